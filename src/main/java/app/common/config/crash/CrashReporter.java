/*
 * Reports a throwable by logging it as an error, tagged with this class's simple name.
 */
package app.common.config.crash;

import zenleRo.recoBracket.app.utils.LogUtils;

public class CrashReporter {
    public static void report(Throwable throwable) {
        LogUtils.logError(CrashReporter.class.getSimpleName(), String.valueOf(throwable), throwable);
    }
}
