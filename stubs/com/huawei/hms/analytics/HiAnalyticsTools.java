// Stand-in for Huawei HMS analytics' tools (see HiAnalytics): logging has nowhere to go here.
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    public static void enableLog() {
    }
}
