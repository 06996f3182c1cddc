package zenleRo.gamIteDestroy.expBusFlag;

import android.text.TextUtils;

/** The app name sent with the source request: the configured name, else the app's label. */
public class AppNameResolver {
    public static String resolve(String configValue) {
        return TextUtils.isEmpty(configValue) ? equDebug.getTitle() : configValue;
    }
}
