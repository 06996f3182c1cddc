/*
 * Does nothing unless StatisticsHelper.sdkEnabled is set; otherwise it builds the optional value
 * once, as a map and a Bundle keyed by the event ID, and passes it to Umeng, TalkingData,
 * GameAnalytics, Huawei, Reyun, Kochava and AppLog, each behind its own whitelist or init check.
 */
package app.core.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.gameanalytics.sdk.GameAnalytics;
import com.kochava.base.Tracker;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Sends one event, with its value or count when it has one, to each analytics SDK that takes it. */
class SendEventTask implements Runnable {
    final String eventID;
    final Activity activity;
    String value;
    /**
     * -1 means no count; setting count to 0 or more makes Umeng receive a numeric value event
     * instead.
     */
    int count = -1;

    SendEventTask(String eventID, Activity activity) {
        this.eventID = eventID;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!StatisticsHelper.sdkEnabled) {
            return;
        }
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        Bundle bundle = new Bundle();
        if (value != null) {
            attributes.put(eventID, value);
            bundle.putString(eventID, value);
        }
        if (StatisticsHelper.isSendStaticEvent_Umeng(eventID)) {
            // Count wins over value: with count set, the string value is not sent to Umeng.
            if (count >= 0) {
                MobclickAgent.onEventValue(activity, eventID, new HashMap<String, String>(), count);
            } else if (value != null) {
                MobclickAgent.onEvent(activity, eventID, value);
            } else {
                MobclickAgent.onEvent(activity, eventID);
            }
        }
        if (StatisticsHelper.isSendStaticEvent_Talkingdata(eventID)) {
            TalkingDataSDK.onEvent(activity, eventID, attributes);
        }
        if (StatisticsHelper.isSendStaticEvent_GameAnalytic(eventID)) {
            // GameAnalytics takes the value folded into the event ID; for example, eventID level
            // with value 3 gives level:3.
            GameAnalytics.addDesignEvent(value == null ? eventID : eventID + ":" + value);
        }
        if (StatisticsHelper.huaweiAnalytics != null) {
            StatisticsHelper.sendHuaweiEvent(eventID, bundle);
        }
        // Reyun has no check of its own here; attributes go as null when there is no value.
        StatisticsHelper.sendReyun(eventID, value == null ? null : attributes);
        if (StatisticsHelper.trackerInited) {
            Tracker.sendEvent(eventID, value);
        }
        if (StatisticsHelper.appLogInited) {
            AppLog.onEventV3(eventID, new JSONObject((Map) attributes));
        }
    }
}
