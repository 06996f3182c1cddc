/*
 * Keeps one static SharedPreferences for the app, opened by the private constructor through
 * PrefsProvider under a fixed name. getInstance must first run with a usable Context, because
 * every static putter calls getPrefs().edit() directly. Each putter writes a single key and
 * commits at once. setPrefs can replace the store at any time.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltenix.template.StringFog;

import zenleRo.gamIteDestroy.expBusFlag.storage.prefs.PrefsProvider;

public class SharedPrefs {

    /**
     * Static and shared by all putters. It stays unset until the constructor or setPrefs assigns
     * it.
     */
    private static SharedPreferences prefs;
    private static SharedPrefs instance;
    public static SharedPreferences getPrefs() {
        return prefs;
    }
    Context context;
    public static void setPrefs(SharedPreferences prefs) {
        SharedPrefs.prefs = prefs;
    }
    private SharedPrefs(Context context) {
        // A null context leaves prefs as it was, yet getInstance still caches the instance, so
        // later calls do not open the store again.
        if (context != null) {
            this.context = context;
            prefs = PrefsProvider.getPreferences(context,StringFog.decrypt("MTU5GxkCLCc3"));
        }
    }

    public static void putInt(String key, int val) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, val);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here and in the other putters.
        editor.commit();
    }

    public static void putLong(String key, long val) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, val);
        editor.commit();
    }

    public static void putString(String key, String val) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, val);
        editor.commit();
    }

    public static void putBolean(String key, boolean val) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    // Lazily creates the singleton, which also initialises the shared preferences.
    public static SharedPrefs getInstance(Context context) {
        if (instance == null)
            instance = new SharedPrefs(context.getApplicationContext());
        return instance;
    }
}
