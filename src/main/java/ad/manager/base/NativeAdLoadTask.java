package ad.manager.base;

/** Loads a native ad of the slot type in the SDK. */
final class NativeAdLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final int nativeType;
    final int bindIndex;

    NativeAdLoadTask(BaseAdPlatform<?> platform, int nativeType, int bindIndex) {
        this.platform = platform;
        this.nativeType = nativeType;
        this.bindIndex = bindIndex;
    }

    @Override
    public void run() {
        platform.loadNativeAd(bindIndex, nativeType);
    }
}
