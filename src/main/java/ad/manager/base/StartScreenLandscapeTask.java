package ad.manager.base;

/** Loads the landscape startup splash in the SDK. */
final class StartScreenLandscapeTask implements Runnable {
    final BaseAdPlatform<?> platform;

    StartScreenLandscapeTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadStartScreenAdLandscape();
    }
}
