package ad.manager.base;

/** The exit full-screen load failed: it goes again. */
final class ExitFullscreenRetryTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ExitFullscreenRetryTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadExitFullscreen();
    }
}
