// Stand-in for the Reyun tracking SDK (not served by Maven Central): only the members the analytics
// code calls; it records each event and registration so a run can show what reached it.
package com.reyun.tracking.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracking {
    public static final List<String> received = new ArrayList<String>();

    public static void setEvent(String eventId) {
        received.add(eventId);
    }

    public static void setEvent(String eventId, Map<String, Object> attributes) {
        received.add(eventId + " " + attributes);
    }

    public static void setRegisterWithAccountID(String accountId) {
        received.add("register " + accountId);
    }

    /** No device behind the stand-in: the ID is unknown. */
    public static String getDeviceId() {
        return "unknown";
    }
}
