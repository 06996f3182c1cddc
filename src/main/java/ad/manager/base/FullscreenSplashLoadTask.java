package ad.manager.base;

/** Loads the full-screen ad shown as a splash in the SDK. */
final class FullscreenSplashLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenSplashLoadTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadFullscreenInterstitialAd();
    }
}
