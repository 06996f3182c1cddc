/*
 * Deferred call to StatisticsHelper.initStatistics for the activity captured when the task was
 * built.
 */
package app.core.analytics;

import android.app.Activity;

class ReportStatisticsTask implements Runnable {
    final Activity activity;

    ReportStatisticsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsHelper.initStatistics(activity);
    }
}
