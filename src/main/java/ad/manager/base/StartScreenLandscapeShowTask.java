/*
 * Runnable that shows the landscape startup splash by calling the platform's
 * showStartScreenAdLandscape whenever it is run.
 */
package ad.manager.base;

/** Shows the landscape startup splash. */
final class StartScreenLandscapeShowTask implements Runnable {
    final BaseAdPlatform<?> platform;

    StartScreenLandscapeShowTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showStartScreenAdLandscape();
    }
}
