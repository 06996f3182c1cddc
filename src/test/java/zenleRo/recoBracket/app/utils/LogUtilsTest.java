/*
 * Stores a log file name in shared preferences, initializes the logger, logs one debug line and
 * waits for that line to appear in the named file under the log directory.
 */
package zenleRo.recoBracket.app.utils;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void logsToFileAfterInit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the persisted log file name (prefs name and key are hidden strings)
        context.getSharedPreferences(com.seltenix.template.StringFog.decrypt(""), Context.MODE_PRIVATE)
                .edit().putString(com.seltenix.template.StringFog.decrypt(""), "applog").commit();
        LogUtils.init(context, "t");
        // The test reads the logger's static initialized flag directly to confirm that init took
        // effect.
        assertTrue(LogUtils.initialized);
        LogUtils.logDebug("TagX", "hello-file");
        File file = new File(LogUtils.getLogDirectory(context), "applog");
        // The test does not assume the line is written before logDebug returns. It polls every 50
        // ms for up to 5 s until the file exists and contains the message, then asserts on what
        // the file holds.
        long end = System.currentTimeMillis() + 5000;
        while ((!file.exists() || !new String(Files.readAllBytes(file.toPath())).contains("hello-file"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("hello-file"));
    }
}
