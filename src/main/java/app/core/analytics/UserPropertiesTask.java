package app.core.analytics;

import com.bytedance.applog.AppLog;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;

/** Names the user for AppLog's promotion reports by the project. */
class UserPropertiesTask implements Runnable {
    @Override
    public void run() {
        if (StatisticsHelper.appLogInited) {
            AppLog.setUserUniqueID(equDebug.getProjectId());
        }
    }
}
