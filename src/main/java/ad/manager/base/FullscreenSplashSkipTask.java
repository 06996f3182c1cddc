package ad.manager.base;

/** Network back: the full-screen splash load goes again. */
final class FullscreenSplashSkipTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenSplashSkipTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadFullscreenSplash();
    }
}
