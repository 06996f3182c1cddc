package ad.manager.base;

/** Network back: the interstitial load goes again. */
final class FullscreenSkipTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenSkipTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadForegroundSplash();
    }
}
