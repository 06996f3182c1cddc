/*
 * A static slot for the application context, set in BaseApplication.onCreate and read by helpers
 * that have no context of their own.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.content.Context;

public class AppContextHolder {
    private static Context mContext;

    public static Context getmContext() {
        return mContext;
    }

    public static void setmContext(Context context) {
        mContext = context;
    }
}
