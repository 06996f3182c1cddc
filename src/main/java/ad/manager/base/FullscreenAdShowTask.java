/*
 * Runnable that defers the interstitial display by calling the platform's showFullscreenSplashAd
 * when it runs.
 */
package ad.manager.base;

/** Shows the interstitial. */
final class FullscreenAdShowTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenAdShowTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showFullscreenSplashAd();
    }
}
