/*
 * Deferred retry that calls the platform's loadNative with the slot index, native type and delay
 * captured when the task was built, so a later run repeats the same request.
 */
package ad.manager.base;

/** Network back: the native load goes again. */
final class NativeAdCheckTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final int bindIndex;
    final int nativeType;
    final long delay;

    NativeAdCheckTask(BaseAdPlatform<?> platform, int bindIndex, int nativeType, long delay) {
        this.platform = platform;
        this.bindIndex = bindIndex;
        this.nativeType = nativeType;
        this.delay = delay;
    }

    @Override
    public void run() {
        platform.loadNative(bindIndex, nativeType, delay);
    }
}
