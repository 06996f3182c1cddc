/*
 * Looks up a manifest meta-data value by key, using the stored application context unless one is
 * passed in. Any value type comes back through String.valueOf, so an integer 100 becomes "100".
 */
package sdk.core.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;

/** Reads the manifest's application meta-data as text; null when the key is absent. */
public class MetaDataReader {
    public static String getMetaData(String key) {
        // Depends on AppContextHolder already holding a context; if it is still null, the other
        // overload throws a NullPointerException.
        return getMetaData(key, AppContextHolder.getmContext());
    }

    public static String getMetaData(String key, Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
