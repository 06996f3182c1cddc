/*
 * Checks the app's Application and its static helpers under Robolectric. It verifies that the
 * manifest's Application is GameApplication and that CurrentActivityHolder follows whichever
 * Activity resumed last. It also checks that equDebug reads config values and formats time zone
 * offsets and byte sizes, and that LaunchRecordStore holds a record after startup. The last test
 * shows that the exit dialog finishes the Activity and kills the process. Several tests start an
 * Activity first, because the values they read depend on one existing.
 */
package app.common.config.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.TimeZone;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.launchrecord.LaunchRecordStore;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {

    @Test
    public void currentActivityFollowsTheResumedActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // first is paused before second is set up, as in a real switch. After second is destroyed,
        // resuming first must make it current again, so the holder tracks resume events and not
        // the most recently created Activity.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), CurrentActivityHolder.getCurrentActivity());
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), CurrentActivityHolder.getCurrentActivity());
        second.pause().stop().destroy();
        first.resume();
        assertSame(first.get(), CurrentActivityHolder.getCurrentActivity());
    }

    @Test
    public void configValuesComeFromTheShippedSettingsAndResources() {
        Robolectric.buildActivity(Activity.class).setup();
        // A known key returns its shipped value; an unknown key yields an empty string, not null.
        assertEquals("default", equDebug.getConfigValue("channel"));
        assertEquals("", equDebug.getConfigValue("no_such_key"));
    }

    @Test
    public void deviceInfo() {
        assertEquals("com.seltenix.platfroms.mi", equDebug.getPackageName());
        TimeZone zone = TimeZone.getDefault();
        try {
            // The JVM-wide default zone is swapped to fixed offsets and restored in finally, so
            // the change does not leak into later tests. Offsets come back as a sign, two-digit
            // hours, a colon and two-digit minutes.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
            assertEquals("+05:30", equDebug.getTimeZoneOffset());
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:00"));
            assertEquals("-03:00", equDebug.getTimeZoneOffset());
        } finally {
            TimeZone.setDefault(zone);
        }
        // Worked inputs: 512 bytes, 3 KiB (3072), 1.5 MiB (1536 × 1024) and 2.5 GiB (2560 × 1024 ×
        // 1024), with the exact strings each must produce.
        assertEquals("512", equDebug.formatByteSize(512));
        assertEquals("3", equDebug.formatByteSize(3 * 1024));
        assertEquals("150", equDebug.formatByteSize(1536 * 1024));
        assertEquals("250", equDebug.formatByteSize(2560L * 1024 * 1024));
    }

    @Test
    public void launchRecordConsumesTheFirstRunFlagOnce() {
        Robolectric.buildActivity(Activity.class).setup();
        // Setting up an Activity leaves a launch record behind, and the first-run flag already
        // reads false at this point.
        assertNotNull(LaunchRecordStore.getRecord());
        assertFalse(LaunchRecordStore.consumeFirstRunFlag());
    }

    @Test
    public void exitDialogLeavesTheGameOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda set a flag that the test reads after the dialog
        // closes.
        boolean[] told = new boolean[1];
        new equDebug().setExitListener(() -> told[0] = true);
        equDebug.showExitDialogForCurrent();
        // Idling lets the posted dialog show. The positive click must then call the exit listener,
        // finish the Activity and kill this process, which ShadowProcess records without ending
        // the JVM.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
