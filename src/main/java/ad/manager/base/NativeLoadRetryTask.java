package ad.manager.base;

/** The SDK was not ready: the native load goes again. */
final class NativeLoadRetryTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final int type;

    NativeLoadRetryTask(BaseAdPlatform<?> platform, int type) {
        this.platform = platform;
        this.type = type;
    }

    @Override
    public void run() {
        platform.loadNative(0, type, BaseAdPlatform.NATIVE_LOAD_IMMEDIATELY);
    }
}
