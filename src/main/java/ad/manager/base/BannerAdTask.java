package ad.manager.base;

/** Loads the banner in the SDK. */
final class BannerAdTask implements Runnable {
    final BaseAdPlatform<?> platform;

    BannerAdTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.initAdSdk();
    }
}
