/*
 * Runnable that starts loading the exit full-screen ad through the stored platform's
 * loadExitFullscreen when run.
 */
package ad.manager.base;

/** Loads the exit full-screen ad. */
final class FullscreenExitTask implements Runnable {
    final BaseAdPlatform<?> platform;

    FullscreenExitTask(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public void run() {
        platform.loadExitFullscreen();
    }
}
