package ad.manager.base;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.frame.utils.EventUtilsInterface;
import com.seltenix.template.StringFog;

public abstract class AdManager <T>
{

    private long bannerSingleLoadStart = 0;
    private long fullscreenSingleLoadStart = 0;
    private long lExitFullscreenSingleLoadStart = 0;
    private long lExitFullscreenFailLoadStart = 0;

    private long lStartScreenSingleLoadStartLandScape = 0;
    private long lStartScreenSingleLoadStartPortrait = 0;
    private long lStartScreenSingleLoadStartSplash = 0;
    private long lStartFullToSplashSingleLoadStart = 0;

    private long m_lForegroundSplashSingleLoadStartLandscape = 0;
    private long m_lForegroundSplashSingleLoadStartPortrait = 0;

    private long m_lFullToSplashSingleLoadStart = 0;
    private long lForegroundSingleLoadStart = 0;



    // //////////////////////总的请求量/////////////////////
    // 总的横幅请求
    private long bannerSumLoadStart = 0;
    // 总的插屏请求
    private long fullscreenSumLoadStart = 0;
    private long lExitFullscreenSumLoadStart = 0;
    private long lExitFullscreenFailSumLoadStart = 0;

    // 总的闪屏
    private long lStartScreenSumLoadStartLandscpae = 0;
    private long lStartScreenSumLoadStartPortrait = 0;
    private long lFullToSplashSumLoadStart = 0;

    private long m_lForgroundSplashSumLoadStart = 0;

    private long lForegroundSumLoadStart = 0;

    // 播放插屏广告计数
    private long lPlayedFullscreenTime = 0;
    // ///////////////////////////////////////////////////////////////////
    // ///////////////////////如果因为加载失败等情况，在N的时间后进行retry/////////////////////////
    // 广告加载最大尝试次数
    public int maxLoadTryCount = 2;// 2

    // 广告加载最大尝试次数
    public int iExitAdLoadingTryCount = 2;

    // banner广告尝试次数
    protected int bannerLoadTryCount = 0;

    // 当前插屏加载失败数
    protected int fullIntervalLoadFailNum = 0;

    // 当前退出插屏加载失败数
    protected int iFullscreenExitLoadingFailNum = 0;

    // banner广告控制位置布局
    protected int bannerAdPosition = 0;

    // 原生Banner广告失败次数
    protected int iNativeBannerLoadFailNum = 0;

    // 接上面，retry时，如果上一个还在加载，那么增加一个延迟retry
    boolean bIsFullscreenHasWaitLoading = false;

    // 退出插屏retry标志
    boolean bIsExitFullscreenHasWaitLoading = false;

    // ad切换_onStart标志
    boolean bIsAdSwitchOnStart = false;

    boolean bIsBackgroundLoadFailed = false;

    // banner retry标志
    boolean bIsBannerHasWaitLoading = false;

    // 横向启动广告retry标志
    boolean bIsStartScreenHasWaitLoadingLandScape = false;

    // 纵向启动广告retry标志
    boolean bIsStartScreenHasWaitLoadingPortrait = false;

    // FillToFull启动广告retry标志
    boolean bIsStartScreenHasWaitLoadingSplash = false;

    // 本轮结束，下轮插屏开始load的标志位
    boolean fullIntervalLoadReady = false;

    // 本轮结束，下轮退出插屏开始load的标志位
    boolean bIsExitFullscreenLoadReady = false;

    // 退出插屏第一次失败，需要retry，false为不需要，retry，true为需要retry
    boolean bIsExitFullscreenFailedReady = false;

    // banner广告错误回调fallback标志
    boolean bIsBannerFallbackEnabled = false;

    boolean bIsBannerLoadReady = false;

    // 本轮结束，下轮横向开屏始load的标志位
    boolean bIsStartScreenLoadReadyLandScape = false;

    // 本轮结束，下轮纵向开屏始load的标志位
    boolean bIsStartScreenLoadReadyPortrait = false;

