/*
 * Singleton that drives the startup splash ad across every BaseAdPlatform in AdScheduler.adMap.
 * initStartupSplashAd stores the Activity and, when splash ads are enabled, posts a
 * SplashInitTask. doStartupSplashPlayLogic reads the wait limit from config, schedules landscape
 * and portrait load tasks, and posts a SplashTimeoutTask after that limit. showStartupSplash
 * checks readiness, Activity liveness, orientation state and the finished flag before posting a
 * ShowSplashTask. doOnShowSplashAdAfter sets BaseAdPlatform.m_bStratupSplashLoadEnd and
 * m_bIsShowTimout, after which loads and shows are refused.
 */
package zenleRo.recoBracket.dialBinary;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.seltenix.advertisement.BaseStartupAdManager;
import com.seltenix.template.StringFog;

import ad.manager.base.BaseAdPlatform;

import app.core.analytics.StatisticsHelper;
import sdk.core.plugin.screen.ScreenUtils;
import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.LogUtils;

/**
 *
 * 启动开屏广告
 */
public class StartupSplashAdManager extends BaseStartupAdManager {
    static String TAG = StringFog.decrypt("");

    /**
     * loading view控件消失时间
     * */
    public static final long DELAY_LOADINGVIEW_DISMISS = 100;

    /**
     * 重试时间
     */
    private static final long INIT_LOAD_INTERVAL_TIME = 1000;

    /**
     * 最大启动开屏广告加载用户等待超时时间
     */
    public static final long MAX_STARTUPSPLASHAD_LOAD_Time = 4000;

    // 当前类实例
    private static StartupSplashAdManager m_instance;

    /**
     * initStartupSplashAd stores this even when it is null. The enable check, the config read and
     * showStartupSplash all read it, so initStartupSplashAd must run first for them to see a real
     * Activity.
     */
    private Activity m_Activity;

    // 开屏广告loading view
    private View m_loadingView;

    // 开屏展示流程是否已结束（已展示或已超时）
    private static boolean m_bIsShowTimout = false;

    // 私有构造函数
    private StartupSplashAdManager() {
    }

    /**
     * Static wait limit in milliseconds, starting at 4000. initStartupSplashLoadTime or the setter
     * can overwrite it, and the timeout task is posted with whatever value it holds at that
     * moment.
     */
    private static long m_startupSplashLoadTime = MAX_STARTUPSPLASHAD_LOAD_Time;

    public static long getM_startupSplashLoadTime() {
        return m_startupSplashLoadTime;
    }

    public static void setM_startupSplashLoadTime(long m_startupSplashLoadTime) {
        StartupSplashAdManager.m_startupSplashLoadTime = m_startupSplashLoadTime;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static StartupSplashAdManager getInstance() {

        if (m_instance == null) {
            synchronized (StartupSplashAdManager.class) {

                if (m_instance == null) {
                    m_instance = new StartupSplashAdManager();
                }
            }
        }
        return m_instance;
    }

    /**
     * Calls cleanupAds on every registered platform and leaves the singleton and the static flags
     * as they are.
     */
    public static void Destroy() {

        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        for (BaseAdPlatform AdHolder : AdScheduler.adMap.values()) {
            AdHolder.cleanupAds();
        }
    }

    /**
     * An empty config value keeps the current limit. A non-numeric value such as "abc" throws
     * NumberFormatException, which is caught and logged, also keeping the limit. A value of "2500"
     * makes the timeout fire after 2500 ms instead of 4000.
     */
    private void initStartupSplashLoadTime() {
        String loadTimeText = equDebug.getConfigValue(StringFog.decrypt(""), m_Activity);
        if (TextUtils.isEmpty(loadTimeText)) {
            LogUtils.logDebug(TAG, StringFog.decrypt(""));
        } else {
            try {
                m_startupSplashLoadTime = Long.parseLong(loadTimeText);
                LogUtils.logInfo(TAG, StringFog.decrypt("") + m_startupSplashLoadTime);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, e.getMessage());
            }
        }
    }

