package sdk.ad.manager.base;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.template.StringFog;

import framework.config.store.ConfigStore;
import framework.analytics.report.AdLogReporter;
import framework.ads.runtime.AdMode;
import framework.ads.runtime.AdRuntime;
import zenleRo.recoBracket.app.utils.JsonObjectWrapper;
import zenleRo.recoBracket.app.utils.LogUtils;

public abstract class BaseAdManager<T> {

    private static final String logTag = StringFog.decrypt("");
    public static boolean m_bIsShowingAd = false;
    static int maxNativeAdSize = 5;
    static long loadTimeout = 5000;
    static boolean m_bIsStartScreenShowingLandscape = false;
    static boolean m_bIsStartScreenShowingPortrait = false;
    static boolean m_bIsFullToSplashShowing = false;
    static boolean m_bIsForegroundShowingLandscape = false;
    static boolean m_bIsForegroundShowingPortrait = false;

    protected String adUnitId;

    private static RelativeLayout foregroundLayout, m_rforegroundSplashLayoutLandscape, m_rforegroundSplashLayoutPortrait;

    protected AdConfig adConfig = null;
    protected int adPosition;
    boolean isAdInitialized = false;
    boolean m_bIsHasChangeToForegroundInitLandscape = false, m_bIsHasChangeToForegroundInitPortrait = false;
    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;
    boolean bIsFullToSplashLoadReady = false;
    boolean m_bIsChangeForegoundLoadReadyLandscape = false;
    boolean m_bIsChangeForegoundLoadReadyPortrait = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;

    public boolean isAllowLoadChangToForegoundSplashLandscape() {
        if (!m_bIsHasChangeToForegroundInitLandscape) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if (m_bIsChangeForegoundLoadReadyLandscape) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if (m_bIsChangeToFourgoundHasWaitLoadingLandscape) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        m_bIsChangeToFourgoundHasWaitLoadingLandscape = true;
        return true;
    }

    public boolean isAllowLoadChangToForegoundSplashPortrait() {
        if (!m_bIsHasChangeToForegroundInitPortrait) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if (m_bIsChangeForegoundLoadReadyPortrait) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if (m_bIsChangeToFourgoundHasWaitLoadingPortrait) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        m_bIsChangeToFourgoundHasWaitLoadingPortrait = true;
        return true;
    }

    public boolean isAllowLoadNative(int nType) {
        if (!AdRuntime.isReady()) {
            AdRuntime.postDelayed(new NativeLoadRetryTask(this, nType), loadTimeout);
            return false;
        }

        if (!canLoadAd()) {
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if (!isAdInitialized || !isNativeHasInit(nType)) {
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        NativeAdKeeper<T> keeper = getNativeKeeper(nType);

        //检测缓存队列数量
        if (nType == 3) {
            if (keeper != null && !keeper.mNativeAdQueues.isEmpty()) {
                LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + nType);
                return false;
            }
        } else {
            if (keeper != null && keeper.mNativeAdQueues.size() >= maxNativeAdSize) {
                LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + nType);
                return false;
            }
        }

        //检测广告缓存同步锁
        if (isNativeHasWaitLoading(nType)) {
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        setIsNativeHasWaitLoading(nType, true);
        return true;
    }

    public boolean canLoadAd() {
        boolean isPic = isPicturePending() || AdRuntime.getAdMode() == AdMode.SEQUENCE;
        return isPic;
    }

    protected void doOnStartScreenShowLandscape() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyLandScape = false;
        m_bIsStartScreenShowingLandscape = true;
        m_bIsShowingAd = true;
    }

