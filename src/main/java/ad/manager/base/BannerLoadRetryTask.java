package ad.manager.base;

/** The SDK was not ready: the banner load goes again. */
final class BannerLoadRetryTask implements Runnable {
    final BaseAdPlatform<?> platform;

    BannerLoadRetryTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadBannerAd();
    }
}
