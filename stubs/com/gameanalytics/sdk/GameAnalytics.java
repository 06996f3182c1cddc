// Stand-in for the GameAnalytics SDK (not served by Maven Central): only the members the analytics
// helper calls; it records the build, the init and each design event so a run can show what reached it.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    public static final List<String> received = new ArrayList<String>();

    public static void configureBuild(String build) {
        received.add("build " + build);
    }

    public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey) {
        received.add("init " + gameKey);
    }

    public static void addDesignEvent(String eventId) {
        received.add(eventId);
    }
}
