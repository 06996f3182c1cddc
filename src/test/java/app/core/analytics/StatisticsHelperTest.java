/*
 * Exercises StatisticsHelper's fan-out of events to several analytics SDKs, plus its once-only
 * first-run and first-launch records. Tests switch each SDK on through its static flag or
 * instance. They then read back the static received lists that the SDK classes on the test
 * classpath keep. Shared preferences are wiped after each test, so every once-only record starts
 * fresh.
 */
package app.core.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.kochava.base.Tracker;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.config.ConfigManager;
import zenleRo.analytics.driLinkCommand.AdEventTracker;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.immeBest;

@RunWith(RobolectricTestRunner.class)
public class StatisticsHelperTest {

    /**
     * commit() makes the clearing synchronous, so the next test's first-run and first-launch
     * checks start from empty preferences.
     */
    @After
    public void clearSharedPrefs() {
        SharedPrefs.getPrefs().edit().clear().commit();
    }

    /** The SDKs' keys are hidden strings, so no init runs here: mark them started as their inits would. */
    private static Activity gameWithSdksStarted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigManager.talkingDataInited = true;
        StatisticsHelper.trackerInited = true;
        StatisticsHelper.appLogInited = true;
        // Huawei analytics is switched on by holding an instance rather than a flag, so one is
        // created for this Activity.
        StatisticsHelper.huaweiAnalytics = HiAnalytics.getInstance(activity);
        // The received list is static. firstRunIsReportedOnce counts its entries and would
        // otherwise also count earlier tests' events.
        TalkingDataSDK.received.clear();
        return activity;
    }

    @Test
    public void valuedAndCountedEventsReachEachStartedSdk() {
        gameWithSdksStarted();
        StatisticsHelper.sendEventWithValue("level_up", "3");
        StatisticsHelper.sendEventWithCount("coins", 5);
        // Draining the main looper delivers anything the helper posted there before the lists are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each SDK gets its own shape of the same event: a name-to-value map for TalkingData, name
        // and value for the Tracker, a JSON object for AppLog and a Bundle for Huawei.
        assertTrue(TalkingDataSDK.received.contains("level_up {level_up=3}"));
        assertTrue(TalkingDataSDK.received.contains("coins {coins=5}"));
        assertTrue(Tracker.received.contains("level_up 3"));
        assertTrue(AppLog.received.contains("level_up {\"level_up\":\"3\"}"));
        assertTrue(HiAnalyticsInstance.received.stream().anyMatch(e -> e.startsWith("coins Bundle")));
    }

    @Test
    public void firstRunIsReportedOnce() {
        Activity activity = gameWithSdksStarted();
        // Two calls must yield exactly one TalkingData event, so the helper skips the report once
        // the first run has been recorded.
        StatisticsHelper.reportFirstRun(activity);
        StatisticsHelper.reportFirstRun(activity);
        assertEquals(1, TalkingDataSDK.received.size());
    }

    @Test
    public void firstLaunchTimeIsKept() throws Exception {
        Activity activity = gameWithSdksStarted();
        // The 5 ms sleep makes any later clock reading differ. If the second call overwrote the
        // stored time the values would not match, so equality shows the first time is kept.
        StatisticsHelper.recordFirstLaunchTime(activity);
        long first = SharedPrefs.getPrefs().getLong("", 0);
        Thread.sleep(5);
        StatisticsHelper.recordFirstLaunchTime(activity);
        assertTrue(first > 0);
        assertEquals(first, SharedPrefs.getPrefs().getLong("", 0));
    }

    @Test
    public void reyunAdEventWaitsForItsSwitchThenIsSentOnRetry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle metaData = new Bundle();
        metaData.putString("", "true");
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        // Only the Reyun flag is set and only its list emptied, since this test reads nothing but
        // Tracking.
        StatisticsHelper.reyunInited = true;
        Tracking.received.clear();

        // With the one-video-ad switch off, the video-open event is held back and nothing reaches
        // Tracking.
        immeBest.getInstance().setM_bEnableReyunEventOneVideoAd(false);
        AdEventTracker.getInstance().videoOpenReYunEvent();
        assertTrue(Tracking.received.isEmpty());

        // Turning the switch on and retrying sends the held event exactly once. A boolean
        // preference written by the retry then reads false instead of the true default.
        immeBest.getInstance().setM_bEnableReyunEventOneVideoAd(true);
        AdEventTracker.getInstance().trySendEventLogic("");
        assertEquals(1, Tracking.received.size());
        assertFalse(SharedPrefs.getPrefs().getBoolean("", true));
    }
}
