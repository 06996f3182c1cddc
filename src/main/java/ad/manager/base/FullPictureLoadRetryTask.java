package ad.manager.base;

/** The SDK was not ready: the full-picture load goes again. */
final class FullPictureLoadRetryTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullPictureLoadRetryTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadFullPicture(platform.activity);
    }
}
