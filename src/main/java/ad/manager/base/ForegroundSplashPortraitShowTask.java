/*
 * Runnable that, when run, asks the platform to show its portrait foreground splash ad.
 */
package ad.manager.base;

/** Shows the portrait foreground splash. */
final class ForegroundSplashPortraitShowTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ForegroundSplashPortraitShowTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showForegroundSplashAdPortrait();
    }
}
