/*
 * Checks that LogDispatcher.logSetup writes at least one entry to the Android log, which ShadowLog
 * captures after being cleared.
 */
package app.core.logging;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogDispatcherTest {

    @Test
    public void diagnosticBatchWritesToTheLog() {
        ShadowLog.clear();
        new LogDispatcher().logSetup();
        assertFalse(ShadowLog.getLogs().isEmpty());
    }
}
