package ad.sdk.manager.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.frame.utils.EventUtilsInterface;
import com.seltenix.template.StringFog;

import adkit.common.util.AdRuntime;
import adkit.common.util.LocalConfig;
import zenleRo.recoBracket.app.utils.LogUtils;
import adkit.core.state.SdkInitState;

public abstract class BaseAdManager<T> {

    private static final String logTag = StringFog.decrypt("");
    private RelativeLayout.LayoutParams params;
    private RelativeLayout.LayoutParams paramsLandscape;
    private RelativeLayout.LayoutParams paramsPortrait;
    private static RelativeLayout foregroundLayout;
    private static RelativeLayout m_rforegroundSplashLayoutLandscape;
    private static RelativeLayout m_rforegroundSplashLayoutPortrait;
    static long loadTimeout = 5 * 1000;
    protected String adUnitId;
    public static EventUtilsInterface m_eventUtilsInterface ;

    //上次展示或刷新的时间(单位:ms)
    public static long lastFeedTimeMillis = 0;
    public static long lastBannerTimeMillis = 0;
    public static long s_lLastTemplateTimeMillis = 0;
    public static long s_lLastUserCloseNativeTemplateTime = 0;
    public static long s_lLastReturnAppTimeMillis = 0;
    public static boolean m_bStratupSplashLoadEnd = false;


    //最大加载（重新加载）次数
    public int maxLoadTryCount = 2;
    //是否已经完成广告模块的初始化
    boolean isAdInitialized = false;
    public int iExitAdLoadingTryCount = 2;
    boolean bIsHasStartScreenLandScapeInit = false;
    boolean bIsHasStartScreenPortraitInit = false;
    //横幅加载失败次数
    protected int bannerLoadTryCount = 0;
    //插屏加载失败次数
    protected int fullIntervalLoadFailNum = 0;
    //全屏退出的加载失败次数
    protected int iFullscreenExitLoadingFailNum = 0;
    //模板广告加载失败次数
    protected int bannerAdPosition = 0;
    //插屏是否正在等待加载
    boolean bIsFullscreenHasWaitLoading = false;
    //退出全屏广告是否正在等待加载
    boolean bIsExitFullscreenHasWaitLoading = false;
    //模板广告是否正在等待加载
    boolean bIsTemplateHasWaitLoading = false;
    //Foreground 是否正在等待加载
    boolean bIsForegroundHasWaitLoading = false;
    //是否正在等待加载banner
    boolean bIsBannerHasWaitLoading = false;
    //用于标识开屏广告是否已经正在准备加载
    boolean bIsStartScreenHasWaitLoadingLandScape = false;
    boolean bIsStartScreenHasWaitLoadingPortrait = false;
    //是否加载成功，用在插屏
    boolean fullIntervalLoadReady = false;
    //用于标识退出广告是否已经加载成功可以马上展示了
    boolean bIsExitFullscreenLoadReady = false;
    //模板广告是否已经加载成功
    boolean bIsTemplateLoadReady = false;
    //banner 是否已经加载成功
    boolean bIsBannerFallbackEnabled = false;
    //Foreground 是否已经加载成功
    boolean bIsForegroundLoadReady = false;

    //是否加载完成，用在开屏
    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;
    //上下文内容
    Activity activity;

    protected void onFullIntervalShow(){
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        if(AdAppCustomHelper.isEnableFullIntervalByHideView())
            recordFullIntervalTick();
        if(null != m_eventUtilsInterface){
            m_eventUtilsInterface.showFullscreenLogin(AdRuntime.getCurrentActivity());
        }
    }

    protected void reloadAdBanner() {
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        bIsTemplateLoadReady = false;
        AdRuntime.showToast(StringFog.decrypt(""), buildAdKey());
        doPlayAdBannerLoginc();
    }

    protected void trackExitFullscreenShow() {
        AdRuntime.showToast(StringFog.decrypt(""));
    }

    protected void showDebugToast() {
        AdRuntime.showToast(StringFog.decrypt(""));
    }

    protected void retryStartupSplash() {
        bIsTemplateLoadReady = false;
        loadFullPicture(activity);
    }

