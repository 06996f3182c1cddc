// Stand-in for Umeng's social share SDK (not served by any registry here): its share reports to Umeng's
// servers, which cannot be had: the calls are accepted and dropped.
package com.umeng.socialize.net.dplus;

import android.content.Context;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DplusApi {
    public static void uploadShare(Context context, ShareContent content, boolean install, SHARE_MEDIA media, String time, boolean waterMark) {
    }
}
