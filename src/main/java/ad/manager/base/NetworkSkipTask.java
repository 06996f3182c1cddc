package ad.manager.base;

/** Network back: the interstitial load goes again. */
final class NetworkSkipTask implements Runnable {
    final BaseAdPlatform<?> platform;

    NetworkSkipTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadForegroundSplash();
    }
}
