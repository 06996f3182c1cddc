/*
 * Runnable that, when run later, makes the platform load its full-picture ad for the activity
 * captured at construction.
 */
package ad.manager.base;

import android.app.Activity;

/** Loads the full-picture ad in the SDK. */
final class FullPictureLoadTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final Activity activity;

    FullPictureLoadTask(BaseAdPlatform<?> platform, Activity activity) {
        this.platform = platform;
        this.activity = activity;
    }

    @Override
    public void run() {
        platform.loadFullPictureAd(activity);
    }
}
