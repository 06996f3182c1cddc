package ad.manager.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.frame.utils.EventUtilsInterface;
import com.seltenix.template.StringFog;
import zenleRo.gamIteDestroy.expBusFlag.memberwiseForDe;
import zenleRo.gamIteDestroy.expBusFlag.supEnum.runCalOperand;
import zenleRo.analytics.driLinkCommand.serializationFirmware;
import zenleRo.recoBracket.app.utils.LogUtils;
import zenleRo.recoBracket.dialBinary.BannerState;
import zenleRo.recoBracket.dialBinary.derDoc;

public abstract class AdManagerBase<T>
{
    public static BannerEventListener m_bannerEventLister;
    public static EventUtilsInterface m_eventUtilsInterface; // 向上层应用反馈event消息的接口
    private static final String logTag = StringFog.decrypt("");
    static long LOAD_DELAY_TIME = 5000; // ms

    static long FULLPICTURE_LOAD_INTERVAL_TIME = 200; // ms

    private AdNetChecker m_pFullscreenAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pFullscreenExitAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    public static EventUtilsInterface getM_eventUtilsInterface() {
        return m_eventUtilsInterface;
    }

    public static void setM_eventUtilsInterface(EventUtilsInterface m_eventUtilsInterface) {
        AdManagerBase.m_eventUtilsInterface = m_eventUtilsInterface;
    }

    public static BannerEventListener getM_bannerEventLister() {
        return m_bannerEventLister;
    }

    public static void setM_bannerEventLister(BannerEventListener m_bannerEventLister) {
        AdManagerBase.m_bannerEventLister = m_bannerEventLister;
    }

    private boolean isBannerLoadedFlag;

    public boolean isPicturePending() {

        return isBannerLoadedFlag;
    }

    public void setBannerLoadedFlag(boolean isBannerLoadedFlag) {
        this.isBannerLoadedFlag = isBannerLoadedFlag;
    }

    private boolean bIsWeightLowest;

    // Always marks this manager as lowest weight; the argument is ignored.
    public void setIsWeightLowest(boolean weightLowest) {
        bIsWeightLowest = true;
    }

    public boolean isWeightLowest() {
        return bIsWeightLowest;
    }


    static int maxNativeAdSize = 5;

    public static void setMaxNativeAdSize(int maxNativeAdSize)
    {
        AdManagerBase.maxNativeAdSize = maxNativeAdSize;
    }

    public boolean isLoadPending;

    public boolean isLoadPending() {
        return isLoadPending;
    }

    public void setLoadPending(boolean isLoadPending) {
        this.isLoadPending = isLoadPending;
    }

    public int maxLoadTryCount = 2;


    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////
    // ---- 中间变量
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////
    Activity activity;

    /**
     * 设置bn广告的重试次数
     *
     * @param newMaxLoadTryCount
     */
    public void setNativeAdCount(int newMaxLoadTryCount) {
        maxLoadTryCount = newMaxLoadTryCount;
    }


    public int getNativeAdCount() {
        return maxLoadTryCount;
    }

    /**
     * 获取启动屏广告位
     */
    protected int fullIntervalLoadFailNum = 0;

    public int getSplashAdPosition() {

        return fullIntervalLoadFailNum;
    }

    public void setSplashAdPosition(int fullIntervalLoadFailNum) {
        this.fullIntervalLoadFailNum = fullIntervalLoadFailNum;
    }

    /**
     * 程序启动界面
     */
    public static boolean m_bStratupSplashLoadEnd = false;

    public static boolean isM_bStratupSplashLoadEnd() {
        return m_bStratupSplashLoadEnd;
    }

    public static void setM_bStratupSplashLoadEnd(boolean m_bStratupSplashLoadEnd) {
        AdManagerBase.m_bStratupSplashLoadEnd = m_bStratupSplashLoadEnd;
    }


    /**
     * 加载bn失败的计数
     */
    protected int bannerLoadTryCount = 0;


    /**
     * 获取bn广告位置
     */
    protected int bannerAdPosition = 0;
    public int getBannerAdPosition() {

        return bannerAdPosition;
    }

    public void setBannerAdPosition(int bannerAdPosition) {
        this.bannerAdPosition = bannerAdPosition;
    }

    boolean bIsBannerFallbackEnabled = false;

    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////
    // ---- 中间变量
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////