    // FillToFull本轮结束，FillToFull始load的标志位
    boolean bIsFullToSplashLoadReady = false;

    // 横向切换到前台广告广告load的标志位
    boolean m_bIsChangeForegoundLoadReadyLandscape = false;

    // 竖向切换到前台广告广告load的标志位
    boolean m_bIsChangeForegoundLoadReadyPortrait = false;

    //切换前台横屏retry标志
    boolean m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
    //切换前台竖屏retry标志
    boolean m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;

    //FillToFull_retry标志
    boolean m_bIsFullToSplshHasWaitLoading = false;

    private boolean m_bIsForgroundSplasAdLoadingLandscape = false;
    private boolean m_bIsForgroundSplasAdLoadingPortrait = false;

    private boolean m_bIsFullToSplashAdLoading = false;
    public boolean isLoadPending = false;

    private long m_lastNativeTime = -1;
    private boolean m_bIsSupportLandscape = false;


    //原生模板广告
    private NativeAdKeeper<T> mNativeAdTemplateKeeper = new NativeAdKeeper<>();
    //原生Feed广告
    private NativeAdKeeper<T> mNativeAdFeedKeeper = new NativeAdKeeper<>();
    //模板广告show后自动根据原生弹窗广告
    private NativeAdKeeper<T> mNativeAdTemplatePopKeeper = new NativeAdKeeper<>();
    //原生Banner广告控制器
    private NativeAdKeeper<T> mNativeAdBannerKeeper = new NativeAdKeeper<>();

    protected String adUnitId;
    protected int iBannerShowType;
    protected int adPosition;
    public interface FullscreenExitFinishListener{
        void onFullScreenExitFinish();
    }

    private static FullscreenExitFinishListener m_FullscreenExitFinishListener;

    public static FullscreenExitFinishListener getM_FullscreenExitFinishListener() {
        return m_FullscreenExitFinishListener;
    }

    public static void setM_FullscreenExitFinishListener(FullscreenExitFinishListener m_FullscreenExitFinishListener) {
        AdManager.m_FullscreenExitFinishListener = m_FullscreenExitFinishListener;
    }

    protected AdConfig adConfig = null;
    public static BannerEventListener m_bannerEventLister;

    // ///////////////////////////////////////////////////
    private RelativeLayout.LayoutParams paramsPortrait, paramsLandscape;
    private RelativeLayout.LayoutParams params;
    private boolean bIsLayoutParamsReady;
    Activity activity;

    // 各类广告的网络检测器
    private AdNetChecker m_pStartupScreenAdLandscapeNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pStartupScreenAdPortraitNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pForegroundSplashAdLandscapeNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pForegroundSplashAdPortraitNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pVideoAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pBannerAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdTemplateNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdFeedNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdTemplatePopNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdBannerNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdSplashNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pFullscreenAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pFullscreenExitAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pFullPictureAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    protected AdNetChecker getStartupScreenAdLandscapeNetChecker() {
        return m_pStartupScreenAdLandscapeNetChecker;
    }

    protected AdNetChecker getStartupScreenAdPortraitNetChecker() {
        return m_pStartupScreenAdPortraitNetChecker;
    }

    protected AdNetChecker getForegroundSplashAdLandscapeNetChecker() {
        return m_pForegroundSplashAdLandscapeNetChecker;
    }

    protected AdNetChecker getForegroundSplashAdPortraitNetChecker() {
        return m_pForegroundSplashAdPortraitNetChecker;
    }

    public String buildAdKey() {
        return adUnitId + StringFog.decrypt("") + adPosition;
    }

    public static RelativeLayout getmPopupAdContainer() {
        return mPopupAdContainer;
    }

    public static RelativeLayout getsLayout() {
        return foregroundLayout;
    }

    public static void setsLayout(RelativeLayout layout) {
        foregroundLayout = layout;
    }

    public static RelativeLayout getM_rforegroundSplashLayoutLandscape() {
        return m_rforegroundSplashLayoutLandscape;
    }

