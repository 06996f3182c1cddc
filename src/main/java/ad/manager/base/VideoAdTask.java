package ad.manager.base;

/** Loads the rewarded video in the SDK. */
final class VideoAdTask implements Runnable {
    final BaseAdPlatform<?> platform;

    VideoAdTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showRewardAd();
    }
}
