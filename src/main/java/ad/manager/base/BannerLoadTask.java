package ad.manager.base;

/** Loads the banner in the SDK. */
final class BannerLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;

    BannerLoadTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.requestBannerAd();
    }
}