    public static void setM_rforegroundSplashLayoutLandscape(RelativeLayout m_rforegroundSplashLayoutLandscape) {
        AdManager.m_rforegroundSplashLayoutLandscape = m_rforegroundSplashLayoutLandscape;
    }

    public static RelativeLayout getM_rforegroundSplashLayoutPortrait() {
        return m_rforegroundSplashLayoutPortrait;
    }

    public static void setM_rforegroundSplashLayoutPortrait(RelativeLayout m_rforegroundSplashLayoutPortrait) {
        AdManager.m_rforegroundSplashLayoutPortrait = m_rforegroundSplashLayoutPortrait;
    }

    public static void setmPopupAdContainer(RelativeLayout mPopupAdContainer) {
        AdManager.mPopupAdContainer = mPopupAdContainer;
    }

    public static RelativeLayout getM_bannerlayout() {
        return m_bannerlayout;
    }

    public static void setM_bannerlayout(RelativeLayout m_bannerlayout) {
        AdManager.m_bannerlayout = m_bannerlayout;
    }

    public boolean isHasOneStartupScreenLoadedPortrait() {
        return isHasOneStartupScreenLoadedPortrait;
    }

    public void setHasOneStartupScreenLoadedPortrait(boolean isHasOneStartupScreenLoadedPortrait) {
        this.isHasOneStartupScreenLoadedPortrait = isHasOneStartupScreenLoadedPortrait;
    }

    public boolean isHasOneStartupScreenLoadedLandccape() {
        return isHasOneStartupScreenLoadedLandccape;
    }

    public void setHasOneStartupScreenLoadedLandccape(boolean isHasOneStartupScreenLoadedLandccape) {
        this.isHasOneStartupScreenLoadedLandccape = isHasOneStartupScreenLoadedLandccape;
    }

    // 当前是否正在展示广告（从广告返回）
    public static boolean isBackFromAd() {
        return m_bIsShowingAd;
    }

    public static RelativeLayout getNativeLayout() {
        return nativeLayout;
    }

    public static void setNativeLayout(RelativeLayout nativeLayout) {
        AdManager.nativeLayout = nativeLayout;
    }

    public boolean isHasOneForegroundLoadedPortrait() {
        return isHasOneForegroundLoadedPortrait;
    }

    public void setHasOneForegroundLoadedPortrait(boolean isHasOneForegroundLoadedPortrait) {
        this.isHasOneForegroundLoadedPortrait = isHasOneForegroundLoadedPortrait;
    }

    public boolean isHasOneForegroundLoadedLandccape() {
        return isHasOneForegroundLoadedLandccape;
    }

    public void setHasOneForegroundLoadedLandccape(boolean isHasOneForegroundLoadedLandccape) {
        this.isHasOneForegroundLoadedLandccape = isHasOneForegroundLoadedLandccape;
    }

    public boolean isbIsStartScreenLoadReadyLandScape() {
        return bIsStartScreenLoadReadyLandScape;
    }

    public void setbIsStartScreenLoadReadyLandScape(boolean bIsStartScreenLoadReadyLandScape) {
        this.bIsStartScreenLoadReadyLandScape = bIsStartScreenLoadReadyLandScape;
    }

    public boolean isbIsStartScreenLoadReadyPortrait() {
        return bIsStartScreenLoadReadyPortrait;
    }

    public void setbIsStartScreenLoadReadyPortrait(boolean bIsStartScreenLoadReadyPortrait) {
        this.bIsStartScreenLoadReadyPortrait = bIsStartScreenLoadReadyPortrait;
    }

    public static boolean isM_bIsStartScreenShowingLandscape() {
        return m_bIsStartScreenShowingLandscape;
    }

    public static void setM_bIsStartScreenShowingLandscape(boolean m_bIsStartScreenShowingLandscape) {
        AdManager.m_bIsStartScreenShowingLandscape = m_bIsStartScreenShowingLandscape;
    }

