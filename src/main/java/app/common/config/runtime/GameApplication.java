package app.common.config.runtime;

import android.content.Context;

import app.core.analytics.StatisticsHelper;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.BaseApplication;

/** The Application the manifest names; the game's own Application may extend it. */
public class GameApplication extends BaseApplication {
    /** Set by a game's Application that initialises Reyun itself. */
    protected boolean reyunInit;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        StatisticsHelper.onAppAttached(base);
    }

    public boolean isReyunInit() {
        return reyunInit;
    }
}
