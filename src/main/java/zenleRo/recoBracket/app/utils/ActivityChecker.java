/*
 * Static checks of the runtime environment: activity liveness, the debuggable flag, a hash-based
 * group index, connectivity, presence of an su file, USB charging and emulator build values. Each
 * check reads system state directly, and the class keeps no state of its own.
 */
package zenleRo.recoBracket.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

import java.io.File;

/**
 * 运行环境检测
 */
public final class ActivityChecker {

    private ActivityChecker() {
    }

    public static boolean isActivityAlive(Activity activity) {
        // Activity.isDestroyed needs API level 17 or higher.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isDebugMode(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** A stable group for the id among groupCount groups; 0 without an id or groups. */
    public static int getGroupIndex(String id, int groupCount) {
        if (groupCount <= 0 || id == null || id.isEmpty()) {
            return 0;
        }
        // Taking the remainder before abs keeps the result in 0..groupCount-1 even for negative
        // hash codes; for example, hash -7 with 3 groups gives -1, then 1.
        return Math.abs(id.hashCode() % groupCount);
    }

    public static boolean isNetConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no connection rather than throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            // Only the existence of a file named su in these four directories is checked; nothing
            // is run.
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUsb(Context context) {
        // With a null receiver, this returns the sticky ACTION_BATTERY_CHANGED intent without
        // registering anything, so there is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Only USB power counts; AC or wireless charging returns false.
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_USB;
    }

    public static boolean isSimulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk");
    }
}
