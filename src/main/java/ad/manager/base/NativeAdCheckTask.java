package ad.manager.base;

/** Network back: the native load goes again. */
final class NativeAdCheckTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final int width;
    final int viewType;
    final long delay;

    NativeAdCheckTask(BaseAdPlatform<?> platform, int width, int viewType, long delay) {
        this.platform = platform;
        this.width = width;
        this.viewType = viewType;
        this.delay = delay;
    }

    @Override
    public void run() {
        platform.loadNative(width, viewType, delay);
    }
}
