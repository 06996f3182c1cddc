// Stand-in for Umeng's social share SDK (not served by any registry here): its log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    private static final String TAG = "UMSocial";

    /**
     * This stub always returns false, so debug-only logging never runs; Umeng's SLog returns its
     * debug switch.
     */
    public static boolean isDebug() {
        return false;
    }

    public static void E(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void runtimePrint(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void mutlI(String... messages) {
        for (String message : messages) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void mutlE(String... messages) {
        for (String message : messages) {
            E(message);
        }
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
