package framework.game.helper.orientation;

import android.app.Activity;

import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;

/**
 * Keeps the game's screen orientation while a splash may turn the screen: the orientation is recorded
 * when recording is asked for, and turned back to once the splash is gone.
 */
public class ScreenOrientationHelper {
    private static boolean needRecord;
    private static int lastOrientation = -1;

    public static void setIsNeedRecordOritention(boolean need) {
        needRecord = need;
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (need && activity != null) {
            lastOrientation = activity.getRequestedOrientation();
        }
    }

    /** The screen must be turned back once the splash is gone: an orientation was recorded. */
    public static boolean isIsNeedDealayRoateScreen() {
        return lastOrientation != -1 && !needRecord;
    }

    public static int getLastRecordOritention() {
        return lastOrientation;
    }

    public static void rotateScreen(int orientation) {
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
        lastOrientation = -1;
    }
}
