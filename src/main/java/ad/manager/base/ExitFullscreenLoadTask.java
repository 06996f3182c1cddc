package ad.manager.base;

/** Loads the exit full-screen ad in the SDK. */
final class ExitFullscreenLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ExitFullscreenLoadTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadExitFullscreenAd();
    }
}
