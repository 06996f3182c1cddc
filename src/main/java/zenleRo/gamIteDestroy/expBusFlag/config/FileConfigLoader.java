/*
 * Loads each asset text file once per path and caches the result, failures included, in a static
 * map behind synchronized access.
 */
package zenleRo.gamIteDestroy.expBusFlag.config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Reads a settings file shipped in the assets, once, and keeps its text. */
public class FileConfigLoader {
    private static final Map<String, String> cache = new HashMap<String, String>();

    /**
     * For example, "com.example.game" gives "com.example.game.json".
     */
    public static String getConfigPath(String packageName) {
        return packageName + ".json";
    }

    public static synchronized String readConfigFile(Context context, String path) {
        if (cache.containsKey(path)) {
            return cache.get(path);
        }
        String text = "";
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Stops when read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            text = out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or unreadable asset is cached as "" as well, so later calls do not retry it
        // while the process lives.
        cache.put(path, text);
        return text;
    }
}
