// Stand-in for Umeng's social share SDK (not served by any registry here).
package com.umeng.socialize;

public class SocializeException extends RuntimeException {
    public SocializeException(String message) {
        super(message);
    }
}
