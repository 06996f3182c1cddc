package ad.manager.base;

import android.app.Activity;
import com.seltenix.template.StringFog;
import common.stats.event.AdEventReporter;
import common.analytics.debug.DebugConsole;
import common.util.task.AdScheduler;
import common.util.tools.helper.TimeUtils;
import zenleRo.recoBracket.app.utils.LogUtils;
import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeAdKeeper;
import java.util.Queue;
import adsdk.ui.toast.ToastHelper;
import adsdk.analytics.event.AdEventLogger;
import adsdk.core.status.AdStatus;
import adsdk.core.status.SplashAdManager;
import adsdk.core.util.common.TimeUtils;
import adsdk.core.util.common.SplashHelper;

public abstract class BaseAdManager<T>{

    private static final String logTag = StringFog.decrypt("");

    public static String exitTag = StringFog.decrypt("");
    // 加载重试间隔时间
    static long FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME = 5000;

    static long loadTimeoutTime = 1000 * 50;

    private static long m_startupSplashLoadInterfalTime = 2 * 1000;

    Activity activity;

    private AdNetChecker m_pForegroundSplashAdLandscapeNetChecker = new AdNetChecker(this,StringFog.decrypt(""));

    private AdNetChecker m_pBannerAdNetChecker = new AdNetChecker(this,StringFog.decrypt(""));
    private AdNetChecker m_pFullscreenAdNetChecker = new AdNetChecker(this,StringFog.decrypt(""));
    private AdNetChecker m_pFullscreenExitAdNetChecker = new AdNetChecker(this,StringFog.decrypt(""));

    private AdNetChecker m_pFullPictureAdNetChecker = new AdNetChecker(this,StringFog.decrypt(""));

    /*************************************************************
     * 事件监听器维护
     */
    private boolean bIsVideoLoading = false;
    private boolean bIsBannerLoading = false;
    private boolean bIsFullscreenLoading = false;
    private boolean bIsExitFullscreenLoading = false;
    private boolean bIsExitFullscreenLoadingRetry = false;

    private boolean bIsStartScreenLoadingLandscape = false;
    private boolean bIsStartScreenLoadingPortrait = false;
    private boolean bIsStartScreenLoadingSplash = false;
    private boolean bIsStartScreenLoadingRetry = false;

    private boolean bIsBannerLoadingUntilSuccess = false;
    private boolean bIsFullscreenLoadingUntilSuccess = false;
    private boolean bIsExitFullscreenLoadingUntilSuccess = false;
    private boolean bIsExitFullscreenLoadingPending = false;

    private boolean bIsStartScreenLoadingUntilSuccessLandscape = false;
    private boolean bIsStartScreenLoadingUntilSuccessPortrait = false;

    private boolean m_bIsForcegroundSplashLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForcegroundSplashLoadingUntilSuccessPortrait = false;

    String bannerRequestTime2 = "";
    String bannerRequestTime = "";
    String exitFullScreenRequestTime = "";
    String exitFullscreenRequestFailTime = "";
    String startScreenRequestTimeLandscape = "";
    String startScreenRequestTimePortrait = "";
    String m_sForegroundSplashRequestTimeLandscape = "";
    String m_sForegroundSplashRequestTimePortrait = "";
    String fullToSplashRequestTimeSplash = "";

    String foregroundRequestTime = "";


    private long bannerSingleLoadStart = 0;
    private long fullscreenSingleLoadStart = 0;
    private long lExitFullscreenSingleLoadStart = 0;
    private long lExitFullscreenFailLoadStart = 0;
    private long lStartScreenSingleLoadStartLandScape = 0;
    private long lStartScreenSingleLoadStartPortrait = 0;

    private long lStartFullToSplashSingleLoadStart = 0;

    private long m_lForegroundSplashSingleLoadStartLandscape = 0;
    private long m_lForegroundSplashSingleLoadStartPortrait = 0;

    private long lForegroundSingleLoadStart = 0;

