package zenleRo.recoBracket.dialBinary;

import ad.manager.base.BaseAdPlatform;

/** Loads the portrait startup splash on each platform, again every interval until one is ready or the wait is used up. */
final class PortraitLoadTask implements Runnable {
    final StartupSplashAdManager owner;
    final long endTime;
    final long interval;

    PortraitLoadTask(StartupSplashAdManager owner, long endTime, long interval) {
        this.owner = owner;
        this.endTime = endTime;
        this.interval = interval;
    }

    @Override
    public void run() {
        for (BaseAdPlatform<?> platform : AdScheduler.adMap.values()) {
            if (platform.isStartSreenCanShowPortrait()) {
                return;
            }
            platform.loadStartScreenPortrait(0);
        }
        if (endTime + interval < StartupSplashAdManager.getM_startupSplashLoadTime()) {
            owner.loadStartupSplashAdPortrait(endTime + interval, interval);
        }
    }
}
