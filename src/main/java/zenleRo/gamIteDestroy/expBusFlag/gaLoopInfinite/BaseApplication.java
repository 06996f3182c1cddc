/*
 * An Application subclass whose onCreate publishes the context to AppContextHolder, starts logging
 * and shared preferences, records whether this is the main process, and registers activity
 * lifecycle callbacks.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.app.Activity;
import android.app.Application;

import zenleRo.recoBracket.app.utils.LogUtils;

/** The library's start inside the game: context holders, logging and the activity hook. */
public class BaseApplication extends Application {
    static final String TAG = BaseApplication.class.getSimpleName();
    static Activity currentActvity;
    boolean m_bMainProcess;
    boolean adjustEnabled;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the calls that follow can already read the context.
        AppContextHolder.setmContext(this);
        LogUtils.init(this, TAG);
        SharedPrefs.getInstance(this);
        // Secondary processes have names such as package:suffix, so they compare unequal to the
        // package name; Application.getProcessName needs API 28.
        m_bMainProcess = getPackageName().equals(getProcessName());
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }
}
