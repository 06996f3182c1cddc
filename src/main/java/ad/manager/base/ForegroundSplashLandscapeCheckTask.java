package ad.manager.base;

/** Network back: the landscape foreground splash load goes again. */
final class ForegroundSplashLandscapeCheckTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final long delay;

    ForegroundSplashLandscapeCheckTask(BaseAdPlatform<?> platform, long delay) {
        this.platform = platform;
        this.delay = delay;
    }

    @Override
    public void run() {
        platform.loadChangeToForegoundSplashAdLandscape(delay);
    }
}
