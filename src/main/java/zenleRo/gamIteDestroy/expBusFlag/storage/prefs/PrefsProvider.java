/*
 * Opens the named SharedPreferences file in MODE_PRIVATE, so only this app can read it.
 */
package zenleRo.gamIteDestroy.expBusFlag.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsProvider {
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
