/*
 * Small static helpers: a calendar-day comparison and a runtime permission check.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;

public class CommonUtils {
    public static boolean isSameDay(long time1, long time2) {
        Calendar day1 = Calendar.getInstance();
        day1.setTimeInMillis(time1);
        Calendar day2 = Calendar.getInstance();
        day2.setTimeInMillis(time2);
        // Compares year and day-of-year in the default time zone, so two instants one minute apart
        // across local midnight count as different days.
        return day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR)
                && day1.get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
