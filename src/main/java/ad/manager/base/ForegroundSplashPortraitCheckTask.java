package ad.manager.base;

/** Network back: the portrait foreground splash load goes again. */
final class ForegroundSplashPortraitCheckTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final long delay;

    ForegroundSplashPortraitCheckTask(BaseAdPlatform<?> platform, long delay) {
        this.platform = platform;
        this.delay = delay;
    }

    @Override
    public void run() {
        platform.loadChangeToForegoundSplashAdPortrait(delay);
    }
}
