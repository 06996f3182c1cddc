/*
 * Deferred retry that calls loadFullPicture, not loadFullPictureAd, on the stored platform,
 * passing the activity captured when the task was built.
 */
package ad.manager.base;

import android.app.Activity;

/** Network back: the full-picture load goes again. */
final class FullPictureSkipTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final Activity activity;

    FullPictureSkipTask(BaseAdPlatform<?> platform, Activity activity) {
        this.platform = platform;
        this.activity = activity;
    }

    @Override
    public void run() {
        platform.loadFullPicture(activity);
    }
}
