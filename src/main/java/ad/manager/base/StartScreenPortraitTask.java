package ad.manager.base;

/** Loads the portrait startup splash in the SDK. */
final class StartScreenPortraitTask implements Runnable {
    final BaseAdPlatform<?> platform;

    StartScreenPortraitTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadStartScreenAdPortrait();
    }
}
