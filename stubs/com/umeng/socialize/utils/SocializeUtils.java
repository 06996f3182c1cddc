// Stand-in for Umeng's social share SDK (not served by any registry here): the app key, which is Umeng's
// (set by UMConfigure's init, served by the real Umeng common SDK).
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public class SocializeUtils {
    public static String getAppkey(Context context) {
        return UMUtils.getAppkey(context);
    }
}