    public int getFeedAdPosition() {
        return bannerLoadTryCount;
    }

    public void setBannerLoadTryCount(int newTryCount) {
        bannerLoadTryCount = newTryCount;
    }

    public boolean isStartSreenCanShowLandScpae()
    {
        return bIsStartScreenLoadReadyLandScape;
    }


    public boolean isStartSreenCanShowPortrait()
    {
        return bIsStartScreenLoadReadyPortrait;
    }
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////
    // ---- 中间变量
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////

    // ////////////////////////////////////////////////
    //
    // 前景splash
    // ////////////////////////////////////////////////
    boolean m_bIsChangeForegoundLoadReadyLandscape = false;
    boolean m_bIsChangeForegoundLoadReadyPortrait = false;


    public boolean isForegroundSplashAdcanShowLandscape()
    {
        return m_bIsChangeForegoundLoadReadyLandscape;
    }

    public boolean isForegroundSplashAdcanShowPortrait()
    {
        return m_bIsChangeForegoundLoadReadyPortrait;
    }

    // Check if landscape mode supported.
    private boolean m_bIsSupportLandscape = false;
    public boolean isM_bIsSupportLandscape() {
        return m_bIsSupportLandscape;
    }

    public void setM_bIsSupportLandscape(boolean m_bIsSupportLandscape) {
        this.m_bIsSupportLandscape = m_bIsSupportLandscape;
    }

    // ////////////////////////////////////////////////
    //
    // bn Ad
    // ////////////////////////////////////////////////
    public boolean hasNativeAd(int bindIndex, int bindType) {
        LogUtils.logInfo(logTag, StringFog.decrypt("") + bindIndex
                + StringFog.decrypt("") + bindType);
        NativeAdKeeper<T> adKeeper = getNativeKeeper(bindType);
        if (adKeeper != null) {
            return !adKeeper.mNativeAdQueues.isEmpty()
                    || !adKeeper.mCacheNativeAd.isEmpty();
        } else {

            LogUtils.logWarn(logTag, StringFog.decrypt("") + adKeeper);
            return false;
        }
    }



