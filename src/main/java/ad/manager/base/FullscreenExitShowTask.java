/*
 * Runnable wrapping the platform's showFullscreenExitAd call, so the exit ad can be shown from a
 * queued task.
 */
package ad.manager.base;

/** Shows the exit full-screen ad. */
final class FullscreenExitShowTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenExitShowTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.showFullscreenExitAd();
    }
}
