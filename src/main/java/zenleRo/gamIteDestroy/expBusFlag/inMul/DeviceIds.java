package zenleRo.gamIteDestroy.expBusFlag.inMul;

import android.content.Context;

/**
 * Advertising IDs of the device. No ID provider (Google Play services, the OAID SDK) is
 * linked into this build, so the IDs are empty; every caller accepts an empty ID.
 */
public class DeviceIds {
    public static String getAdvertisingId(Context context) {
        return "";
    }

    public static String getOAID(Context context) {
        return "";
    }

    public static String getCacheGoogleId(Context context) {
        return getAdvertisingId(context);
    }

    public static String getCacheOaId(Context context) {
        return getOAID(context);
    }

    public static String getHeaderValue(Context context) {
        return getOAID(context);
    }
}
