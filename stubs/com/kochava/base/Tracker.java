// Stand-in for the Kochava tracker SDK (no artifact resolves here): only the members the analytics
// helper calls; it records the configured app GUID and each event so a run can show what reached it.
package com.kochava.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public static final List<String> received = new ArrayList<String>();

    public static void configure(Configuration configuration) {
        received.add("configure " + configuration.appGuid);
    }

    public static void sendEvent(String eventName, String eventData) {
        received.add(eventName + " " + eventData);
    }

    public static class Configuration {
        String appGuid;
        int logLevel;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }
}
