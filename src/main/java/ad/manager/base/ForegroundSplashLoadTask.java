package ad.manager.base;

/** Loads the interstitial in the SDK. */
final class ForegroundSplashLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ForegroundSplashLoadTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadFullscreenInterstitialAd();
    }
}