    /**
     * 同时预加载横竖屏开屏广告
     *
     * @param delay 时间延迟
     */
    @Override
    public void loadStartupSplashAd(long delay) {

        // Both orientations are requested, and each task runs after INIT_LOAD_INTERVAL_TIME (1000
        // ms). The delay argument is passed on as the task's endtime.
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        // 支持横屏(需要获取横屏的开屏广告)
        loadStartupSplashAdLandscape(delay, INIT_LOAD_INTERVAL_TIME);
        // 支持竖屏(需要获取竖屏的开屏广告)
        loadStartupSplashAdPortrait(delay, INIT_LOAD_INTERVAL_TIME);

    }

    /**
     * 横屏广告加载任务
     *
     * @param endtime  消耗的时间
     * @param interval 时间间隔
     */
    public void loadStartupSplashAdLandscape(long endtime, long interval) {

        // 根据渠道配置，判断版本是否启用开屏广告
        if (!isEnableStartupSplashAd(m_Activity)) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }

        // Once doOnShowSplashAdAfter has set this flag, no more load tasks are posted.
        if (BaseAdPlatform.m_bStratupSplashLoadEnd) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }

        AdScheduler.post(new LandscapeLoadTask(this, endtime, interval), interval);
    }

    /**
     * 竖屏广告加载任务
     *
     * @param endtime  消耗的时间
     * @param interval 时间间隔
     */
    public void loadStartupSplashAdPortrait(long endtime, long interval) {

        // 根据渠道配置，判断版本是否启用开屏广告
        if (!isEnableStartupSplashAd(m_Activity)) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }
        if (BaseAdPlatform.m_bStratupSplashLoadEnd) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }
        AdScheduler.post(new PortraitLoadTask(this, endtime, interval), interval);
    }

    /**
     * 启动页面初始化
     */
    @Override
    public void initStartupSplashAd(Activity activity) {
        m_Activity = activity;
        LogUtils.logInfo(TAG, StringFog.decrypt(""));

        // The Activity is stored before the null check, so a null argument also replaces any
        // earlier Activity.
        if (activity == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }

        // 先判断是否启用开屏广告，不是的话，直接返回
        if (!isEnableStartupSplashAd(activity)) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }

        AdScheduler.post(new SplashInitTask(this));

    }

    /**
     * 执行ad请求，延迟给出开屏广告是否展示的信号
     */
    final void doStartupSplashPlayLogic() {
        // 获取配置的后台最大的加载等待超时时间
        initStartupSplashLoadTime();

        // 预加载开屏广告
        loadStartupSplashAd(0);
        // 展示前回调
        doOnShowSplashAdPre();
        // 到达最大等待时间后执行超时任务
        AdScheduler.post(new SplashTimeoutTask(this), m_startupSplashLoadTime);

    }

    /**
     * 是否启用启动开屏广告
     *
     * @param activity 上下文
     * @return true ：启用 false：禁用
     */
    private boolean isEnableStartupSplashAd(Activity activity) {
        // A value saved in SharedPrefs takes precedence; the config value is read only when the
        // saved string is empty.
        String strIsEnabled = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), "");
        String strFIsEnabled = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), "");
        if (TextUtils.isEmpty(strIsEnabled)) {
            strIsEnabled = equDebug.getConfigValue(StringFog.decrypt(""), activity);
        }
        if (TextUtils.isEmpty(strFIsEnabled)) {
            strFIsEnabled = equDebug.getConfigValue(StringFog.decrypt(""), activity);
        }

        LogUtils.logInfo(TAG, StringFog.decrypt("") + strIsEnabled + StringFog.decrypt("") + strFIsEnabled);
        // Splash ads count as enabled only when the first flag equals one fixed value and the
        // second flag does not equal another; every other combination returns false.
        if (StringFog.decrypt("").equals(strIsEnabled) && !StringFog.decrypt("").equals(strFIsEnabled)) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return true;
        }

        return false;

    }

    /**
     * 展示前回调
     */
    private void doOnShowSplashAdPre() {

        LogUtils.logInfo(TAG, StringFog.decrypt(""));
    }

    /**
     * 广告展示后，或者超时未展示时调用该接口
     */
    final void doOnShowSplashAdAfter() {

        LogUtils.logInfo(TAG, StringFog.decrypt(""));

        // 修改当前开屏广告的状态为已经完成
        BaseAdPlatform.m_bStratupSplashLoadEnd = true;

        // Within this class the flag is only ever set to true, so after the first show or timeout
        // every later showStartupSplash call stops at its finished check.
        m_bIsShowTimout = true;
    }

    public boolean isSupportCurrentOrientation(BaseAdPlatform AdHolder) {
        // Only landscape mode can reject a platform; in portrait this always returns true.
        if (ScreenUtils.isLandscape()) {  // 当前屏幕为横屏，判断横屏广告是否能当
            if (AdHolder.isM_bIsSupportLandscape() == false) {
                LogUtils.logWarn(TAG, StringFog.decrypt(""));
                return false;
            }

        }

        return true;
    }

    /**
     * 显示广告
     *
     * @param AdHolder ad对象
     */
    final void doShowSplashAd(BaseAdPlatform AdHolder, boolean isFullScreen) {

        LogUtils.logInfo(TAG, StringFog.decrypt("") + AdHolder.buildAdKey());
        // The statistics event is sent before either show call, so it is recorded even if the show
        // call throws.
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        if (isFullScreen) { // 展示横屏开屏广告
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            AdHolder.showStartScreenLandscape();
        } else {  // 展示竖屏开屏广告
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            AdHolder.showStartScreenPortrait();
        }
    }

    /**
     * 获取activity的根ViewGroup
     */
    private ViewGroup getRootViewGrop(Activity activity) {
        // Returns the content view only when it is a ViewGroup. A null Activity, a missing content
        // view or a view that is not a ViewGroup is logged, and null is returned.
        ViewGroup rootView = null;

        if (activity == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return null;
        }

        // 获取根节点
        View findViewById = activity.findViewById(android.R.id.content);
        if (findViewById == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return null;
        }

        // 获取根view
        if (findViewById instanceof ViewGroup) {
            rootView = (ViewGroup) findViewById;

        } else {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return null;
        }
        return rootView;

    }

    /**
     * 展示开屏广告
     */
    @Override
    public void showStartupSplash() {

        if (m_Activity == null) {
            return;
        }

        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        // isReady runs the static synchronized check on the singleton, not on this object's
        // fields. It scans the platforms for one that can show in the current orientation.
        if (this.isReady() == false) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }

        if (ActivityChecker.isActivityAlive(m_Activity) == false) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }

        // A splash already showing in the current orientation blocks a second one; the other
        // orientation's state is not checked.
        if (ScreenUtils.isLandscape()) {
            if (BaseAdPlatform.isM_bIsStartScreenShowingLandscape()) {
                LogUtils.logError(TAG, StringFog.decrypt(""));
                return;
            }

        } else {

            if (BaseAdPlatform.isM_bIsStartScreenShowingPortrait()) {
                LogUtils.logError(TAG, StringFog.decrypt(""));
                return;
            }
        }

        // After the flow has finished, the show is refused and a statistics event is sent instead.
        if (m_bIsShowTimout == true) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), "");
            return;
        }

        // ShowSplashTask does the actual show later through AdScheduler, so this method returns
        // before the ad appears.
        AdScheduler.post(new ShowSplashTask(this));

    }

    /**
     * 检查是否有可展示启动开屏广告
     */
    @Override
    public boolean isStartupSplasReady() {
        // Returns true for the first platform that can show in the current orientation; an empty
        // adMap gives false.
        for (BaseAdPlatform AdHolder : AdScheduler.adMap.values()) {

            if (ScreenUtils.isLandscape()) {
                if (AdHolder.isStartSreenCanShowLandScpae()) {
                    LogUtils.logInfo(TAG, StringFog.decrypt(""));
                    return true;
                }

            } else {

                if (AdHolder.isStartSreenCanShowPortrait()) {
                    LogUtils.logInfo(TAG, StringFog.decrypt(""));
                    return true;
                }

            }

        }

        return false;
    }

    /**
     * 展示开屏广告
     */
    public static void showStartupSplashAdAd() {
        StartupSplashAdManager.getInstance().showStartupSplash();
    }

    /**
     * 是否已经加载并缓存了开屏广告
     */
    synchronized public static boolean isReady() {
        // Synchronized on the class, so concurrent readiness checks run one at a time.
        return StartupSplashAdManager.getInstance().isStartupSplasReady();
    }

    /**
     * Activity的onResume绑定
     */
    public static void Resume() {
        // The lifecycle hooks only log; no ad state changes on resume or pause.
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
    }

    /**
     * Activity的onPause绑定
     */
    public static void Pause() {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
    }

}
