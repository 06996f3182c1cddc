/*
 * Re-runs onNatvieAdLoadFail later with the slot index, type, error code and message captured when
 * the failure first arrived, so the platform repeats its handling of that same failure.
 */
package ad.manager.base;

/** Network back: the native load failure is handled again. */
final class NativeLoadFailCallback implements Runnable {
    final BaseAdPlatform<?> platform;
    final int bindIndex;
    final int type;
    final int errorCode;
    final String errorMessage;

    NativeLoadFailCallback(BaseAdPlatform<?> platform, int bindIndex, int type, int errorCode, String errorMessage) {
        this.platform = platform;
        this.bindIndex = bindIndex;
        this.type = type;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        platform.onNatvieAdLoadFail(bindIndex, type, errorCode, errorMessage);
    }
}
