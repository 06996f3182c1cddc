package ad.manager.base;

/** The SDK was not ready: the interstitial load goes again. */
final class FullscreenLoadRetryTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenLoadRetryTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadForegroundSplash();
    }
}