    public static boolean isM_bIsStartScreenShowingPortrait() {
        return m_bIsStartScreenShowingPortrait;
    }

    public static void setM_bIsStartScreenShowingPortrait(boolean m_bIsStartScreenShowingPortrait) {
        AdManager.m_bIsStartScreenShowingPortrait = m_bIsStartScreenShowingPortrait;
    }

    public static boolean isM_bIsForegroundShowingLandscape() {
        return m_bIsForegroundShowingLandscape;
    }

    public static boolean isM_bIsForegroundShowingPortrait() {
        return m_bIsForegroundShowingPortrait;
    }

    public boolean isM_bIsChangeForegoundLoadReadyLandscape() {
        return m_bIsChangeForegoundLoadReadyLandscape;
    }

    public void setM_bIsChangeForegoundLoadReadyLandscape(boolean m_bIsChangeForegoundLoadReadyLandscape) {
        this.m_bIsChangeForegoundLoadReadyLandscape = m_bIsChangeForegoundLoadReadyLandscape;
    }

    public boolean isM_bIsChangeForegoundLoadReadyPortrait() {
        return m_bIsChangeForegoundLoadReadyPortrait;
    }

    public void setM_bIsChangeForegoundLoadReadyPortrait(boolean m_bIsChangeForegoundLoadReadyPortrait) {
        this.m_bIsChangeForegoundLoadReadyPortrait = m_bIsChangeForegoundLoadReadyPortrait;
    }

    public boolean isM_bIsChangeToFourgoundHasWaitLoadingLandscape() {
        return m_bIsChangeToFourgoundHasWaitLoadingLandscape;
    }

    public void setM_bIsChangeToFourgoundHasWaitLoadingLandscape(boolean m_bIsChangeToFourgoundHasWaitLoadingLandscape) {
        this.m_bIsChangeToFourgoundHasWaitLoadingLandscape = m_bIsChangeToFourgoundHasWaitLoadingLandscape;
    }

    public boolean isM_bIsChangeToFourgoundHasWaitLoadingPortrait() {
        return m_bIsChangeToFourgoundHasWaitLoadingPortrait;
    }

    public void setM_bIsChangeToFourgoundHasWaitLoadingPortrait(boolean m_bIsChangeToFourgoundHasWaitLoadingPortrait) {
        this.m_bIsChangeToFourgoundHasWaitLoadingPortrait = m_bIsChangeToFourgoundHasWaitLoadingPortrait;
    }

    public boolean isM_bIsForgroundSplasAdLoadingLandscape() {
        return m_bIsForgroundSplasAdLoadingLandscape;
    }

    public void setM_bIsForgroundSplasAdLoadingLandscape(boolean m_bIsForgroundSplasAdLoadingLandscape) {
        this.m_bIsForgroundSplasAdLoadingLandscape = m_bIsForgroundSplasAdLoadingLandscape;
    }

    public boolean isM_bIsForgroundSplasAdLoadingPortrait() {
        return m_bIsForgroundSplasAdLoadingPortrait;
    }

    public void setM_bIsForgroundSplasAdLoadingPortrait(boolean m_bIsForgroundSplasAdLoadingPortrait) {
        this.m_bIsForgroundSplasAdLoadingPortrait = m_bIsForgroundSplasAdLoadingPortrait;
    }


    // 是否loading banner Flag
    private boolean bIsBannerLoading = false;
    // 是否loading插屏广告Flag
    private boolean bIsFullscreenLoading = false;
    // 是否loading 退出插屏广告Flag
    private boolean bIsExitFullscreenLoading = false;

    private boolean bIsExitFullscreenLoadingRetry = false;
    // 是否loading 横向开屏广告Flag
    private boolean bIsStartScreenLoadingLandscape = false;
    // 是否loading 纵向开屏广告Flag
    private boolean bIsStartScreenLoadingPortrait = false;

    // 是否loading FillToFull广告Flag
    private boolean bIsStartScreenLoadingSplash = false;

