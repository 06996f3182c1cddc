/*
 * Queries Resources.getSystem() on every call, with no caching, so each answer follows the current
 * rotation; width and height swap when the screen turns.
 */
package sdk.core.plugin.screen;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 屏幕尺寸（像素）与横竖屏状态
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandscape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
