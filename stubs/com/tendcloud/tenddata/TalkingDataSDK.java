// Stand-in for the TalkingData SDK (not served by Maven Central): only the members the analytics
// helper calls; it records the init and each event so a run can show what reached it.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TalkingDataSDK {
    public static final List<String> received = new ArrayList<String>();

    public static void setVerboseLogDisable() {
    }

    public static void init(Context context, String appId, String channel, String custom) {
        received.add("init " + appId + " " + channel);
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> values) {
        received.add(eventId + " " + values);
    }
}