    protected void doOnStartScreenShowPortrait() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyPortrait = false;
        m_bIsStartScreenShowingPortrait = true;
        m_bIsShowingAd = true;
    }

    protected void doFullToSplashShow() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
        bIsFullToSplashLoadReady = false;
        m_bIsFullToSplashShowing = true;
        m_bIsShowingAd = true;
    }

    protected void doOnStartScreenOnClickLandscape() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnStartScreenOnClickPortrait() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnFullToSplashOnClick() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForeSplashAdOnClickLandscape() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForeSplashAdOnClickPortrait() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForeSplashAdShowLandscape() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsChangeForegoundLoadReadyLandscape = false;
        m_bIsForegroundShowingLandscape = true;
        m_bIsShowingAd = true;
        doPlayAdBannerLoginc();
    }

    protected void doOnForeSplashAdShowPortrait() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsChangeForegoundLoadReadyPortrait = false;
        m_bIsForegroundShowingPortrait = true;
        m_bIsShowingAd = true;
        doPlayAdBannerLoginc();
    }

    protected void doOnStartScreenShowFailLandscape() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyLandScape = false;
        m_bIsStartScreenShowingLandscape = false;
        loadStartScreenLandScape();
    }

    protected void doOnStartScreenShowFailPortrait() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyPortrait = false;
        m_bIsStartScreenShowingPortrait = false;
        loadStartScreenPortrait();
    }

    protected void doOnForegroundShowFailLandscape() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsForegroundShowingLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = false;
        loadForegroundSplashLandscape();
    }

    protected void doOnForegroundShowFailPortrait() {
        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsForegroundShowingPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = false;
        loadForegroundSplashPortrait();
    }

    protected void doOnStartScreenDismissLandScape() {
        backFromAd();
        m_bIsStartScreenShowingLandscape = false;
        if (foregroundLayout != null) {
            foregroundLayout.removeAllViews();
        }

        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnStartScreenDismissPortrait() {
        backFromAd();
        m_bIsStartScreenShowingPortrait = false;

        if (foregroundLayout != null) {
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            foregroundLayout.removeAllViews();
        } else
            LogUtils.logInfo(logTag, StringFog.decrypt(""));

        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnFullToSplashDismiss() {
        backFromAd();

        m_bIsFullToSplashShowing = false;

        if (foregroundLayout != null) {
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            foregroundLayout.removeAllViews();
        } else
            LogUtils.logInfo(logTag, StringFog.decrypt(""));

        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForegroundDismissLandscape() {
        backFromAd();
        m_bIsForegroundShowingLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = false;

        if (m_rforegroundSplashLayoutLandscape != null)
            m_rforegroundSplashLayoutLandscape.removeAllViews();

        loadChangeToForegoundSplashAdLandscape();

        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
        doPlayAdBannerLogincEnd();
    }

    protected void doOnForegroundDismissPortrait() {
        backFromAd();
        m_bIsForegroundShowingPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = false;

        if (m_rforegroundSplashLayoutPortrait != null)
            m_rforegroundSplashLayoutPortrait.removeAllViews();

        loadChangeToForegoundSplashAdPortrait();

        //广告日志上传
        AdLogReporter.report(StringFog.decrypt(""), StringFog.decrypt(""));
        doPlayAdBannerLogincEnd();
    }

    protected void loadConfig(Activity activity) {
        JsonObjectWrapper configAll = ConfigStore.getCachedConfig(activity);
        if (configAll.isEmpty()) return;

        JsonObjectWrapper config = configAll.optWrapper(adUnitId);
        if (config.isEmpty()) return;

        adConfig.hideTitle = config.optString(StringFog.decrypt(""));

        adConfig.useForegroundSplash = config.optString(StringFog.decrypt(""));

        //位置
        String strPos = String.valueOf(adPosition);
        JsonObjectWrapper configPos = config.optWrapper(StringFog.decrypt("") + strPos);
        if (configPos == null) return;

        adConfig.moreAdKey = configPos.optString(StringFog.decrypt(""));

        adConfig.exitAdKey = configPos.optString(StringFog.decrypt(""));

        adConfig.thirdPartyPlatform = configPos.optString(StringFog.decrypt(""));

        adConfig.nativeSetting = configPos.optString(StringFog.decrypt(""));

        //全屏退出
        adConfig.exitFullscreenKey = configPos.optString(StringFog.decrypt(""));

        //全屏转开屏
        adConfig.fullscreenToSplashAdKeyPortrait = configPos.optString(StringFog.decrypt(""));
        adConfig.fullscreenToSplashAdKeyLandscape = configPos.optString(StringFog.decrypt(""));

        adConfig.nativeBigImageKey = configPos.optString(StringFog.decrypt(""));

        adConfig.nativeSmallImageKey = configPos.optString(StringFog.decrypt(""));

        adConfig.nativeAdKey = configPos.optString(StringFog.decrypt(""));

        //开始界面横竖
        adConfig.startScreenLandScape = configPos.optString(StringFog.decrypt(""));
        adConfig.startScreenPortrait = configPos.optString(StringFog.decrypt(""));
        //后台开屏横竖
        adConfig.foregroundSplashKeyLandscape = configPos.optString(StringFog.decrypt(""));
        adConfig.foregroundSplashKeyPortrait = configPos.optString(StringFog.decrypt(""));


        adConfig.startScreenLand = configPos.optString(StringFog.decrypt(""));
        adConfig.startScreenFirstOpenPlatform = configPos.optString(StringFog.decrypt(""));
        adConfig.startScreenPlatformKeys = configPos.optString(StringFog.decrypt(""));
        adConfig.startScreenAdSourceId = configPos.optString(StringFog.decrypt(""));
        adConfig.facebookSplashType = configPos.optString(StringFog.decrypt(""));

        adConfig.splashPlatformKeys = configPos.optString(StringFog.decrypt("")).split(StringFog.decrypt(""));

        adConfig.nativeBannerKey = configPos.optString(StringFog.decrypt(""));

        adConfig.startScreenPlacementIdLandscape = configPos.optString(StringFog.decrypt(""));
        adConfig.startScreenPlacementIdPortrait = configPos.optString(StringFog.decrypt(""));
        adConfig.foregroundPlacementIdLandscape = configPos.optString(StringFog.decrypt(""));
        adConfig.foregroundPlacementIdPortrait = configPos.optString(StringFog.decrypt(""));


        checkNativeKeyShuffle();
        LogUtils.logInfo(logTag, buildAdKey() + adConfig.toString());

        //广告load时间
        InitLoadTime(activity);
    }

}
