package app.core.analytics;

import android.app.Activity;

/** Adds the time played since the timer started and checks it against the threshold. */
class OnlineTimerTask implements Runnable {
    final Activity activity;

    OnlineTimerTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatisticsHelper.checkTimerThreshold(activity, StatisticsHelper.accumulateOnlineTime(activity));
    }
}
