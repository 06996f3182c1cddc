package com.seltenix.advertisement;

import android.app.Activity;

/** The startup splash flow: init on the launch activity, load, and show once ready. */
public abstract class BaseStartupAdManager {
    public abstract void loadStartupSplashAd(long delay);

    public abstract void initStartupSplashAd(Activity activity);

    public abstract void showStartupSplash();

    public abstract boolean isStartupSplasReady();
}
