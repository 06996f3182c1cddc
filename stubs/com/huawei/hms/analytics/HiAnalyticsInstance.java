// Stand-in for Huawei HMS analytics' instance (see HiAnalytics): it records the report policies
// and each event so a run can show what reached it.
package com.huawei.hms.analytics;

import android.os.Bundle;

import com.huawei.hms.analytics.type.ReportPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HiAnalyticsInstance {
    public static final List<String> received = new ArrayList<String>();

    public void setReportPolicies(Set<ReportPolicy> policies) {
        received.add("policies " + policies);
    }

    public void onEvent(String eventId, Bundle bundle) {
        received.add(eventId + " " + bundle);
    }
}
