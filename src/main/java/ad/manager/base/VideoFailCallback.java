package ad.manager.base;

/** Network back: the video load failure is handled again. */
final class VideoFailCallback implements Runnable {
    final BaseAdPlatform<?> platform;
    final int errorCode;

    VideoFailCallback(BaseAdPlatform<?> platform, int errorCode) {
        this.platform = platform;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        platform.onVideoLoadFail(platform.adUnitId, errorCode);
    }
}
