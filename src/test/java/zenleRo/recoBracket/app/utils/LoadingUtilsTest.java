/*
 * Shows the loading dialog with a 3000 ms timeout and steps the main looper past that timeout. The
 * dialog must still be up at 2000 ms and gone by 3500 ms, and the listener set beforehand must
 * have been called.
 */
package zenleRo.recoBracket.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingUtilsTest {

    @Test
    public void loadingDialogShowsThenDismissesAfterItsTimeout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the call, because captured locals must be
        // effectively final.
        final boolean[] notified = {false};
        LoadingUtils.setListener(() -> notified[0] = true);
        LoadingUtils.showLoadingDialog(activity, 3000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
        assertTrue(notified[0]);
    }
}
