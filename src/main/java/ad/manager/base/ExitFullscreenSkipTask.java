package ad.manager.base;

/** Network back: the exit full-screen load goes again. */
final class ExitFullscreenSkipTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ExitFullscreenSkipTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadExitFullscreen();
    }
}