    // 是否loading FillToFull广告Flag
    private boolean bIsFullToSplashLoadingSplash = false;

    //原生模板横幅广告
    private boolean bIsTemplateNativeLoading = false;
    //原生信息流广告
    private boolean bIsFeedNativeLoading = false;
    //原生template广告弹窗广告
    private boolean bIsTemplatePopNativeLoading = false;
    //原生Banner横幅广告
    private boolean bIsBannerNativeLoading = false;

    // 闪屏retry
    private boolean bIsStartScreenLoadingRetry = false;

    // //////////////////////////////////////////////////////
    // 无限retry,只要没有成功，就retry
    private boolean bIsBannerLoadingUntilSuccess = false;
    private boolean bIsFullscreenLoadingUntilSuccess = false;
    private boolean bIsExitFullscreenLoadingUntilSuccess = false;
    private boolean bIsExitFullscreenLoadingPending = false;
    private boolean bIsStartScreenLoadingUntilSuccessLandscape = false;
    private boolean bIsStartScreenLoadingUntilSuccessPortrait = false;

    private boolean m_bIsForegroundLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForegroundLoadingUntilSuccessPortrait = false;

    private boolean m_bIsForcegroundSplashLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForcegroundSplashLoadingUntilSuccessPortrait = false;

    private boolean bIsTemplateNativeLoadingUntilSuccess = false;
    private boolean bIsFeedNativeLoadingUntilSuccess = false;
    private boolean bIsTemplatePopNativeLoadingUntilSuccess = false;


    //////////////////////////////////////////////////////
    private static final long BACK_FROM_AD_WAIT_TIME = 3000L;

    // banner展示类型
    public static final int BANNER_ALL = 0;
    public static final int BANNER_NATIVE = 2;
    public static final int BANNER_NORMAL = 1;

    // 原生广告类型
    public static final int NATIVE_AD_BANNER = 3;
    public static final int NATIVE_AD_FEED = 1;
    public static final int NATIVE_AD_TEMPLATE = 0;
    public static final int NATIVE_AD_TEMPLATE_POP = 2;

    // //////////////////
    String bannerRequestTime2 = "";
    String bannerRequestTime = "";
    String exitFullScreenRequestTime = "";
    String exitFullscreenRequestFailTime = "";
    String startScreenRequestTimeLandscape = "";
    String startScreenRequestTimePortrait = "";
    String fullToSplashRequestTimeSplash = "";

    String m_sForegroundSplashRequestTimeLandscape = "";
    String m_sForegroundSplashRequestTimePortrait = "";
    String m_sFullToSplashRequestTime = "";
    String foregroundRequestTime = "";

    String bannerSumRequestTime = "";
    String bannerNativeRequestTime = "";

    String exitFullscreenRequestSuccessTime = "";
    String exitFullscreenRequestFailSumTime = "";
    String startScreenRequestSuccessTimeLandScape = "";
    String startScreenRequestSuccessTimePortrait = "";

    String m_sForegroundRequestSuccessTimeLandscape = "";
    String m_sForegroundRequestSuccessTimePortrait = "";
    String m_sFullToSplashRequestSuccessTime = "";
    String feedRequestSuccessTime = "";

    final String foggedText = StringFog.decrypt("");
    // //////////////////

    private boolean isHasOneStartupScreenLoadedPortrait = false;
    private boolean isHasOneStartupScreenLoadedLandccape = false;
    private boolean isHasOneForegroundLoadedPortrait = false;
    private boolean isHasOneForegroundLoadedLandccape = false;

    boolean isAdInitialized = false;
    boolean isLandscapeForegroundInitDone = false;

    // 是否横向开屏init完成标志
    boolean bIsHasStartScreenLandScapeInit = false;

    // 是否纵向开屏init完成标志
    boolean bIsHasStartScreenPortraitInit = false;

    // 是否横向切换前台init完成标志
    boolean m_bIsHasChangeToForegroundInitLandscape = false;

