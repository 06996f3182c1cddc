/*
 * Opens a manufacturer-specific settings screen for this app and falls back to the standard app
 * details screen. openVendorSettings maps Build.MANUFACTURER to a vendor index and sends each
 * index to one launcher; each launcher builds an explicit-component or action intent, and most of
 * them fall back to openAppDetails when starting it fails. launchVendorIntent also branches on the
 * first line of a shell command's output. Every start goes through the context given to the
 * constructor, and only launchNewTaskComponent sets FLAG_ACTIVITY_NEW_TASK.
 */
package zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.seltenix.template.StringFog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;

public class VendorSettingsLauncher {

    /**
     * Log tag, the fully qualified class name, used by every Log.e call here.
     */
    private final String tag = VendorSettingsLauncher.class.getName();
    private Context context;
    /**
     * Read once when the launcher is built and sent as an extra in vendor intents; openAppDetails
     * uses context.getPackageName() instead.
     */
    private String appPackageName = equDebug.getPackageName();

    public VendorSettingsLauncher(Context context) {
        this.context = context;
    }

    public void openVendorSettings() {
        String manufacturer = Build.MANUFACTURER;
        Log.e(tag, StringFog.decrypt("") + manufacturer);
        // Stays -1 when no case matches, which makes the second switch open the app details
        // screen.
        int vendor = -1;
        // Switching on hashCode and then confirming with equals is how a switch over strings
        // works; a different name that shares a hash fails equals and leaves vendor at -1.
        switch (manufacturer.hashCode()) {
            case -1678088054:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 3;
                }
                break;
            case -1675632421:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 5;
                }
                break;
            case 2427:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 8;
                }
                break;
            case 2432928:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 2;
                }
                break;
            case 2582855:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 7;
                }
                break;
            case 3620012:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 1;
                }
                break;
            case 74224812:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 4;
                }
                break;
            case 1864941562:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 6;
                }
                break;
            case 2141820391:
                if (manufacturer.equals(StringFog.decrypt(""))) {
                    vendor = 0;
                }
                break;
            default:
                break;
        }
        switch (vendor) {
            case 0:
                launchNewTaskComponent();
                return;
            case 1:
                openPackageLauncherA();
                return;
            case 2:
                openPackageLauncherB();
                return;
            case 3:
                openPackageLauncherC();
                return;
            case 4:
                sendCategoryIntent();
                return;
            case 5:
                launchVendorIntent();
                return;
            case 6:
                openAppDetailsFallback();
                return;
            case 7:
                launchComponentIntentAlt();
                return;
            case 8:
                launchComponentIntent();
                return;
            default:
                openAppDetails();
                return;
        }
    }

    /**
     * Delegates to launchPackageMainActivity, which handles its own fallbacks; this catch only
     * prints anything left over and does not open app details.
     */
    private void openPackageLauncherA() {
        try {
            launchPackageMainActivity(StringFog.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as openPackageLauncherA, with a different target package.
     */
    private void openPackageLauncherB() {
        try {
            launchPackageMainActivity(StringFog.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern again, with a third target package.
     */
    private void openPackageLauncherC() {
        try {
            launchPackageMainActivity(StringFog.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an explicit component; if it is missing or not accessible, startActivity throws and
     * the app details screen opens instead.
     */
    private void launchComponentIntent() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringFog.decrypt(""), StringFog.decrypt("")));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetails();
        }
    }

    /**
     * Same as launchComponentIntent but for another component, with the same fallback to app
     * details.
     */
    private void launchComponentIntentAlt() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringFog.decrypt(""), StringFog.decrypt("")));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetails();
        }
    }

    private void launchNewTaskComponent() {
        try {
            Intent intent = new Intent();
            // This is the only launcher that adds FLAG_ACTIVITY_NEW_TASK, so it still starts when
            // the context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringFog.decrypt(""), StringFog.decrypt("")));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetails();
        }
    }

    /**
     * Sends an action intent with a category and this app's package as an extra.
     */
    private void sendCategoryIntent() {
        try {
            Intent intent = new Intent(StringFog.decrypt(""));
            intent.addCategory(StringFog.decrypt(""));
            intent.putExtra(StringFog.decrypt(""), appPackageName);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            openAppDetails();
        }
    }

    /**
     * Picks an intent from the command output. The first pair of values gives an explicit class
     * with the package as an extra, the second pair gives a URI built from the package, and
     * anything else opens app details.
     */
    private void launchVendorIntent() {
        try {
            String res = readCommandOutput();
            Log.e(tag, StringFog.decrypt("") + res);
            Intent intent = new Intent();
            // Constants are compared against res, so a null res from a failed command fails every
            // equals and falls through to app details without a NullPointerException.
            if (StringFog.decrypt("").equals(res) || StringFog.decrypt("").equals(res)) {
                intent.setAction(StringFog.decrypt(""));
                intent.setClassName(StringFog.decrypt(""), StringFog.decrypt(""));
                Log.e(tag, StringFog.decrypt("") + appPackageName);
                intent.putExtra(StringFog.decrypt(""), appPackageName);
            } else if (StringFog.decrypt("").equals(res) || StringFog.decrypt("").equals(res)) {
                Uri uri = Uri.parse(StringFog.decrypt("") + equDebug.getPackageName());
                Log.e(tag, StringFog.decrypt("") + equDebug.getPackageName());
                intent.setAction(StringFog.decrypt(""));
                intent.setData(uri);
            } else {
                openAppDetails();
                // Returning here keeps the still-empty intent from being started after app details
                // opens.
                return;
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure to start the chosen vendor intent is only printed; unlike the other
            // launchers, there is no fallback to app details here.
            e.printStackTrace();
        }
    }

    /**
     * Final fallback for every launcher. It addresses the screen by this context's package through
     * Uri.fromParts, and a failure is only printed, so fallbacks cannot loop.
     */
    private void openAppDetails() {
        Intent intent = new Intent(StringFog.decrypt(""));
        intent.setData(Uri.fromParts(StringFog.decrypt(""), context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vendor index 6 opens the same screen as the default case.
     */
    private void openAppDetailsFallback() {
        openAppDetails();
    }

    /**
     * Builds a NEW_TASK intent. The two SDK_INT branches (9 and up, 8 and below) cover every
     * value, so exactly one of them runs; the newer branch uses a package URI, the older one a
     * class name and a package extra.
     */
    private Intent buildPermissionIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(StringFog.decrypt(""));
            intent.setData(Uri.fromParts(StringFog.decrypt(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(StringFog.decrypt(""));
            intent.setClassName(StringFog.decrypt(""), StringFog.decrypt(""));
            intent.putExtra(StringFog.decrypt(""), context.getPackageName());
        }
        return intent;
    }

    /**
     * Launches the first activity of the named package that matches a fixed action and category.
     * It opens app details if the package is not installed, no activity matches, or the start
     * fails.
     */
    private void launchPackageMainActivity(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // getPackageInfo throws NameNotFoundException for an absent package, which leaves
        // packageInfo null and sends control to app details.
        if (packageInfo == null) {
            openAppDetails();
            return;
        }
        Intent toDetectIntent = new Intent(StringFog.decrypt(""), null);
        toDetectIntent.addCategory(StringFog.decrypt(""));
        toDetectIntent.setPackage(packageInfo.packageName);
        // Restricting the query with setPackage limits the matches to that package's activities;
        // every match is logged before one is chosen.
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(toDetectIntent, 0);
        Log.e(tag, StringFog.decrypt("") + resolveInfoList.size());
        for (int i = 0; i < resolveInfoList.size(); i++) {
            Log.e(tag, resolveInfoList.get(i).activityInfo.packageName + resolveInfoList.get(i).activityInfo.name);
        }

        // Only the first match is launched; with two matching activities, the one at index 0 wins.
        ResolveInfo resolveinfo = resolveInfoList.isEmpty() ? null : resolveInfoList.get(0);
        if (resolveinfo != null) {
            String packageNameToDetect = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            Intent detectorLauncherIntent = new Intent(StringFog.decrypt(""));
            detectorLauncherIntent.addCategory(StringFog.decrypt(""));
            detectorLauncherIntent.setComponent(new ComponentName(packageNameToDetect, className));
            try {
                context.startActivity(detectorLauncherIntent);
            } catch (Exception e) {
                openAppDetails();
                e.printStackTrace();
            }
        } else {
            openAppDetails();
        }

    }

    /**
     * Runs a command whose text ends with the initial value of line and returns the first line of
     * its standard output. It returns null on IOException, and also when the process writes
     * nothing, since readLine then reaches end of stream.
     */
    private static String readCommandOutput() {
        String line = StringFog.decrypt("");
        BufferedReader in = null;
        try {
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("") + line);
            in = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // readLine blocks until the process writes a full line or closes its output.
            line = in.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The reader is closed in finally whether or not the read succeeded; a failure to
            // close is only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