    private long bannerSumLoadStart = 0;
    private long fullscreenSumLoadStart = 0;
    private long lExitFullscreenSumLoadStart = 0;
    private long lExitFullscreenFailSumLoadStart = 0;

    private long lStartScreenSumLoadStartLandscpae = 0;
    private long lStartScreenSumLoadStartPortrait = 0;

    private long m_lForgroundSplashSumLoadStart = 0;

    private long lForegroundSumLoadStart = 0;

    // 加载重试次数
    public int maxLoadTryCount = 2;
    public int iExitAdLoadingTryCount = 2;
    protected int bannerLoadTryCount = 0;
    protected int fullIntervalLoadFailNum = 0;
    protected int iFullscreenExitLoadingFailNum = 0;
    protected int bannerAdPosition = 0;
    boolean bIsFullscreenHasWaitLoading = false;
    boolean bIsExitFullscreenHasWaitLoading = false;
    boolean bIsFullPictureHasWaitLoading = false;
    boolean bIsVideoHasWaitLoading = false;
    boolean bIsBannerHasWaitLoading = false;
    boolean bIsStartScreenHasWaitLoadingLandScape = false;
    boolean bIsStartScreenHasWaitLoadingPortrait = false;
    boolean bIsStartScreenHasWaitLoadingSplash = false;
    boolean bIsBannerFallbackEnabled = false;
    boolean bIsForegroundLoadReady = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;

    private boolean m_bIsForgroundSplasAdLoadingLandscape = false;
    private boolean m_bIsForgroundSplasAdLoadingPortrait = false;

    void onBannerLoadFail(String adUnit, int errorCode) {
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + errorCode + StringFog.decrypt("") + adUnit);
        bIsBannerLoading = false;
        long tmp = System.currentTimeMillis();
        bannerRequestTime2 = TimeUtils.formatElapsed(bannerSingleLoadStart, tmp);
        bIsBannerHasWaitLoading = false;
        AdEventReporter.report(StringFog.decrypt(""), buildAdKey(), errorCode);
        if (bannerLoadTryCount >= maxLoadTryCount) {
            LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
            return;
        }
        bIsBannerFallbackEnabled = false;
        bannerLoadTryCount++;
        if (m_pBannerAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        loadBannerAd();
        // 再次加载 Banner 广告
    }

    void onBanneShow(String adUnit) {
        DebugConsole.print(StringFog.decrypt(""), null);
    }

    void onBanneClick(String adUnit) {
        DebugConsole.print(StringFog.decrypt(""), null);
    }

    /**
     * 全屏广告加载并事件监听器维护
     */
    void onFullscreenLoadFail(String adUnit, int errorCode) {
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + errorCode + StringFog.decrypt("") + adUnit);
        bIsFullscreenLoading = false;
        long tmp = System.currentTimeMillis();
        bannerRequestTime = TimeUtils.formatElapsed(fullscreenSingleLoadStart, tmp);

        bIsFullscreenHasWaitLoading = false;
        AdEventReporter.report(StringFog.decrypt(""), buildAdKey(), errorCode);
        // 达到最大重试次数,放弃
        if (fullIntervalLoadFailNum >= maxLoadTryCount) {
            LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
            return;
        }

        fullIntervalLoadFailNum++;
        if (m_pFullscreenAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        loadForegroundSplash();
    }

    /**
     * 退出广告加载
     */
    void onExitFullscreenLoadFail(String adUnit, int errorCode) {
        DebugConsole.print(StringFog.decrypt(""), exitTag + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + adUnit);
        bIsExitFullscreenLoading = false;
        long tmp = System.currentTimeMillis();
        exitFullScreenRequestTime = TimeUtils.formatElapsed(lExitFullscreenSingleLoadStart, tmp);

        bIsExitFullscreenHasWaitLoading = false;
        AdEventReporter.report(StringFog.decrypt(""), buildAdKey(), errorCode);

        // 失败次数最多计到60,用作延迟重试的秒数
        iFullscreenExitLoadingFailNum = Math.min(++iFullscreenExitLoadingFailNum, 60);
        if (m_pFullscreenExitAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        if (iFullscreenExitLoadingFailNum >= iExitAdLoadingTryCount) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            AdScheduler.postDelayed(new ExitFullscreenRetryTask(this), iFullscreenExitLoadingFailNum * 1000);
        } else {
            loadExitFullscreen();
        }
    }

