package app.core.analytics;

import android.app.Activity;

class ReportLevelEventTask implements Runnable {
    final Activity activity;

    ReportLevelEventTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsHelper.trackLaunchCount(activity);
    }
}
