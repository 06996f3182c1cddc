package ad.manager.base;

/** Loads the portrait foreground splash in the SDK. */
final class ForegroundSplashPortraitTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ForegroundSplashPortraitTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadForegroundSplashPortrait();
    }
}