    /**
     * 全图广告加载失败
     */
    void onPictureLoadFail(String adUnit, int errorCode) {
        bIsExitFullscreenLoadingRetry = false;
        long tmp = System.currentTimeMillis();
        exitFullscreenRequestFailTime = TimeUtils.formatElapsed(lExitFullscreenFailLoadStart, tmp);
        bIsFullPictureHasWaitLoading = false;
        AdEventReporter.report(StringFog.decrypt(""), buildAdKey(), errorCode);
        if (bannerAdPosition >= maxLoadTryCount) {
            LogUtils.logInfo(logTag, adUnit + StringFog.decrypt(""));
            return;
        }
        bannerAdPosition++;
        if (m_pFullPictureAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        loadFullPicture(activity);
    }


    void onStartScreenLoadFailLandScape(String adUnit, String msg) {
        bIsStartScreenLoadingLandscape = false;
        bIsStartScreenHasWaitLoadingLandScape = false;
        long tmp = System.currentTimeMillis();
        startScreenRequestTimeLandscape = TimeUtils.formatElapsed(lStartScreenSingleLoadStartLandScape, tmp);
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadStartScreenLandscape(m_startupSplashLoadInterfalTime);
    }

    void onStartScreenLoadFailPortrait(String adUnit, String msg) {
        bIsStartScreenLoadingPortrait = false;
        bIsStartScreenHasWaitLoadingPortrait = false;
        long tmp = System.currentTimeMillis();
        startScreenRequestTimePortrait = TimeUtils.formatElapsed(lStartScreenSingleLoadStartPortrait, tmp);
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadStartScreenPortrait(m_startupSplashLoadInterfalTime);
    }

    void onFullToSPlashLoadFail(String adUnit, String msg) {
        bIsStartScreenLoadingSplash = false;
        bIsStartScreenHasWaitLoadingSplash = false;
        long tmp = System.currentTimeMillis();
        fullToSplashRequestTimeSplash = TimeUtils.formatElapsed(lStartFullToSplashSingleLoadStart, tmp);
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
    }

    void onForegroundSplashAdLoadFailLandscape(String adUnit, String msg) {

        if (m_pForegroundSplashAdLandscapeNetChecker.checkSkipByNotNetwork(new ForegroundLandscapeFailCallback(this,adUnit,msg))){
            return;
        }

        m_bIsForgroundSplasAdLoadingLandscape = false;
        m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
        long tmp = System.currentTimeMillis();
        m_sForegroundSplashRequestTimeLandscape = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartLandscape, tmp);
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadChangeToForegoundSplashAdLandscape(FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME);
    }

