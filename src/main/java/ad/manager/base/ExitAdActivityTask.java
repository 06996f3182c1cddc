/*
 * Runnable that binds a captured activity to the platform, then shows the exit full-screen ad.
 */
package ad.manager.base;

import android.app.Activity;

/** Shows the exit full-screen ad on the given activity. */
final class ExitAdActivityTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final Activity activity;

    ExitAdActivityTask(BaseAdPlatform<?> platform, Activity activity) {
        this.platform = platform;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set first, so the show call reads this activity from the shared field.
        platform.activity = activity;
        platform.showFullscreenExitAd();
    }
}
