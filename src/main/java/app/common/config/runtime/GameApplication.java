package app.common.config.runtime;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.BaseApplication;

/** The Application the manifest names; the game's own Application may extend it. */
public class GameApplication extends BaseApplication {
}