    // 是否纵向切换前台init完成标志
    boolean m_bIsHasChangeToForegroundInitPortrait = false;

    boolean isForegroundInitDone = false;
    boolean bIsHasFullscreenSplashInit = false;

    boolean bIsHasExitFullscreenInit = false;
    boolean isFullPictureInitDone = false;
    boolean isExitInitDone = false;

    boolean bIsHasNativeInit = false;
    boolean bIsHasTemplateInit = false;
    boolean bIsHasTemplatePopInit = false;
    boolean bIsHasBannerNativeInit = false;

    boolean bIsHasFeedInit = false;

    private static final String FOGGED_TEXT = StringFog.decrypt("");
    public static boolean s_bBIsPopWindowIsShow = false;

    public static boolean m_bLastBannerStatusShow = false;
    private static boolean m_bCurrentAdIsShowing = false;

    static long NETWORK_UNABLE_TIME = 5000;
    public static boolean m_bIsShowingAd = false;

    public static Runnable s_templatePopDismissListener;
    public static int m_INativeLoadSuccessIntervalTime = 0;

    static int maxNativeAdSize = 5;
    protected  static int iFullscreenPlayedCount = 0;

    public static String exitTag = StringFog.decrypt("");
    static long LOAD_DELAY_TIME = 5000;
    static long FULLPICTURE_LOAD_INTERVAL_TIME = 200;
    static long bannerLoadDelay = 5000;
    static long exitFullscreenLoadIntervalTime = 2000;
    static long FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME = 5000;
    static long retryIntervalTime = 1000;
    static long loadTimeoutTime = 50000;
    static long loadTimeout = 5000;
    static long defaultLoadDelay = 0;
    static long NATIVE_LOAD_IMMEDIATELY = 0;
    static long NATIVE_LOAD_INTERVAL_TIME = 5000;

    private static long m_startupSplashLoadInterfalTime = 2000;


    // //////////////////////////////////////////////////
    public static long lastFeedTimeMillis = 0;
    public static long s_lLastSplashTimeMillis = 0;
    public static long lastBannerTimeMillis = 0;
    public static long s_lLastTemplateTimeMillis = 0;
    public static long s_lLastUserCloseNativeTemplateTime = 0;


    public static long s_lLastReturnAppTimeMillis = 0;
    // ////////////////////////////////////////////////////////////////
    // //////////////////////////////////////////
    // ///////////////////加载完成标志///////////////////////////////
    // 全屏广告是否加载完成Flag
    public static boolean m_bIsHasShowFullScreen = false;
    // 退出广告加载完成Flag
    public static boolean m_bIsHasShowExitFullScreen = false;
    // ///////////////////////////////////////////////////////////////////////////////////////

    static boolean m_bIsStartScreenShowingLandscape  = false;
    static boolean m_bIsStartScreenShowingPortrait = false;

    static boolean m_bIsFullToSplashShowing  = false;

    static boolean m_bIsForegroundShowingLandscape = false;
    static boolean m_bIsForegroundShowingPortrait = false;



    private boolean bIsAdLoading = false;


    /**
     * 记录是否第一次load splash 广告
     */
    public static boolean m_bStratupSplashLoadEnd = false;

    private boolean bIsWeightLowest;

    public static EventUtilsInterface m_eventUtilsInterface;

    PopupWindow mPopWindow;
    private static RelativeLayout mPopupAdContainer;
    private static RelativeLayout foregroundLayout;
    private static RelativeLayout m_rforegroundSplashLayoutLandscape;
    private static RelativeLayout m_rforegroundSplashLayoutPortrait;
    private static RelativeLayout nativeLayout;
    private static RelativeLayout m_bannerlayout;

    //底部view
    private RelativeLayout mBannerLayout;
    private static final int bannerWidth = 320;
    private static final int bannerHeight = 50;
    private RelativeLayout.LayoutParams mBannerLayoutParams;
}