    protected void finishAdBannerLogin() {
        String advertiser = AdAppCustomHelper.getConfig(StringFog.decrypt(""));
        if (TextUtils.isEmpty(advertiser) ? LocalConfig.getValue(StringFog.decrypt("")).equals(StringFog.decrypt("")) : advertiser.equals(StringFog.decrypt("")) ) {
            recordExitIntervalTick();
        }
        AdRuntime.showToast(StringFog.decrypt(""), buildAdKey());
        bIsTemplateLoadReady = false;
        loadFullPicture(activity);
        doPlayAdBannerLogincEnd();
    }

    public RelativeLayout getForegroundLayout(Activity activity) {
        if (activity != null && activity.isFinishing()) {
            return null;
        }

        if (foregroundLayout == null) {
            if (params == null) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            foregroundLayout = new RelativeLayout(activity);
            activity.addContentView(foregroundLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (foregroundLayout.getChildCount() == 0) {
            View layoutView = new View(activity);
            layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layoutView.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
            foregroundLayout.addView(layoutView);
        }

        return foregroundLayout;
    }

    public RelativeLayout getForegroundSplashLayoutLandscape(Activity activity) {
        if (activity != null && activity.isFinishing()) {
            return null;
        }

        if (m_rforegroundSplashLayoutLandscape == null) {
            if (paramsLandscape == null) {
                paramsLandscape = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            paramsLandscape.addRule(RelativeLayout.CENTER_IN_PARENT);
            m_rforegroundSplashLayoutLandscape = new RelativeLayout(activity);
            activity.addContentView(m_rforegroundSplashLayoutLandscape, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (m_rforegroundSplashLayoutLandscape.getChildCount() == 0) {
            View layoutView = new View(activity);
            layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layoutView.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
            m_rforegroundSplashLayoutLandscape.addView(layoutView);
        }

        return m_rforegroundSplashLayoutLandscape;
    }
    
    public RelativeLayout getForegroundSplashLayoutPortrait(Activity activity) {
        if (activity != null && activity.isFinishing()) {
            return null;
        }

        if (m_rforegroundSplashLayoutPortrait == null) {
            if (paramsPortrait == null) {
                paramsPortrait = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            paramsPortrait.addRule(RelativeLayout.CENTER_IN_PARENT);
            m_rforegroundSplashLayoutPortrait = new RelativeLayout(activity);
            activity.addContentView(m_rforegroundSplashLayoutPortrait, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (m_rforegroundSplashLayoutPortrait.getChildCount() == 0) {
            View layoutView = new View(activity);
            layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layoutView.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
            m_rforegroundSplashLayoutPortrait.addView(layoutView);
        }

        return m_rforegroundSplashLayoutPortrait;
    }

	public static void recordFullIntervalTick(){
        lastFeedTimeMillis = System.currentTimeMillis();

        //配置为一起刷新时，同步其他计时
        if(AdAppCustomHelper.isEnableRefreshIntervalTogether()){
            lastBannerTimeMillis = s_lLastReturnAppTimeMillis = lastFeedTimeMillis;
        }
	}

    public static void recordExitIntervalTick(){
        lastBannerTimeMillis = System.currentTimeMillis();

        //配置为一起刷新时，同步其他计时
        if(AdAppCustomHelper.isEnableRefreshIntervalTogether()){
            s_lLastReturnAppTimeMillis = lastFeedTimeMillis = lastBannerTimeMillis ;
        }
    }

    public static void __saveTemplateLastShowTick(){
        s_lLastTemplateTimeMillis = System.currentTimeMillis();
    }

    public static void __saveLastUserCloseNativeTemplateTime(){
        s_lLastUserCloseNativeTemplateTime = System.currentTimeMillis();
    }

    public static void __saveReturnAppLastShowTick(){
        s_lLastReturnAppTimeMillis = System.currentTimeMillis();

        //配置为一起刷新时，同步其他计时
        if(AdAppCustomHelper.isEnableRefreshIntervalTogether()){
            lastBannerTimeMillis = lastFeedTimeMillis = s_lLastReturnAppTimeMillis;
        }
    }

    public static boolean isReturnAppIntervalCanShow(){
        int intervalSec;
        try {
            intervalSec = Integer.parseInt(AdAppCustomHelper.getClientMsgValue(StringFog.decrypt(""),
                    StringFog.decrypt("")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.logError(logTag, StringFog.decrypt(""));
            intervalSec = 1;
        }
        int intervalMillis = intervalSec * 1000;
        long curTime = System.currentTimeMillis();
        if(curTime < s_lLastReturnAppTimeMillis + intervalMillis){
            LogUtils.logError(logTag, String.format(StringFog.decrypt(""), intervalMillis));
            LogUtils.logInfo(logTag, StringFog.decrypt("") + intervalMillis / 1000 + StringFog.decrypt("")
                    + (s_lLastReturnAppTimeMillis + intervalMillis - curTime) / 1000L
                    + StringFog.decrypt(""));
            return false;
        }
        return true;
    }

    public boolean isAllowLoadFullscreen(String location){
        if(!SdkInitState.isInitialized()){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            SdkInitState.postDelayed(new FullscreenLoadRetryTask(this), loadTimeout);
            return false;
        }

        if(!canLoadAd())
        {
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            fullIntervalLoadFailNum = maxLoadTryCount + 1;
            return false;
        }

        if(! isAdInitialized)
        {
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(fullIntervalLoadReady)
        {
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsFullscreenHasWaitLoading){
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsFullscreenHasWaitLoading = true;
        return true;
    }

    public boolean isAllowExitLoadFullscreen(String location){
        if(!SdkInitState.isInitialized()){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            SdkInitState.postDelayed(new ExitFullscreenLoadRetryTask(this), loadTimeout);
            return false;
        }

        if(!canLoadAd())
        {
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            iFullscreenExitLoadingFailNum = iExitAdLoadingTryCount + 1;
            return false;
        }

        if(!AdAppCustomHelper.isEnableExitFullscreenPlay())
        {
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            return false;
        }

        if(! isAdInitialized)
        {
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsExitFullscreenLoadReady)
        {
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsExitFullscreenHasWaitLoading){
            LogUtils.logWarn(logTag, location + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsExitFullscreenHasWaitLoading = true;
        return true;
    }

    public boolean tryLoadTemplate(String location){
        if(!SdkInitState.isInitialized()){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            SdkInitState.postDelayed(new TemplateLoadRetryTask(this), loadTimeout);
            return false;
        }

        if(!canLoadAd())
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            bannerAdPosition = maxLoadTryCount + 1;
            return false;
        }

        if(! isAdInitialized)
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsTemplateLoadReady)
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsTemplateHasWaitLoading){
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsTemplateHasWaitLoading = true;
        return true;
    }

    public boolean tryLoadBanner(String location){
        if(!SdkInitState.isInitialized()){
            SdkInitState.postDelayed(new BannerLoadRetryTask(this), loadTimeout);
            return false;
        }

        if(!canLoadAd())
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            bannerLoadTryCount = maxLoadTryCount + 1;
            return false;
        }

        if(! isAdInitialized)
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsBannerFallbackEnabled)
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsBannerHasWaitLoading){
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsBannerHasWaitLoading = true;
        return true;
    }

    public boolean tryLoadForeground(String location){
        if(!canLoadAd())
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(! isAdInitialized)
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsForegroundLoadReady) {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        if(bIsForegroundHasWaitLoading){
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsForegroundHasWaitLoading = true;
        return true;
    }

    public boolean isAllowLoadStartScreenLandScape(){
        if(!bIsHasStartScreenLandScapeInit)
        {
            LogUtils.logWarn(logTag, adUnitId + StringFog.decrypt(""));
            return false;
        }

        if(bIsStartScreenLoadReadyLandScape)
        {
            LogUtils.logWarn(logTag, adUnitId + StringFog.decrypt(""));
            return false;
        }

        if(bIsStartScreenHasWaitLoadingLandScape){
            LogUtils.logWarn(logTag, adUnitId + StringFog.decrypt(""));
            return false;
        }
        if(m_bStratupSplashLoadEnd){
            LogUtils.logWarn(logTag, adUnitId + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsStartScreenHasWaitLoadingLandScape = true;
        return true;
    }

    public boolean isAllowLoadStartScreenPortrait(){
        if(!bIsHasStartScreenPortraitInit)
        {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if(bIsStartScreenLoadReadyPortrait)
        {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        if(bIsStartScreenHasWaitLoadingPortrait){
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }
        if(m_bStratupSplashLoadEnd){
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            return false;
        }

        //本次加载启动，后续请求停止
        bIsStartScreenHasWaitLoadingPortrait = true;
        return true;
    }

}
