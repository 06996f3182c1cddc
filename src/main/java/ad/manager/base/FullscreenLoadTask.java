/*
 * Deferred call to the platform's loadFullscreenInterstitialAd; it holds only the platform, so it
 * can be queued and run later.
 */
package ad.manager.base;

/** Loads the interstitial in the SDK. */
final class FullscreenLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenLoadTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadFullscreenInterstitialAd();
    }
}
