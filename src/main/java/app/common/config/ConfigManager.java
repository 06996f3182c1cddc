package app.common.config;

import android.content.Context;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;

/** The project config as the analytics code reads it; the values come from {@link equDebug}. */
public class ConfigManager {
    /** Set once TalkingData is initialised; its events are sent only then. */
    public static boolean talkingDataInited = false;

    public static String getConfigValue(String name) {
        return equDebug.getConfigValue(name);
    }

    public static String getConfigValue(String name, Context context) {
        return equDebug.getConfigValue(name, context);
    }

    public static int getBuildNumber() {
        return equDebug.getVersionCode();
    }

    public static String getCurrentTimeString() {
        return equDebug.getTimeString();
    }
}
