// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): the request
// settings of one ad load.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int splashAdTimeOut;
    public int adCount = 1;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public Activity activity;
    public ViewGroup container;

    /**
     * Every activity setter here writes the one activity field, and both container setters write
     * the one container field, so a later call replaces an earlier one even for another ad type.
     */
    public void setSplashActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSplashContainer(ViewGroup container) {
        this.container = container;
    }

    public void setInsertActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerActivity(Activity activity) {
        this.activity = activity;
    }
}
