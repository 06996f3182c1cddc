package zenleRo.gamIteDestroy.expBusFlag.config;

import java.util.HashMap;
import java.util.Map;

/** The project config values in memory, filled from the settings file and the servers. */
public class ConfigStore {
    private static final Map<String, Object> values = new HashMap<String, Object>();

    public static synchronized int getCount() {
        return values.size();
    }

    public static synchronized Object getValue(String key) {
        return values.get(key);
    }

    public static synchronized void setValue(String key, Object value) {
        values.put(key, value);
    }
}