    void onForegroundSplashAdLoadFailPortrait(String adUnit, String msg) {
        if (m_pForegroundSplashAdPortraitNetChecker.checkSkipByNotNetwork(new ForegroundPortraitFailCallback(this,adUnit,msg))){
            return;
        }

        m_bIsForgroundSplasAdLoadingPortrait = false;
        m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;
        long tmp = System.currentTimeMillis();
        m_sForegroundSplashRequestTimePortrait = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartPortrait, tmp);
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadChangeToForegoundSplashAdPortrait(FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME);
    }

    /******************************
     * 视频广告加载失败
     */
    void onVideoLoadFail(String adUnit, int errorCode) {
        if (m_pVideoAdNetChecker.checkSkipByNotNetwork(new VideoFailCallback(this,errorCode))){
            return;
        }
        DebugConsole.print(StringFog.decrypt(""), StringFog.decrypt("") + adUnit + StringFog.decrypt("") + errorCode);
        bIsVideoLoading = false;
        bIsForegroundLoadReady = false;
        long tmp = System.currentTimeMillis();
        foregroundRequestTime = TimeUtils.formatElapsed(lForegroundSingleLoadStart, tmp);
        bIsVideoHasWaitLoading = false;
        AdEventReporter.report(StringFog.decrypt(""), buildAdKey(), errorCode);
        loadVideoAd(loadTimeoutTime);
    }


    /******************************
     * 事件监听器维护
     */
    void onBannerLoadStart(String adUnit) {

        if (!bIsBannerLoading) {
            bIsBannerLoading = true;
            bannerSingleLoadStart = System.currentTimeMillis();
        }
        if (!bIsBannerLoadingUntilSuccess) {
            bIsBannerLoadingUntilSuccess = true;
            bannerSumLoadStart = System.currentTimeMillis();
        }
    }

    void onFullscreenLoadStart(String adUnit) {
        if (!bIsFullscreenLoading) {
            bIsFullscreenLoading = true;
            fullscreenSingleLoadStart = System.currentTimeMillis();
        }
        if (!bIsFullscreenLoadingUntilSuccess) {
            bIsFullscreenLoadingUntilSuccess = true;
            fullscreenSumLoadStart = System.currentTimeMillis();
        }

    }

    void onExitFullscreenLoadStart(String adUnit) {
        if (!bIsExitFullscreenLoading) {
            bIsExitFullscreenLoading = true;
            lExitFullscreenSingleLoadStart = System.currentTimeMillis();
        }
        if (!bIsExitFullscreenLoadingUntilSuccess) {
            bIsExitFullscreenLoadingUntilSuccess = true;
            lExitFullscreenSumLoadStart = System.currentTimeMillis();
        }
    }

    void onPictureLoadStart(String adUnit) {
        if (!bIsExitFullscreenLoadingRetry) {
            bIsExitFullscreenLoadingRetry = true;
            lExitFullscreenFailLoadStart = System.currentTimeMillis();
        }
        if (!bIsExitFullscreenLoadingPending) {
            bIsExitFullscreenLoadingPending = true;
            lExitFullscreenFailSumLoadStart = System.currentTimeMillis();
        }
    }

    void onStartScreenLoadStartLandscpae(String adUnit) {
        if (!bIsStartScreenLoadingLandscape) {
            bIsStartScreenLoadingLandscape = true;
            lStartScreenSingleLoadStartLandScape = System.currentTimeMillis();
        }
        if (!bIsStartScreenLoadingUntilSuccessLandscape) {
            bIsStartScreenLoadingUntilSuccessLandscape = true;
            lStartScreenSumLoadStartLandscpae = System.currentTimeMillis();
        }
        bIsStartScreenHasWaitLoadingLandScape = true;
    }

    void onStartScreenLoadStartPortrait(String adUnit) {
        if (!bIsStartScreenLoadingPortrait) {
            bIsStartScreenLoadingPortrait = true;
            lStartScreenSingleLoadStartPortrait = System.currentTimeMillis();
        }
        if (!bIsStartScreenLoadingUntilSuccessPortrait) {
            bIsStartScreenLoadingUntilSuccessPortrait = true;
            lStartScreenSumLoadStartPortrait = System.currentTimeMillis();
        }
        bIsStartScreenHasWaitLoadingPortrait = true;
    }

    void onForegoundLoadStartLandscape(String adUnit) {
        if (!m_bIsForgroundSplasAdLoadingLandscape) {
            m_bIsForgroundSplasAdLoadingLandscape = true;
            m_lForegroundSplashSingleLoadStartLandscape = System.currentTimeMillis();
        }
        if (!m_bIsForcegroundSplashLoadingUntilSuccessLandscape) {
            m_bIsForcegroundSplashLoadingUntilSuccessLandscape = true;
            m_lForgroundSplashSumLoadStart = System.currentTimeMillis();
        }
        m_bIsChangeToFourgoundHasWaitLoadingLandscape = true;
    }

    void onForegoundLoadStartPortrait(String adUnit) {
        if (!m_bIsForgroundSplasAdLoadingPortrait) {
            m_bIsForgroundSplasAdLoadingPortrait = true;
            m_lForegroundSplashSingleLoadStartPortrait = System.currentTimeMillis();
        }
        if (!m_bIsForcegroundSplashLoadingUntilSuccessPortrait) {
            m_bIsForcegroundSplashLoadingUntilSuccessPortrait = true;
            m_lForgroundSplashSumLoadStart = System.currentTimeMillis();
        }
        m_bIsChangeToFourgoundHasWaitLoadingPortrait = true;
    }

    void onVideoLoadStart(String adUnit) {
        if (!bIsVideoLoading) {
            bIsVideoLoading = true;
            lForegroundSingleLoadStart = System.currentTimeMillis();
        }
        if (!bIsStartScreenLoadingRetry) {
            bIsStartScreenLoadingRetry = true;
            lForegroundSumLoadStart = System.currentTimeMillis();
        }
    }

    void onBannerLoadSuccess(String adUnit) {
        DebugConsole.print(StringFog.decrypt(""), null);
        long endTime = System.currentTimeMillis();
        bIsBannerLoading = false;
        bannerRequestTime2 = TimeUtils.formatElapsed(bannerSingleLoadStart, endTime);
        bIsBannerLoadingUntilSuccess = false;
        bannerSumRequestTime = TimeUtils.formatElapsed(bannerSumLoadStart, endTime);
        DebugConsole.print(StringFog.decrypt(""), adUnit + logSeparator + bannerSumRequestTime);
        bIsBannerHasWaitLoading = false;
        bIsBannerFallbackEnabled = true;
        AdEventReporter.report(StringFog.decrypt(""), adUnit);
        showBannerLoadSuccess(1);
    }

    void onFullscreenLoadSuccess(String adUnit) {
        long endTime = System.currentTimeMillis();
        bannerRequestTime = TimeUtils.formatElapsed(fullscreenSingleLoadStart, endTime);
        bannerNativeRequestTime = TimeUtils.formatElapsed(fullscreenSumLoadStart, endTime);
        DebugConsole.print(StringFog.decrypt(""), buildAdKey() + logSeparator + bannerNativeRequestTime);
        bIsFullscreenLoading = false;
        bIsFullscreenLoadingUntilSuccess = false;
        bIsFullscreenHasWaitLoading = false;
        fullIntervalLoadReady = true;
        AdEventReporter.report(StringFog.decrypt(""), buildAdKey());
        AdScheduler.fullscreenAdLoaded = true;
        DebugConsole.print(StringFog.decrypt(""), "");
    }

    //日志标签
    private static final String kaiguan = StringFog.decrypt("");
    public static int m_INativeLoadSuccessIntervalTime = 0;
    static int maxNativeAdSize = 5;
    static long NATIVE_LOAD_INTERVAL_TIME = 5000;
    //模板广告检查
    private AdNetChecker m_pNatvieAdTemplateNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    //信息流广告检查
    private AdNetChecker m_pNatvieAdFeedNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    //弹出模板广告检查
    private AdNetChecker m_pNatvieAdTemplatePopNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    protected int iBannerShowType;

    private boolean m_bIsForegroundLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForegroundLoadingUntilSuccessPortrait = false;//前台
    String m_sFullToSplashRequestTime = "";

    //总请求时长
    String exitFullscreenRequestSuccessTime = "";//退出 总时长
    String exitFullscreenRequestFailSumTime = "";
    String startScreenRequestSuccessTimeLandScape = "";//开屏 总时长
    String startScreenRequestSuccessTimePortrait = "";//开屏 总时长
    String m_sForegroundRequestSuccessTimeLandscape = "";//前台 总时长
    String m_sForegroundRequestSuccessTimePortrait = "";//前台 总时长
    String m_sFullToSplashRequestSuccessTime = "";
    String feedRequestSuccessTime = "";

    //日志分隔符
    final String xianqiexian = StringFog.decrypt("");//前台
    private long m_lFullToSplashSingleLoadStart = 0;
    private long lFullToSplashSumLoadStart = 0;
    protected int iNativeBannerLoadFailNum = 0;
    boolean bIsExitFullscreenRetryPending = false;

    //加载完成标记
    boolean bIsExitFullscreenLoadReady = false;
    boolean bIsExitFullscreenFailedReady = false;
    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;

    boolean m_bIsChangeForegoundLoadReadyLandscape = false;
    boolean m_bIsChangeForegoundLoadReadyPortrait = false;

    boolean m_bIsFullToSplshHasWaitLoading = false;
    private boolean m_bIsFullToSplashAdLoading = false;


    void onFullscreenExitLoadSuccess(String bid1) {
        //退出广告请求成功 计算时长
        long nowtime = System.currentTimeMillis();

        exitFullScreenRequestTime = TimeUtils.formatElapsed(lExitFullscreenSingleLoadStart, nowtime);//退出单次请求时长
        exitFullscreenRequestSuccessTime = TimeUtils.formatElapsed(lExitFullscreenSumLoadStart, nowtime);//退出 总耗时

        AdEventLogger.logEvent(StringFog.decrypt(""), getAdName() + xianqiexian + exitFullscreenRequestSuccessTime + StringFog.decrypt("") + exitTag);
        bIsExitFullscreenLoading = false;
        bIsExitFullscreenLoadingUntilSuccess = false;
        bIsExitFullscreenHasWaitLoading = false;
        bIsExitFullscreenLoadReady = true;
        ToastHelper.showToast(StringFog.decrypt(""), getAdName());
        AdStatus.s_bIsExitFullscreenHasReady = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), exitTag);
        //成功后失败次数归零
        iFullscreenExitLoadingFailNum = 0;

    }

    void onExitFullscreenLoadFail2(String bid1) {
        long nowFailtime = System.currentTimeMillis();
        exitFullscreenRequestFailTime = TimeUtils.formatElapsed(lExitFullscreenFailLoadStart, nowFailtime);//单次
        exitFullscreenRequestFailSumTime = TimeUtils.formatElapsed(lExitFullscreenFailSumLoadStart, nowFailtime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""), getAdName() + xianqiexian + exitFullscreenRequestFailSumTime);
        bIsExitFullscreenLoadingRetry = false;
        bIsExitFullscreenLoadingPending = false;
        bIsExitFullscreenRetryPending = false;
        bIsExitFullscreenFailedReady = true;
        ToastHelper.showToast(StringFog.decrypt(""), getAdName());
    }

    //开屏广告---横屏
    void onStartScreenLoadSuccessLandscape(String bid1) {
        SplashHelper.onSplashAdLoaded();
        long nowTimee = System.currentTimeMillis();

        startScreenRequestTimeLandscape = TimeUtils.formatElapsed(lStartScreenSingleLoadStartLandScape, nowTimee);//单次时长
        startScreenRequestSuccessTimeLandScape = TimeUtils.formatElapsed(lStartScreenSumLoadStartLandscpae, nowTimee);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + startScreenRequestSuccessTimeLandScape);

        bIsStartScreenLoadingLandscape = false;
        bIsStartScreenHasWaitLoadingLandScape = false;
        bIsStartScreenLoadingUntilSuccessLandscape = false;
        bIsStartScreenLoadReadyLandScape = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));

        SplashAdManager.showStartupSplashAdAd();

    }

    //开屏广告---竖屏
    void onStartScreenLoadSuccessPortrait(String bid1) {
        SplashHelper.onSplashAdLoaded();
        long nowTime = System.currentTimeMillis();

        startScreenRequestTimePortrait = TimeUtils.formatElapsed(lStartScreenSingleLoadStartPortrait, nowTime);//单次
        startScreenRequestSuccessTimePortrait = TimeUtils.formatElapsed(lStartScreenSumLoadStartPortrait, nowTime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + startScreenRequestSuccessTimePortrait);

        bIsStartScreenLoadingPortrait = false;
        bIsStartScreenHasWaitLoadingPortrait = false;
        bIsStartScreenLoadingUntilSuccessPortrait = false;
        bIsStartScreenLoadReadyPortrait = true;

        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));

        SplashAdManager.showStartupSplashAdAd();
    }

    //前台广告---横屏
    void onForegroundSplashAdLoadSuccessLandscape(String bid1) {
        long nowthroughtime = System.currentTimeMillis();

        m_sForegroundSplashRequestTimeLandscape = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartLandscape, nowthroughtime);//单次
        m_sForegroundRequestSuccessTimeLandscape = TimeUtils.formatElapsed(m_lForgroundSplashSumLoadStart, nowthroughtime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + m_sForegroundRequestSuccessTimeLandscape + StringFog.decrypt(""));

        m_bIsForgroundSplasAdLoadingLandscape = false;
        m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
        m_bIsForegroundLoadingUntilSuccessLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    //前台广告---竖屏
    void onForegroundSplashAdLoadSuccessPortrait(String bid1) {
        long posttime = System.currentTimeMillis();

        m_sForegroundSplashRequestTimePortrait = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartPortrait, posttime);//单次
        m_sForegroundRequestSuccessTimePortrait = TimeUtils.formatElapsed(m_lForgroundSplashSumLoadStart, posttime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + m_sForegroundRequestSuccessTimePortrait + StringFog.decrypt(""));
        m_bIsForgroundSplasAdLoadingPortrait = false;
        m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;
        m_bIsForegroundLoadingUntilSuccessPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    void onFullToSplashAdLoadSuccess(String bid1) {
        long fullToSplashLoadTime = System.currentTimeMillis();

        m_sFullToSplashRequestTime = TimeUtils.formatElapsed(m_lFullToSplashSingleLoadStart, fullToSplashLoadTime);//单次
        m_sFullToSplashRequestSuccessTime = TimeUtils.formatElapsed(lFullToSplashSumLoadStart, fullToSplashLoadTime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + m_sFullToSplashRequestSuccessTime + StringFog.decrypt(""));

        m_bIsFullToSplashAdLoading = false;
        m_bIsFullToSplshHasWaitLoading = false;
        m_bIsForegroundLoadingUntilSuccessPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    void onForegroundLoadFail(String bid1) {
        AdEventLogger.logEvent(StringFog.decrypt(""), null);
        long footTime = System.currentTimeMillis();

        foregroundRequestTime = TimeUtils.formatElapsed(lForegroundSingleLoadStart, footTime);//单次
        feedRequestSuccessTime = TimeUtils.formatElapsed(lForegroundSumLoadStart, footTime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""), getAdName() + xianqiexian + feedRequestSuccessTime);
        bIsBannerLoading = false;
        bIsStartScreenLoadingRetry = false;
        bIsBannerHasWaitLoading = false;
        bIsForegroundLoadReady = true;
        ToastHelper.showToast(StringFog.decrypt(""), getAdName());
    }

    void onNatvieAdLoadSuccess(int number, int type, T nativeAd) {
        ToastHelper.showToast(StringFog.decrypt(""), getNativeAdJson(number, type));
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));
        setIsNativeHasWaitLoading(type, false);
        NativeAdKeeper<T> nativeAdKeeper = getNativeKeeper(type);
        if (null != nativeAdKeeper && null != nativeAd) {

            Queue<NativeAdBean<T>> queue = nativeAdKeeper.mNativeAdQueues;
            NativeAdBean<T> nativeBean = new NativeAdBean<>();
            nativeBean.setNativeAd(nativeAd);
            queue.offer(nativeBean);
            if (AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                NativeAdBean<T> bean = null;
                if (type == 3) {
                    iNativeBannerLoadFailNum = 0;
                    showBannerLoadSuccess(2);
                } else {
                    //找到已展示过的广告位, 用新加载的广告重新展示
                    for (NativeAdBean<T> item : nativeAdKeeper.mNativeAdBean) {
                        if (item.isShowed()) {
                            bean = item;
                            break;
                        }
                    }
                    if (null != bean) {
                        showNative(activity, bean.getBindIndex(), bean.getBindType(), bean.getParams());
                    } else {
                        AdEventLogger.logEvent(StringFog.decrypt(""), getNativeAdTypeName(type) + StringFog.decrypt(""));
                        if (!AdAppCustomHelper.isEnableCacheInModeInstant()) {
                            nativeAdKeeper.mNativeAdQueues.clear();
                        }
                    }

                }
                return;
            }
            if (type == 3) {
                LogUtils.logInfo(kaiguan, getNativeAdTypeName(3) + StringFog.decrypt("") + iBannerShowType);
                iNativeBannerLoadFailNum = 0;
                showBannerLoadSuccess(2);
            } else if (queue.size() < maxNativeAdSize) {
                // 循环加载
                long ms = m_INativeLoadSuccessIntervalTime;
                loadNative(number, type, ms);
            }
        } else {
            LogUtils.logWarn(kaiguan, StringFog.decrypt("") + nativeAdKeeper + StringFog.decrypt("") + nativeAd);
        }

    }

    AdNetChecker getNatvieAdNetChecker(int type) {
        AdNetChecker pAdNetChecker = null;
        switch (type) {
            case 0:
                pAdNetChecker = m_pNatvieAdTemplateNetChecker;
                break;
            case 1:
                pAdNetChecker = m_pNatvieAdFeedNetChecker;
                break;
            case 3:
                pAdNetChecker = m_pNatvieAdBannerNetChecker;
                break;
            default:
                if (2 == type) {
                    pAdNetChecker = m_pNatvieAdTemplatePopNetChecker;
                } else {
                    LogUtils.logError(kaiguan, StringFog.decrypt("") + type + StringFog.decrypt(""));
                }
                break;
        }
        return pAdNetChecker;
    }

    void onNatvieAdLoadFail(int number, int type, int errorCode, String errorMessage) {

        AdNetChecker pChecker = getNatvieAdNetChecker(type);
        if (null != pChecker) {
            if (!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                //无网络时跳过, 恢复网络后重新处理本次失败
                if (pChecker.checkSkipByNotNetwork(new NativeLoadRetryTask2(this, number, type, errorCode, errorMessage))) {
                    return;
                }
            } else {
                if (pChecker.checkSkipByNotNetwork()) {
                    return;
                }
            }
        } else {
            LogUtils.logWarn(kaiguan, StringFog.decrypt("") + type + StringFog.decrypt(""));
        }


        ToastHelper.showToast(StringFog.decrypt(""), getNativeAdJson(number, type), errorCode);
        AdEventLogger.logEvent(StringFog.decrypt(""),
                StringFog.decrypt("") + getNativeAdTypeName(type) + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + errorMessage);
        setIsNativeHasWaitLoading(type, false);
        if (type != 3) {
            if (!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                //预加载
                long ms = getNatvieDelayTime(NATIVE_LOAD_INTERVAL_TIME);
                loadNative(number, type, ms);
            }
            return;
        }
        //处理 原生 横幅
        iNativeBannerLoadFailNum++;
        if (iNativeBannerLoadFailNum == AdAppCustomHelper.getBannerLoadRetryTimes()) {
            if (iBannerShowType >= 0 && AdAppCustomHelper.getBannerShowType() != 2) {

                if (bIsBannerFallbackEnabled) {
                    //改为展示普通横幅
                    LogUtils.logInfo(kaiguan, StringFog.decrypt(""));
                    hideNativeByType(-2000, 3);
                    showBannerNormal();
                } else {
                    LogUtils.logInfo(kaiguan, StringFog.decrypt("") + bIsBannerFallbackEnabled + StringFog.decrypt("") + iBannerShowType);
                    iBannerShowType = 0;
                }
            }
        }
        long ms = getNatvieDelayTime(NATIVE_LOAD_INTERVAL_TIME);
        loadNative(number, type, ms);

    }
}
