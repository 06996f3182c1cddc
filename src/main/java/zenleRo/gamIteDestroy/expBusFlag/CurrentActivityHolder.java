package zenleRo.gamIteDestroy.expBusFlag;

import android.app.Activity;
import android.widget.Toast;

import zenleRo.recoBracket.app.utils.ActivityChecker;

/** Holds the activity the game is showing, fed by {@link equDebug#registerActivity(Activity)}. */
public class CurrentActivityHolder {
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /** A debug toast on the current activity, shown only when the game is a debug build. */
    public static void showToast(String message, Object... details) {
        Activity activity = currentActivity;
        if (activity == null || !ActivityChecker.isDebugMode(activity)) {
            return;
        }
        StringBuilder text = new StringBuilder(message);
        for (Object detail : details) {
            text.append(' ').append(detail);
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, text.toString(), Toast.LENGTH_SHORT).show());
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
