package ad.manager.base;

import android.app.Activity;
import com.seltenix.template.StringFog;
import common.stats.event.AdEventReporter;
import common.analytics.debug.DebugConsole;
import common.util.task.AdScheduler;
import common.util.tools.helper.TimeUtils;
import zenleRo.recoBracket.app.utils.LogUtils;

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
}
