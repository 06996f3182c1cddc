package ad.manager.base;

/** Loads the landscape foreground splash in the SDK. */
final class ForegroundSplashLandscapeTask implements Runnable {
    final BaseAdPlatform<?> platform;

    ForegroundSplashLandscapeTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadForegroundSplashLandscape();
    }
}
