package ad.manager.base;

/** Loads the rewarded video in the SDK. */
final class VideoLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;

    VideoLoadTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadRewardVideoAd();
    }
}
