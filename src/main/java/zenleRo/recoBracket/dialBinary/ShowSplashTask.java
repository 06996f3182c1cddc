package zenleRo.recoBracket.dialBinary;

import ad.manager.base.BaseAdPlatform;
import sdk.core.plugin.screen.ScreenUtils;

/** Shows the startup splash of the first platform that has one ready for the screen's orientation, then ends the flow. */
final class ShowSplashTask implements Runnable {
    final StartupSplashAdManager owner;

    ShowSplashTask(StartupSplashAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean landscape = ScreenUtils.isLandscape();
        for (BaseAdPlatform<?> platform : AdScheduler.adMap.values()) {
            boolean ready = landscape ? platform.isStartSreenCanShowLandScpae() : platform.isStartSreenCanShowPortrait();
            if (ready && owner.isSupportCurrentOrientation(platform)) {
                owner.doShowSplashAd(platform, landscape);
                break;
            }
        }
        owner.doOnShowSplashAdAfter();
    }
}
