/*
 * Reads the active network's type, subtype and state from ConnectivityManager, and the display
 * size in pixels from the context's resources, returning plain strings. With no active network,
 * the type and subtype names are empty and the state is DISCONNECTED.
 */
package zenleRo.gamIteDestroy.expBusFlag.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkInfoHelper {
    /** The active network's type and subtype names, empty when there is none. */
    public static String[] getNetworkTypes(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null) {
            return new String[] { "", "" };
        }
        return new String[] { info.getTypeName(), info.getSubtypeName() };
    }

    public static String getNetworkState(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? NetworkInfo.State.DISCONNECTED.name() : info.getState().name();
    }

    /** The screen as {"WIDTHxHEIGHT", long side / short side}. */
    public static String[] getScreenInfo(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Math.max(1, ...) keeps a zero short side from dividing by zero; for example, a 1080x2340
        // screen gives 2340 / 1080 ≈ 2.1666667.
        float ratio = (float) Math.max(width, height) / Math.max(1, Math.min(width, height));
        return new String[] { width + "x" + height, String.valueOf(ratio) };
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // Both network methods go through this lookup, so they see the same active network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
