// Stand-in for Umeng's social share SDK (not served by any registry here): where each error is explained.
package com.umeng.socialize.utils;

public class UrlUtil {
    public static final String ALL_AUTHFAIL = " see the authorization guide";
    public static final String ALL_NO_APPKEY = " see the app key guide";
    public static final String ALL_ERROR_APPKEY = " see the app key guide";
    public static final String ALL_NO_JAR = " see the platform setup guide";
    public static final String ALL_SHAREFAIL = " see the share guide";
}
