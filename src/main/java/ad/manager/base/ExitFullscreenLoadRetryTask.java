package ad.manager.base;

/** The SDK was not ready: the exit full-screen load goes again. */
final class ExitFullscreenLoadRetryTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ExitFullscreenLoadRetryTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadExitFullscreen();
    }
}
