package bridge.engine.activity;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;

/** New online params: the merged config is built again on its next read. */
public class OnlineParamsHandler {
    public static void onParamsUpdated() {
        equDebug.clearConfigCache();
    }
}
