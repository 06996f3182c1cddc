/*
 * Deferred call to showStartScreenAdPortrait on the stored platform, the portrait twin of the
 * landscape show task.
 */
package ad.manager.base;

/** Shows the portrait startup splash. */
final class StartScreenPortraitShowTask implements Runnable {
    final BaseAdPlatform<?> platform;

    StartScreenPortraitShowTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showStartScreenAdPortrait();
    }
}
