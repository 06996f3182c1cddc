package ad.manager.base;

/** Network back: the banner load goes again. */
final class BannerAdCheckTask implements Runnable {
    final BaseAdPlatform<?> platform;

    BannerAdCheckTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadBannerAd();
    }
}
