/*
 * Defers StatisticsHelper.trackLaunchCount for the stored activity until the task is run.
 */
package app.core.analytics;

import android.app.Activity;

class ReportLaunchCountTask implements Runnable {
    final Activity activity;

    ReportLaunchCountTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsHelper.trackLaunchCount(activity);
    }
}
