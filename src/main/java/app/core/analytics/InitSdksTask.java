/*
 * Calls StatisticsHelper's init methods in a fixed order, then registers the exit listener through
 * a new equDebug instance.
 */
package app.core.analytics;

import android.app.Activity;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;

/** Starts each analytics SDK the config names, once per process. */
class InitSdksTask implements Runnable {
    final Activity activity;

    InitSdksTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (StatisticsHelper.m_bIsHasInited) {
            return;
        }
        // The flag is set before any init runs, so a later task returns at once instead of
        // starting SDKs twice, even if one init threw.
        StatisticsHelper.m_bIsHasInited = true;
        StatisticsHelper.initUmeng(activity);
        StatisticsHelper.initTalkingData(activity);
        StatisticsHelper.initGameAnalytics(activity);
        StatisticsHelper.initHuaweiAnalytics(activity);
        StatisticsHelper.initKochava(activity);
        StatisticsHelper.initAppLog(activity);
        StatisticsHelper.checkReyunInit(activity);
        new equDebug().setExitListener(StatisticsHelper.s_exitListener);
    }
}
