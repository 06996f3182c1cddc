/*
 * Robolectric tests for the network monitor and the vendor settings launcher. The first sets up an
 * activity, then checks that the monitor's handler already has queued work and that the connection
 * check follows the shadowed ConnectivityManager's active network. The second checks which page
 * the launcher opens.
 */
package zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateMonitorTest {

    @Test
    public void appStartPollsTheNetworkAndChecksFollowTheActiveNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing in the test posts to the handler, so any pending message or callback must have
        // been queued while the activity was being set up.
        assertTrue(NetworkStateMonitor.handler.hasMessagesOrCallbacks());
        assertTrue(NetworkStateMonitor.isNetConnected());
        // Clearing the active network info on the shadow makes the next check report no
        // connection, and the permission check is also expected to be false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(NetworkStateMonitor.isNetConnected());
        assertFalse(NetworkStateMonitor.hasPermission());
    }

    @Test
    public void vendorSettingsFallBackToTheAppDetailsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new VendorSettingsLauncher(activity).openVendorSettings();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent's data must carry this app's package name as its scheme-specific
        // part, as a package: URI does.
        assertEquals(activity.getPackageName(), started.getData().getSchemeSpecificPart());
    }
}
