package sdk.core.config.custom;

import org.json.JSONException;
import org.json.JSONObject;

import zenleRo.gamIteDestroy.expBusFlag.config.FileConfigLoader;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;

/** The game's ad-tuning settings, shipped as the asset app_custom.json. */
public class AppCustomConfig {
    private static final String PATH = "app_custom.json";

    /** The settings object, or null when the file is absent or not a JSON object. */
    public static JSONObject getAppCustom() {
        try {
            return new JSONObject(FileConfigLoader.readConfigFile(AppContextHolder.getmContext(), PATH));
        } catch (JSONException e) {
            return null;
        }
    }
}
