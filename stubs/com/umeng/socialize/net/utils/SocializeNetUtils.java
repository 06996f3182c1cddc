// Stand-in for Umeng's social share SDK (not served by any registry here): app key checks.
package com.umeng.socialize.net.utils;

public class SocializeNetUtils {
    /** An app key holds letters and digits only. */
    public static boolean isConSpeCharacters(String appkey) {
        return !appkey.matches("[A-Za-z0-9]+");
    }

    /** Whether the key is the SDK's own sample key; the stand-in has none. */
    public static boolean isSelfAppkey(String appkey) {
        return false;
    }
}
