// Stand-in for Umeng's social share SDK (not served by any registry here): its usage reports to Umeng's
// servers, which cannot be had: the calls are accepted and dropped.
package com.umeng.socialize.net.analytics;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SocialAnalytics {
    public static void getInfostart(Context context, SHARE_MEDIA media, String time) {
    }

    public static void getInfoendt(Context context, SHARE_MEDIA media, String result, String error, String time, Map<String, String> data) {
    }

    public static void authstart(Context context, SHARE_MEDIA media, String version, boolean install, String time) {
    }

    public static void authendt(Context context, SHARE_MEDIA media, String result, boolean install, String error, String time, Map<String, String> data) {
    }

    public static void log(Context context, String platform, String text, Object media) {
    }

    public static void shareend(Context context, SHARE_MEDIA media, String result, String error, String time) {
    }
}
