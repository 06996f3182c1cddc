/*
 * Tracks the device's network state and opens system settings screens. startPolling clears the
 * shared handler and posts a NetworkPollTask, which calls refreshWifiFlag and reposts itself each
 * second, so the static wifiFlag stays current and hasWifi and isSchemeEnabled read that cached
 * value instead of querying. Transport checks go through hasActiveTransport, which inspects the
 * active network's capabilities and turns any exception into false. openSettingsOrFallback picks
 * between two activity actions from a permission check and the SIM state, and launchVendorSettings
 * hands off to VendorSettingsLauncher. Many methods assume CurrentActivityHolder returns a live
 * activity.
 */
package zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.seltenix.template.StringFog;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.LogUtils;

public class NetworkStateMonitor {
    private static final String logTag = "";
    /**
     * Delay between Wi-Fi refreshes in milliseconds; 1000 gives one check per second.
     */
    static final int POLL_INTERVAL_MS = 1000;
    /**
     * Cached Wi-Fi result. It is false until the first poll runs and is written only by
     * refreshWifiFlag.
     */
    private static boolean wifiFlag = false;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first loads this
     * class, so polling runs on that thread and that thread must have a Looper.
     */
    static Handler handler = new Handler();

    /**
     * 是否拥有wifi
     */
    public static boolean hasWifi() {
        // Returns the cached flag, which can be up to one poll interval out of date and stays
        // false if polling was never started.
        return wifiFlag;
    }

    public static boolean isSchemeEnabled() {
        return hasWifi();
    }

    public static boolean isNetConnected() {
        return ActivityChecker.isNetConnected(CurrentActivityHolder.getCurrentActivity());
    }

    public static void refreshWifiFlag() {
        // The flag mirrors whether the active network has a Wi-Fi transport at the moment of this
        // call.
        if (isWifiConnected()) {
            wifiFlag = true;
        } else {
            wifiFlag = false;
        }
    }


    public static void startPolling(Activity cocosActivity, Bundle savedInstanceState) {
        // Clearing every pending callback first makes a second startPolling call restart the loop;
        // otherwise two self-reposting tasks would run and double the check rate.
        handler.removeCallbacksAndMessages(null);
        handler.post(new NetworkPollTask());
    }

    /**
     * Compares the legacy NetworkInfo type of the active network with targetType. It gives false
     * when there is no active network or when any exception is thrown.
     */
    private static boolean hasActiveNetworkType(Context context, int targetType) {
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt(""));
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.getType() == targetType;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the capabilities of the active network; with no active network the capabilities are
     * null and the result stays false, and exceptions are printed and also yield false.
     */
    private static boolean hasActiveTransport(Context context, int transportType) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringFog.decrypt(""));
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null) {
                result = capabilities.hasTransport(transportType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Starts an activity for the given action from the application context; any failure, such as
     * no activity matching the action, is printed and swallowed.
     */
    private static void startActivityAction(String action) {
        try {
            Context context = CurrentActivityHolder.getCurrentActivity().getApplicationContext();
            Intent intent = new Intent(action);
            // An application context is not an activity, so the new activity needs
            // FLAG_ACTIVITY_NEW_TASK to start.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no SIM; every other state counts as
     * present, so for example SIM_STATE_PIN_REQUIRED returns true.
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt(""));
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(result ? "" : "")
        );
        return result;
    }

    /**
     * True only when PackageManager reports PERMISSION_GRANTED for the package name from equDebug;
     * the package name and the result are both logged.
     */
    public static boolean hasPermission() {
        boolean permission = false;
        Context context = CurrentActivityHolder.getCurrentActivity().getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.checkPermission(StringFog.decrypt(""), equDebug.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            permission = true;
        }
        LogUtils.logInfo(logTag, StringFog.decrypt("") + equDebug.getPackageName());
        LogUtils.logInfo(logTag, StringFog.decrypt("") + permission);
        return permission;
    }


    /**
     * True when the active network has a cellular transport; the result is logged before it is
     * returned.
     */
    static boolean isMobileNetworkConnected() {
        boolean result = false;
        result = hasActiveTransport(CurrentActivityHolder.getCurrentActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_CELLULAR);
        LogUtils.logInfo(logTag, StringFog.decrypt("") + result);
        return result;
    }

    public static boolean isWifiConnected() {
        return hasActiveTransport(CurrentActivityHolder.getCurrentActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * True when the active network carries a VPN transport, using the same capability lookup as
     * the Wi-Fi and cellular checks.
     */
    public static boolean isVPNConnected() {
        boolean result = false;
        result = hasActiveTransport(CurrentActivityHolder.getCurrentActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_VPN);
        LogUtils.logInfo(logTag, StringFog.decrypt("") + result);
        return result;
    }

    static void launchVendorSettings() {
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        // The activity itself, not its application context, is handed to the launcher, whose
        // intents mostly carry no FLAG_ACTIVITY_NEW_TASK.
        Context context = CurrentActivityHolder.getCurrentActivity();
        VendorSettingsLauncher vendorSettingsLauncher = new VendorSettingsLauncher(context);
        vendorSettingsLauncher.openVendorSettings();

    }
    static void openSettingsOrFallback() {
        Context context = CurrentActivityHolder.getCurrentActivity().getApplicationContext();
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        // hasPermission runs first, and hasSimCard runs only when permission is granted. For
        // example, permission granted with an absent SIM opens the fallback action, while a
        // missing permission skips the SIM check and opens the other action.
        if (hasPermission() && !hasSimCard(context)) {
            openFallbackAction();
        } else {
            startActivityAction(StringFog.decrypt(""));
        }
    }

    /**
     * Starts a single fixed action through startActivityAction, so failures are only printed.
     */
    static void openFallbackAction() {
        startActivityAction(StringFog.decrypt(""));
    }
}
