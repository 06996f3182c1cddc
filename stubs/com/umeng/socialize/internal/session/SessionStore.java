// Stand-in for Umeng's social share SDK (not served by any registry here): the platform sessions.
package com.umeng.socialize.internal.session;

public class SessionStore {
    public static void clear() {
    }
}
