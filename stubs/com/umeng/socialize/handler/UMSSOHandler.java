// Stand-in for Umeng's social share SDK (not served by any registry here): a platform client. No
// sign-in or share service is behind it: it answers its listeners, on the main thread as a platform would,
// from the platform config it was given.
package com.umeng.socialize.handler;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.common.QueuedWork;

import java.util.HashMap;
import java.util.Map;

public class UMSSOHandler {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    protected PlatformConfig.Platform config;
    private UMAuthListener authListener;
    private boolean authorized;

    public void onCreate(Context context, PlatformConfig.Platform config) {
        this.config = config;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getRequestCode() {
        return 0;
    }

    private Map<String, String> profile() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("uid", config.getAppid() + "-user");
        return data;
    }

    /**
     * Unlike Umeng's platform clients, which sign in through the platform itself, this stub
     * completes at once on the main thread with a made-up profile whose only entry is a uid built
     * from the app id.
     */
    public void authorize(UMAuthListener listener) {
        authorized = true;
        QueuedWork.runInMain(() -> listener.onComplete(config.media, ACTION_AUTHORIZE, profile()));
    }

    public void getPlatformInfo(UMAuthListener listener) {
        QueuedWork.runInMain(() -> listener.onComplete(config.media, ACTION_GET_PROFILE, profile()));
    }

    public void deleteAuth(UMAuthListener listener) {
        authorized = false;
        QueuedWork.runInMain(() -> listener.onComplete(config.media, ACTION_DELETE, null));
    }

    /**
     * Every share reports success without sending anything, unlike a real platform client.
     */
    public boolean share(ShareContent content, UMShareListener listener) {
        QueuedWork.runInMain(() -> listener.onResult(config.media));
        return true;
    }

    public boolean isInstall() {
        return true;
    }

    public boolean isSupport() {
        return true;
    }

    public boolean isSupportAuth() {
        return true;
    }

    public boolean isAuthorize() {
        return authorized;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public boolean isHasAuthListener() {
        return authListener != null;
    }

    public void setAuthListener(UMAuthListener listener) {
        authListener = listener;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void release() {
        authListener = null;
    }
}
