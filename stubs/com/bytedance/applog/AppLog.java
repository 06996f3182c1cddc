// Stand-in for ByteDance's AppLog analytics SDK (not served by Maven Central): only the members
// the analytics helper calls; it records the init and each event so a run can show what reached it.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppLog {
    public static final List<String> received = new ArrayList<String>();

    public static void init(Context context, InitConfig config) {
        received.add("init " + config.appId + " " + config.channel);
    }

    public static void onEventV3(String event, JSONObject params) {
        received.add(event + " " + params);
    }

    public static void setUserUniqueID(String id) {
        received.add("user " + id);
    }
}
