package common.util.tools.helper;

public class TimeUtils {
    /** The time from start to end in seconds, with milliseconds. */
    public static String formatElapsed(long startMillis, long endMillis) {
        return String.format(java.util.Locale.US, "%.3f", (endMillis - startMillis) / 1000.0);
    }
}
