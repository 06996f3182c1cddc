/*
 * Receives each of the seven activity lifecycle callbacks for the application and passes every
 * event on to app-wide trackers reached through the owning BaseApplication. On creation the
 * activity is registered with ActivityStack, equDebug, LaunchRecordStore and NetworkStateMonitor,
 * and the analytics SDKs are initialised. On destruction it is removed from ActivityStack again.
 * Resume and pause notify Adjust only when the owner enables it. The RequestInfoManager reports
 * and the tracking of the current activity happen only when owner.m_bMainProcess is set, so other
 * processes just log and keep local state.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import app.core.analytics.StatisticsHelper;
import com.adjust.sdk.Adjust;
import com.engine.helper.run.RequestInfoManager;
import com.seltenix.template.StringFog;

import zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses.NetworkStateMonitor;
import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.launchrecord.LaunchRecordStore;
import zenleRo.recoBracket.util.stack.ActivityStack;

class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Supplies the log tag, the main-process and Adjust flags and the application context that
     * every callback reads.
     */
    final BaseApplication owner;
    ActivityLifecycleListener(BaseApplication owner){
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i(owner.TAG, activity.getLocalClassName()+StringFog.decrypt("")+activity);
        // Pairs with removeActivity in onActivityDestroyed, so the stack holds activities from
        // creation until destruction.
        ActivityStack.getInstance().addActivity(activity);
        equDebug.registerActivity(activity);
        LaunchRecordStore.init(activity, savedInstanceState);
        NetworkStateMonitor.startPolling(activity, savedInstanceState);
        // Runs on every activity creation, not once per process.
        StatisticsHelper.initSdks();
        if(owner.m_bMainProcess){
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),activity.getLocalClassName(),StringFog.decrypt(""));
        }
    }


    @Override
    public void onActivityStarted(Activity activity) {
        Log.i(owner.TAG, activity.getLocalClassName()+StringFog.decrypt("")+activity);
        if(owner.m_bMainProcess){
            RequestInfoManager.getInstance().setCurrentStartedActvity(activity.getLocalClassName());
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),activity.getLocalClassName(),StringFog.decrypt(""));
        }
    }

    @Override
    public void onActivityResumed(Activity currentActvity) {
        Log.i(owner.TAG, currentActvity.getLocalClassName()+StringFog.decrypt("")+currentActvity);
        // Catching Throwable keeps a failure inside the Adjust SDK from escaping the lifecycle
        // callback and stopping the tracking steps below.
        try {
            if(owner.adjustEnabled) {
                Adjust.onResume();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Registered again on resume, so equDebug sees the activity now in front even if it was
        // created earlier.
        equDebug.registerActivity(currentActvity);
        StatisticsHelper.logActivityResume(currentActvity);
        if(owner.m_bMainProcess){
            // Static field, so the last activity resumed in the main process can be reached
            // without an Activity reference.
            BaseApplication.currentActvity = currentActvity;
            // Each callback records its own state slot (started, resumed, paused, stopped) before
            // sending the matching lifecycle report.
            RequestInfoManager.getInstance().setCurrentResumedActvity(currentActvity.getLocalClassName());
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),currentActvity.getLocalClassName(),StringFog.decrypt(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.i(owner.TAG, activity.getLocalClassName()+ StringFog.decrypt("")+activity);
        try {
            // Mirrors the Adjust.onResume call, under the same flag and the same catch.
            if(owner.adjustEnabled) {
                Adjust.onPause();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if(owner.m_bMainProcess) {
            RequestInfoManager.getInstance().setCurrentPauseActvity(activity.getLocalClassName());
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),activity.getLocalClassName(),StringFog.decrypt(""));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i(owner.TAG, activity.getLocalClassName()+ StringFog.decrypt("")+activity);
        if(owner.m_bMainProcess){
            RequestInfoManager.getInstance().setCurrentStopActvity(activity.getLocalClassName());
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),activity.getLocalClassName(),StringFog.decrypt(""));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.i(owner.TAG, activity.getLocalClassName()+StringFog.decrypt("")+activity);
        if(owner.m_bMainProcess){
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),activity.getLocalClassName(),StringFog.decrypt(""));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i(owner.TAG, activity.getLocalClassName()+StringFog.decrypt("")+activity);
        ActivityStack.getInstance().removeActivity(activity);
        // Clears FLAG_KEEP_SCREEN_ON from the window when the activity is destroyed, whatever set
        // it earlier.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(owner.m_bMainProcess){
            RequestInfoManager.getInstance().sendActvityLifeCylceInfo(owner.getApplicationContext(),activity.getLocalClassName(),StringFog.decrypt(""));
        }
    }


}
