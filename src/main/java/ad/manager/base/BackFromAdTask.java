package ad.manager.base;

import sdk.core.plugin.screen.ScreenUtils;

/** Back from the background: the foreground splash for the screen's orientation. */
final class BackFromAdTask implements Runnable {
    final BaseAdPlatform<?> platform;

    BackFromAdTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        if (ScreenUtils.isLandscape()) {
            platform.showForegroundSplashLandscape();
        } else {
            platform.showForegroundSplashPortrait();
        }
    }
}
