package zenleRo.recoBracket.dialBinary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.manager.base.BaseAdPlatform;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;

/** Runs the ad tasks on the main thread and keeps the created platforms by their ad key. */
public class AdScheduler {
    public static final Map<String, BaseAdPlatform<?>> adMap = new ConcurrentHashMap<String, BaseAdPlatform<?>>();
    public static boolean fullscreenAdLoaded = false;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static AdMode adMode = AdMode.SEQUENCE;

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static AdMode getAdMode() {
        return adMode;
    }

    /** An ad can show while the game has a live activity in front. */
    public static boolean canShowAd() {
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        return activity != null && !activity.isFinishing();
    }
}