    public void setNativeAdPosition(RelativeLayout mnRelativeLayout,
                                    RelativeLayout.LayoutParams mnLayoutParams, int index, int type) {
        try {
            if (mnRelativeLayout == null || mnLayoutParams == null)
            {
                LogUtils.logError(logTag, StringFog.decrypt(""));
                return;
            }

            NativeAdBean nativeBean = getNativeAdBean(index, type);
            if (nativeBean == null) {
                nativeBean = new NativeAdBean<T>();
            } else {
                LogUtils.logInfo(logTag, StringFog.decrypt("") + nativeBean.getBindIndex() + StringFog.decrypt("") + nativeBean.isNativeAdSendedShowEvent());


                if (nativeBean.getAdContainer() != null) {
                    nativeBean.getAdContainer().removeAllViews();
                }

                NativeAdKeeper<T> adKeeper = getNativeKeeper(type);
                if (adKeeper != null) {
                    adKeeper.mNativeAdBean.remove(nativeBean);
                }
            }

            nativeBean.setAdContainer(new FrameLayout(mnRelativeLayout.getContext()));
            nativeBean.getAdContainer().removeAllViews();

            nativeBean.setBindIndex(index);
            nativeBean.setBindType(type);

            NativeAdKeeper<T> adKeeper = getNativeKeeper(type);
            if (adKeeper != null) {
                adKeeper.mNativeAdBean.add(nativeBean);
            } else {
                LogUtils.logWarn(logTag,
                        StringFog.decrypt("") + type);
            }

            if (nativeBean.getAdContainer().getParent() == null) {
                mnRelativeLayout.addView(nativeBean.getAdContainer(),
                        mnLayoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(logTag, StringFog.decrypt("") + e.getMessage());
        }
    }

    // ////////////////////////////////////////////////
    //
    // ////////////////////////////////////////////////
    boolean isAdInitialized = false;

    protected void prepareAd() {
        if (!isAdInitialized)
        {
            deLocSignature();
        }
        else
        {
            memberwiseForDe.showToast(StringFog.decrypt(""),
                    buildAdKey());
        }


    }

    protected void logInitSuccess() {
        LogUtils.logInfo(logTag, StringFog.decrypt("") + buildAdKey());
        memberwiseForDe
                .showToast(StringFog.decrypt(""),
                        buildAdKey());
        isAdInitialized = true;
    }

    // //////////////////////////////////////////////////
    //
    // 前景splash
    // //////////////////////////////////////////////////
    boolean isLandscapeForegroundInitDone = false;
    boolean isForegroundInitDone = false;

    public void initForegroundSplash(Activity origin) {
        if (isForegroundInitDone) {
            loadForegroundSplash();
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!checkAdAvailable(origin)) {
            return;
        }

        if (isForegroundInitDone) {
            return;
        }
        memberwiseForDe.showToast(StringFog.decrypt(""),
                buildAdKey());
        isForegroundInitDone = true;
        loadForegroundSplash();
    }

    // ////////////////////////////////////////////////
    //
    // 全屏
    // ////////////////////////////////////////////////
    boolean bIsHasFullscreenSplashInit = false;

    public void initFullscreenSplash(Activity origin) {
        if (!AdAppCustomHelper.isEnableFullscreenSplash()) {
            LogUtils.logInfo(logTag,
                    StringFog.decrypt(""));
            return;
        }
        if (bIsHasFullscreenSplashInit) {
            loadFullscreenSplash();
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!initFullscreenSplashAd(origin)) {
            return;
        }

        if (bIsHasFullscreenSplashInit) {
            return;
        }

        memberwiseForDe.showToast(
                StringFog.decrypt(""), buildAdKey());

        bIsHasFullscreenSplashInit = true;
        loadFullscreenSplash();
    }

    // ////////////////////////////////////////////////
    //
    // 退出时前台Fullscreen
    // ////////////////////////////////////////////////
    boolean bIsHasExitFullscreenInit = false;

    public void initExitFullscreen(Activity origin)
    {
        LogUtils.logInfo(logTag, StringFog.decrypt(""));

        if (!AdAppCustomHelper.isEnableExitFullscreenPlay())
        {
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            return;
        }
        if (bIsHasExitFullscreenInit)
        {
            loadExitFullscreen();
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!initFullscreenExitAd(origin))
        {
            return;
        }

        if (bIsHasExitFullscreenInit)
        {
            return;
        }
        memberwiseForDe.showToast(StringFog.decrypt(""),
                buildAdKey());

        bIsHasExitFullscreenInit = true;
        loadExitFullscreen();
    }

    // ////////////////////////////////////////////////
    //
    // init一个全屏的广告
    // ////////////////////////////////////////////////
    boolean isFullPictureInitDone = false;
    boolean isExitAdSplashInitDone = false;

    public void initFullPicture(Activity origin) {
        if (isFullPictureInitDone) {
            loadFullPicture(origin);
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!initSplashAd(origin)) {
            return;
        }

        if (isFullPictureInitDone) {
            return;
        }
        memberwiseForDe.showToast(
                StringFog.decrypt(""), buildAdKey());
        isFullPictureInitDone = true;
        loadFullPicture(origin);
    }

    // ////////////////////////////////////////////////
    //
    // Start Screen (FullInterval)
    // ////////////////////////////////////////////////


    boolean bIsHasStartScreenLandScapeInit = false;

    public void initStartScreenLandscape(Activity origin) {
        if (bIsHasStartScreenLandScapeInit) {
            loadStartScreenLandScape();
            return;
        }
        this.activity = origin;
        prepareAd();
        isInterstitialReady(origin);
    }

    public void loadStartScreenLandScape()
    {
        loadStartScreenLandscape(0L);
    }

    boolean bIsHasStartScreenPortraitInit = false;
    public void initStartScreenPortrait(Activity origin) {
        if (bIsHasStartScreenPortraitInit) {
            loadStartScreenPortrait();
            return;
        }
        this.activity = origin;
        prepareAd();
        initRewardAd(origin);
    }

    boolean m_bIsHasChangeToForegroundInitLandscape = false;
    public void initChangeToForegoundSplashAdLandscape(Activity origin) {
        if (m_bIsHasChangeToForegroundInitLandscape) {
            loadChangeToForegoundSplashAdLandscape();
            return;
        }
        this.activity = origin;
        prepareAd();
        showExitAd(origin);
    }

    boolean m_bIsHasChangeToForegroundInitPortrait = false;
    public void initChangeToForegoundSplashAdPortrait(Activity origin) {
        if (m_bIsHasChangeToForegroundInitPortrait) {
            loadChangeToForegoundSplashAdPortrait();
            return;
        }
        this.activity = origin;
        prepareAd();
        initAppOpenAd(origin);
    }

    public boolean isStartScreenHasInitLandScape()
    {
        return bIsHasStartScreenLandScapeInit;
    }

    public boolean isStartScreenHasInitPortrait()
    {
        return bIsHasStartScreenPortraitInit;
    }

    public boolean isChangeToForegoundSplashAdHasInitLandscape()
    {
        return m_bIsHasChangeToForegroundInitLandscape;
    }

    public boolean isChangeToForegoundSplashAdHasInitPortrait()
    {
        return m_bIsHasChangeToForegroundInitPortrait;
    }


    public void initForegroundSplashLandscape(Activity origin)
    {
        if (isLandscapeForegroundInitDone)
        {
            loadVideoAd();
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!showSplashAd(origin))
        {
            return;
        }

        if (isLandscapeForegroundInitDone)
        {
            return;
        }
        memberwiseForDe.showToast(StringFog.decrypt(""),
                buildAdKey());
        isLandscapeForegroundInitDone = true;
        loadVideoAd();
    }

    void doBannerCloseByUser()
    {
        BannerState.refreshBannerCloseTime();
        if ( m_bannerEventLister != null )
        {
            m_bannerEventLister.onBannerShowUserClosed();
        }
    }

    void onBannerClose(String eventName)
    {
        if (AdAppCustomHelper.isEnableBannerIntervalByHideView())
        {
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            doBannerCloseByUser();
        }

        bIsBannerFallbackEnabled = false;
        serializationFirmware.deCommBack(StringFog.decrypt(""), null);
    }


    boolean bIsHasTemplateInit = false;
    boolean bIsHasTemplatePopInit = false;
    boolean bIsHasBannerNativeInit = false;
    boolean bIsHasFeedInit = false;

    public void initExitAdSplash(Activity origin)
    {
        if (isExitAdSplashInitDone)
        {
            loadBannerAd();
            return;
        }
        this.activity = origin;
        prepareAd();

        if (!showTemplateAd(origin) )
        {
            return;
        }
        if (isExitAdSplashInitDone)
        {
            return;
        }

        memberwiseForDe.showToast(StringFog.decrypt(""),
                buildAdKey());

        isExitAdSplashInitDone = true;
        loadBannerAd();
    }




    boolean bIsHasNativeInit = false;
    public void initNative(Activity origin) {
        if (bIsHasNativeInit) {
            preloadNativeAds(origin);
            return;
        }
        this.activity = origin;
        prepareAd();
        bIsHasTemplateInit = initTemplateNativeAd(origin);
        bIsHasFeedInit = initFeedNativeAd(origin);
        bIsHasTemplatePopInit = initTemplatePopNativeAd(origin);
        bIsHasBannerNativeInit = initBannerNativeAd(origin);

        if (!bIsHasTemplateInit && !bIsHasFeedInit && !bIsHasTemplatePopInit && !bIsHasBannerNativeInit) {
            return;
        }
        if (bIsHasNativeInit) {
            return;
        }

        memberwiseForDe.showToast(StringFog.decrypt(""),
                getNativeAdJson(0, 0));

        bIsHasNativeInit = true;
        preloadNativeAds(origin);
    }

    // Sizes the banner from the shorter screen side.
    protected RelativeLayout.LayoutParams getUnifiedBannerLayoutParams(RelativeLayout.LayoutParams mBannerLayoutParams2)
    {
        LogUtils.logError(logTag, StringFog.decrypt("")+ runCalOperand.isLandscape());

        if ( runCalOperand.isLandscape() )
        {
            int width = runCalOperand.getScreenWidth();
            int height = runCalOperand.getScreenHeight();
            if ( width > height )
            {
                width = height;
            }
            int bottomBannerHeigth = width;
            bottomBannerHeigth = bottomBannerHeigth/7;
            mBannerLayoutParams2.height = bottomBannerHeigth;

            int bottomBannerWidth = (int)Math.round((bottomBannerHeigth*6.4));
            mBannerLayoutParams2.width = bottomBannerWidth;

            LogUtils.logInfo(logTag, buildAdKey()+ StringFog.decrypt("")
                    + mBannerLayoutParams2.height + "  "+ mBannerLayoutParams2.width);
        }
        else
        {
            int width = runCalOperand.getScreenHeight();
            int height = runCalOperand.getScreenWidth();

            if ( width > height )
            {
                width = height;
            }

            int bottomBannerHeigth = width;
            bottomBannerHeigth = (int)Math.round((bottomBannerHeigth)/5.5);
            mBannerLayoutParams2.height = bottomBannerHeigth;
            mBannerLayoutParams2.width = width;
            LogUtils.logInfo(logTag, buildAdKey()+ StringFog.decrypt("")
                    + mBannerLayoutParams2.height + "  "+ mBannerLayoutParams2.width);
        }

        return mBannerLayoutParams2;
    }


    private RelativeLayout mBannerLayout;
    private RelativeLayout.LayoutParams mBannerLayoutParams;
    public  void addBannerView(RelativeLayout mnRelativeLayout, RelativeLayout.LayoutParams mnLayoutParams)
    {
        mBannerLayout = mnRelativeLayout;
        mBannerLayoutParams = mnLayoutParams;
        if (mnRelativeLayout == null || getAdManager() == null || mnLayoutParams == null)
        {
            return;
        }

        mnRelativeLayout.addView((View) getAdManager(), getUnifiedBannerLayoutParams(mnLayoutParams));
    }

    public void setBannerSetPosition( RelativeLayout mnRelativeLayout,  RelativeLayout.LayoutParams mnLayoutParams) {
        try {
            this.mBannerLayout = mnRelativeLayout;
            this.mBannerLayoutParams = mnLayoutParams;

            // 1、设置封装的布局
            int index = -2000;
            int type = 3;
            NativeAdBean<T> nativeBean = getNativeAdBean(index, type);
            if (nativeBean != null) {
                nativeBean.getAdContainer().setLayoutParams(getUnifiedBannerLayoutParams(mnLayoutParams));
                ((ViewGroup) nativeBean.getAdContainer().getParent()).invalidate();
            }

            // 2、设置广告
            if (getAdManager() == null ||
                    mnRelativeLayout == null ||
                    mnLayoutParams == null) {
                return;
            }
            View v = (View) getAdManager();
            mnRelativeLayout.removeView(v);
            mnRelativeLayout.addView(v, getUnifiedBannerLayoutParams(mnLayoutParams));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logInfo(logTag, e.getMessage());
        }
    }

    // ////////////////////////////////////////////////
    //
    // load 具体的广告
    // ////////////////////////////////////////////////
    public void loadForegroundSplash()
    {
        if (m_pFullscreenAdNetChecker.checkSkipByNotNetwork(new NetworkSkipTask(this)))
        {
            return;
        }

        if (!tryLoadFullInterval(buildAdKey()))
        {
            return;
        }

        derDoc.runDelayed(new ForegroundSplashLoadTask(this),
                LOAD_DELAY_TIME);
    }


    public void loadFullscreenSplash() {
        if (m_pFullscreenAdNetChecker.checkSkipByNotNetwork(new FullscreenSplashSkipTask(this))) {
            return;
        }

        if (!isAllowLoadFullscreenSplash(buildAdKey())) {
            return;
        }

        derDoc.runDelayed(new FullscreenSplashLoadTask(this),
                LOAD_DELAY_TIME);
    }


    public void loadExitFullscreen()
    {
        if (m_pFullscreenExitAdNetChecker.checkSkipByNotNetwork(new ExitFullscreenSkipTask(this)))
        {
            return;
        }

        if (!isAllowExitLoadFullscreen(buildAdKey()))
        {
            return;
        }

        derDoc.runDelayed(new ExitFullscreenLoadTask(this),
                LOAD_DELAY_TIME);
    }

    // ////////////////////////////////////////////////
    //
    // AdInterval的延迟加载
    // ////////////////////////////////////////////////
    private AdNetChecker m_pFullPictureAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    public void loadFullPicture(Activity context) {
        if (m_pFullPictureAdNetChecker.checkSkipByNotNetwork(new FullPictureSkipTask(this,context)))
        {
            return;
        }

        if (!tryLoadTemplate(buildAdKey()))
        {
            return;
        }

        derDoc.runDelayed(new FullPictureLoadTask(this, context),
                FULLPICTURE_LOAD_INTERVAL_TIME);
    }
}
