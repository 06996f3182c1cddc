/*
 * Skips silently until StatisticsHelper marks AppLog initialised; otherwise builds a one-field
 * JSON object and posts it through AppLog.onEventV3.
 */
package app.core.analytics;

import android.app.Activity;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/** A promotion event for AppLog alone: the event is subType, with eventId as its value. */
class AppLogEventTask implements Runnable {
    final String subType;
    final String eventId;
    final Activity activity;

    AppLogEventTask(String subType, String eventId, Activity activity) {
        this.subType = subType;
        this.eventId = eventId;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A task run before AppLog init is dropped, not queued.
        if (!StatisticsHelper.appLogInited) {
            return;
        }
        try {
            AppLog.onEventV3(subType, new JSONObject().put(subType, eventId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
