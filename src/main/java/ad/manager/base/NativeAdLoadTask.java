package ad.manager.base;

/** Loads a native ad of the slot type in the SDK. */
final class NativeAdLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final int viewType;
    final int width;

    NativeAdLoadTask(BaseAdPlatform<?> platform, int viewType, int width) {
        this.platform = platform;
        this.viewType = viewType;
        this.width = width;
    }

    @Override
    public void run() {
        platform.loadNativeAd(width, viewType);
    }
}
