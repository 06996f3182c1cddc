/*
 * Runnable that, when run, asks the platform to show its landscape foreground splash ad.
 */
package ad.manager.base;

/** Shows the landscape foreground splash. */
final class ForegroundSplashLandscapeShowTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ForegroundSplashLandscapeShowTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showForegroundSplashAdLandscape();
    }
}
