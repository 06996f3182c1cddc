package ad.manager.base;

/** Network back: the native load failure is handled again. */
final class NativeLoadRetryTask2 implements Runnable {
    final BaseAdPlatform<?> platform;
    final int number;
    final int type;
    final int errorCode;
    final String errorMessage;

    NativeLoadRetryTask2(BaseAdPlatform<?> platform, int number, int type, int errorCode, String errorMessage) {
        this.platform = platform;
        this.number = number;
        this.type = type;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        platform.onNatvieAdLoadFail(number, type, errorCode, errorMessage);
    }
}
