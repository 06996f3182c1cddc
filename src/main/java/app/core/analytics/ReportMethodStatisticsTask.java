/*
 * Runnable that starts StatisticsHelper's timer for the activity given at construction.
 */
package app.core.analytics;

import android.app.Activity;

class ReportMethodStatisticsTask implements Runnable {
    final Activity activity;

    ReportMethodStatisticsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsHelper.startTimer(activity);
    }
}
