package adsdk.core.load.retry;

import ad.manager.base.BaseAdPlatform;

/** A failed video load: the platform schedules its next load, at once or after its timeout. */
public class AdLoadFailHandler {
    private static final AdLoadFailHandler instance = new AdLoadFailHandler();

    public static AdLoadFailHandler getInstance() {
        return instance;
    }

    public void onLoadFail(BaseAdPlatform<?> platform, boolean immediate) {
        platform.scheduleNextAdLoad(immediate);
    }
}
