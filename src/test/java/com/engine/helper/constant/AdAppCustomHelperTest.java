/*
 * Checks the lookup order of AdAppCustomHelper: a value from the custom config comes first, then
 * application meta-data, then the caller's default. It also checks the in-memory client values
 * that put stores.
 */
package com.engine.helper.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdAppCustomHelperTest {

    @Test
    public void readsTheCustomFileThenMetaDataThenTheDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Meta-data sets ad_interval_seconds to 99, yet 30 is expected, so the custom config value
        // wins. meta_only exists only in meta-data and comes back as 7, as a string from getConfig
        // and as an int from getIntegerConfig.
        Bundle metaData = new Bundle();
        metaData.putInt("ad_interval_seconds", 99);
        metaData.putInt("meta_only", 7);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        assertEquals(30, AdAppCustomHelper.getIntegerConfig("ad_interval_seconds", 0));
        assertEquals(0.5f, AdAppCustomHelper.getFloatConfig("native_banner_scale", 1f), 0f);
        assertTrue(AdAppCustomHelper.getBooleanConfig("enable_banner", false));
        assertEquals("7", AdAppCustomHelper.getConfig("meta_only", app));
        assertEquals(7, AdAppCustomHelper.getIntegerConfig("meta_only", 0));
        // A key found in neither source gives back the supplied default: 5 for the int, false for
        // the boolean.
        assertEquals(5, AdAppCustomHelper.getIntegerConfig("absent", 5));
        assertFalse(AdAppCustomHelper.getBooleanConfig("absent", false));
    }

    @Test
    public void clientValuesReadBackWhatWasPut() {
        // A key never put reads null through the one-argument getter, while the two-argument form
        // returns its default instead.
        assertNull(AdAppCustomHelper.getClientMsgValue("level"));
        AdAppCustomHelper.put("level", "12");
        assertEquals("12", AdAppCustomHelper.getClientMsgValue("level"));
        assertEquals("def", AdAppCustomHelper.getClientMsgValue("missing", "def"));
    }
}
