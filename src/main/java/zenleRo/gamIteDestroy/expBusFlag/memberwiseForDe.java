package zenleRo.gamIteDestroy.expBusFlag;

import android.app.Activity;

/** Holds the activity the game is showing, fed by {@link equDebug#registerActivity(Activity)}. */
public class memberwiseForDe {
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
