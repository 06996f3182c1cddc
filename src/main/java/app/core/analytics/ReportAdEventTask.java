/*
 * Runnable that initialises the shared AdEventTracker instance with the activity captured at
 * construction.
 */
package app.core.analytics;

import android.app.Activity;

import zenleRo.analytics.driLinkCommand.AdEventTracker;

class ReportAdEventTask implements Runnable {
    final Activity activity;

    ReportAdEventTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdEventTracker.getInstance().init(activity);
    }
}
