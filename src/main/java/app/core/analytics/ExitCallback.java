package app.core.analytics;

import com.umeng.analytics.MobclickAgent;

import zenleRo.gamIteDestroy.expBusFlag.ExitListener;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;

/** Lets Umeng keep its session data before the game's process ends. */
class ExitCallback implements ExitListener {
    @Override
    public void onExit() {
        MobclickAgent.onKillProcess(AppContextHolder.getmContext());
    }
}
