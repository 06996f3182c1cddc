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
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.device.NetworkInfoHelper;
import zenleRo.recoBracket.app.utils.DisplayUtils;
import org.json.JSONObject;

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
    private static long m_startupSplashLoadInterfalTime = 2000L;

    protected AdConfig adConfig = null;

    // 模版广告native
    private NativeAdKeeper<T> mNativeAdTemplateKeeper = new NativeAdKeeper<>();
    // 底部列表native
    private NativeAdKeeper<T> mNativeAdFeedKeeper = new NativeAdKeeper<>();
    // 模版弹窗native
    private NativeAdKeeper<T> mNativeAdTemplatePopKeeper = new NativeAdKeeper<>();
    // banner native
    private NativeAdKeeper<T> mNativeAdBannerKeeper = new NativeAdKeeper<>();
    // 模版广告正在加载
    private boolean bIsTemplateNativeLoading = false;
    // 底部列表广告正在加载
    private boolean bIsFeedNativeLoading = false;
    // 模版弹窗广告正在加载
    private boolean bIsTemplatePopNativeLoading = false;
    // banner native正在加载
    private boolean bIsBannerNativeLoading = false;

    private RelativeLayout.LayoutParams params;

    /************************************************* 初始化相关 ****************************************************/
    protected abstract void initAdSdk();

    public abstract boolean initAd(Activity activity);

    public abstract Object getAdInstance();

    protected abstract void deLocSignature();

    /**
     * 广告位随机key
     */
    private void checkNativeKeyShuffle() {
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + AdAppCustomHelper.isEnableNativeKeyShuffle());
        if (!AdAppCustomHelper.isEnableNativeKeyShuffle()) {
            return;
        }
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + Arrays.toString(adConfig.nativeAdKeys));
        ArrayList<String> arrNativeId = new ArrayList<>();
        boolean hasTemplate = false;
        boolean hasBanner = false;
        boolean hasInterstitial = false;
        boolean hasBannerCard = false;
        if(adConfig.nativeAdKeys.length > 0) {
            hasTemplate = !TextUtils.isEmpty(adConfig.nativeAdKeys[0]);
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + hasTemplate);
            if (hasTemplate) {
                arrNativeId.add(adConfig.nativeAdKeys[0]);
            }
        }

        if(adConfig.nativeAdKeys.length > 1) {
            hasBanner = !TextUtils.isEmpty(adConfig.nativeAdKeys[1]) && !AdAppCustomHelper.isNativeKeyShuffleFilterFeed();
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + AdAppCustomHelper.isNativeKeyShuffleFilterFeed());
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + hasBanner);
            if (hasBanner){
                arrNativeId.add(adConfig.nativeAdKeys[1]);
            }
        }

        if(adConfig.nativeAdKeys.length > 2) {
            hasInterstitial = !TextUtils.isEmpty(adConfig.nativeAdKeys[2]);
            LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + hasInterstitial);
            if (hasInterstitial){
                arrNativeId.add(adConfig.nativeAdKeys[2]);
            }
        }

        if(!TextUtils.isEmpty(adConfig.nativeBannerKey) && !AdAppCustomHelper.isNativeKeyShuffleFilterBanner()) {
            hasBannerCard = true;
        }
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.nativeBannerKey);
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + AdAppCustomHelper.isNativeKeyShuffleFilterBanner());
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + hasBannerCard);
        if (hasBannerCard){
            arrNativeId.add(adConfig.nativeBannerKey);
        }
        Collections.shuffle(arrNativeId, new Random());
        int index = 0;
        if (hasTemplate) {
            adConfig.nativeAdKeys[0] = arrNativeId.get(index);
            index = index + 1;
        }
        if (hasBanner) {
            adConfig.nativeAdKeys[1] = arrNativeId.get(index);
            index = index + 1;
        }
        if (hasInterstitial) {
            adConfig.nativeAdKeys[2] = arrNativeId.get(index);
            index = index + 1;
        }
        if (hasBannerCard) {
            adConfig.nativeBannerKey = arrNativeId.get(index);
        }
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + Arrays.toString(adConfig.nativeAdKeys));
        LogUtils.logDebug(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.nativeBannerKey);
    }
    /**
     * 初始化广告加载间隔
     */
    private void InitLoadTime(Activity activity) {
        // 获取加载间隔
        initStartupLoadIntervalTime(activity);
    }
    /** 获取加载间隔
     * @param activity 上下文
     */
    private void initStartupLoadIntervalTime(Activity activity) {
        String appAdLoadInterfal = equDebug.subtypeIntConstraint(StringFog.decrypt(""), activity);
        if (TextUtils.isEmpty(appAdLoadInterfal)) {
            LogUtils.logDebug(logTag, StringFog.decrypt(""));
        } else {
            try {
                m_startupSplashLoadInterfalTime = Long.parseLong(appAdLoadInterfal);
                LogUtils.logInfo(logTag, StringFog.decrypt("") + m_startupSplashLoadInterfalTime);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(logTag, e.getMessage());
            }
        }
    }
    /**
     * 解析屏参
     * @param activity 上下文
     * @return 屏参
     */
    protected float parseScreenRatio(Activity activity) {
        float screenRatio = -1.0f;
        try {
            String[] screenParams = NetworkInfoHelper.getScreenInfo(activity);
            String strScreenRatio = screenParams[1];
            if (strScreenRatio.indexOf(StringFog.decrypt("")) != -1){
                screenRatio = Float.valueOf(strScreenRatio.replace(StringFog.decrypt(""), ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(StringFog.decrypt(""), e.getMessage());
        }
        return screenRatio;
    }
    /**
     * 退后台广告
     */
    private void backFromAd() {
        // 延迟3秒执行
        derDoc.postDelayed(new BackFromAdTask(this), 3000L);
    }

    public static void setDebugMode(boolean b) {
    }

    public void setAdVisible(boolean visible) {
    }

    public abstract void onAdResume();

    public abstract void onAdPause();

    public abstract void onAdDestroy();

    /************************************************* 模版广告 ****************************************************/
    protected abstract void onTemplateAdClick();
    /************************************************* 插屏相关 ***************************************************/
    protected abstract boolean initInterstitialAd(Activity activity);

    protected abstract boolean isInterstitialReady(Activity activity);

    protected abstract void loadInterstitialAd(final Activity activity);

    protected abstract void showInterstitialAd(final Activity activity);

    /************************************************* 其他广告 ***************************************************/
    protected abstract boolean initRewardVideoAd(Activity activity);

    protected abstract void loadRewardVideoAd();

    public abstract void showRewardVideoAd();

    public abstract boolean isRewardVideoReady();

    protected abstract boolean initBannerAd(Activity activity);

    protected abstract void loadBannerAd();

    protected abstract void showBannerAd();

    public abstract void hideBannerAd();

    public abstract boolean isBannerReady();

    protected abstract boolean initSplashAd(Activity activity);

    public abstract boolean isSplashReady();

    protected abstract boolean initForegroundSplashAd(Activity activity);

    protected abstract boolean initStartScreenAd(Activity activity);

    protected abstract boolean initFullscreenVideoAd(Activity activity);

    protected abstract void loadForegroundSplashLandscape();

    protected abstract void loadForegroundSplashPortrait();

    protected abstract void showForegroundSplashAdLandscape();

    protected abstract void showForegroundSplashAdPortrait();

    protected abstract void loadStartScreenAdLandscape();

    protected abstract void loadStartScreenAdPortrait();

    protected abstract void showStartScreenAdLandscape();

    protected abstract void showStartScreenAdPortrait();

    /************************************************* 全屏广告 ****************************************************/
    protected boolean initFullscreenExitAd(Activity activity) {
        return false;
    }

    protected boolean initFullscreenSplashAd(Activity activity) {
        return false;
    }

    public boolean isAllowLoadFullscreenSplash(String scene) {
        return false;
    }

    public boolean isFullscreenExitCanShow() {
        return false;
    }

    protected void loadExitFullscreenAd() {
    }

    protected void loadFullscreenSplashAd() {
    }

    protected void showFullscreenExitAd() {
    }

    public void showFullscreenToSplashAd() {
    }

    /************************************************* Feed广告相关 ****************************************************/
    public abstract boolean initTemplateNativeAd(Activity activity);

    public abstract boolean initFeedNativeAd(Activity activity);

    public abstract boolean initTemplatePopNativeAd(Activity activity);

    public abstract boolean initBannerNativeAd(Activity activity);

    void onNatvieAdShowNoFill(int nAdLayoutId, String message) {
    }
    /**
     * 弹窗id
     */
    public boolean isPopFeedNative(int adPosFilled){
        if(adPosFilled == -1002 || adPosFilled == -1003 || adPosFilled == -1004 || adPosFilled == -1005) {
            return true;
        }
        return false;
    }
    /**
     * 获取广告json
     * @param index 索引
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @return json字符串，失败返回空串
     */
    protected String getNativeAdJson(int index, int nAdLayoutId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt(""), buildAdKey());
            jsonObject.put(StringFog.decrypt(""), nAdLayoutId + 1);
            jsonObject.put(StringFog.decrypt(""), index + 1);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(logTag, StringFog.decrypt("") + e.getMessage());
            return "";
        }
    }
    /**
     * 原生广告是否初始化
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @return true  已初始化
     */
    protected boolean isNativeHasInit(int nAdLayoutId){
        boolean bRet = false;
        switch (nAdLayoutId){
            case 0:
                bRet = bIsHasTemplateInit;
                break;
            case 1:
                bRet = bIsHasFeedInit;
                break;
            case 2:
                bRet = bIsHasTemplatePopInit;
                break;
            case 3:
                bRet = bIsHasBannerNativeInit;
                break;
        }
        return bRet;
    }
    /**
     * 原生广告正在加载
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @param isWaitLoading true 等待加载
     */
    protected void setIsNativeHasWaitLoading(int nAdLayoutId, boolean isWaitLoading){
        switch (nAdLayoutId){
            case 0:
                bIsTemplateNativeLoading = isWaitLoading;
                break;
            case 1:
                bIsFeedNativeLoading = isWaitLoading;
                break;
            case 2:
                bIsTemplatePopNativeLoading = isWaitLoading;
                break;
            case 3:
                bIsBannerNativeLoading = isWaitLoading;
                break;
            default:
                LogUtils.logError(logTag, StringFog.decrypt("") + nAdLayoutId);
                break;
        }
    }
    /**
     * 原生广告是否正在加载
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @return true 正在加载
     */
    protected boolean isNativeHasWaitLoading(int nAdLayoutId){
        boolean bRet = false;
        switch (nAdLayoutId){
            case 0:
                bRet = bIsTemplateNativeLoading;
                break;
            case 1:
                bRet = bIsFeedNativeLoading;
                break;
            case 2:
                bRet = bIsTemplatePopNativeLoading;
                break;
            case 3:
                bRet = bIsBannerNativeLoading;
                break;
        }
        return bRet;
    }
    /**
     * 加载原生 Native Ad
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @param count 数量
     */
    public abstract void loadNativeAd(int nAdLayoutId, int count);
    /**
     * 刷新原生广告
     */
    public abstract void refreshNativeAds();
    /**
     * 获取广告类型名称
     * @return 类型名称
     */
    public static String getNativeAdTypeName(int adPosFilled) {
        String name = "";
        switch (adPosFilled){
            case 0:
                name = StringFog.decrypt("");
                break;
            case 1:
                name = StringFog.decrypt("");
                break;
            case 2:
                name = StringFog.decrypt("");
                break;
            case 3:
                name = StringFog.decrypt("");
                break;
        }
        return name;
    }
    /**
     * 获取原生广告keeper
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @return  keeper
     */
    protected NativeAdKeeper<T> getNativeKeeper(int nAdLayoutId){
        NativeAdKeeper<T> mNativeAdKeeper = null;
        switch (nAdLayoutId){
            case 0:
                mNativeAdKeeper = mNativeAdTemplateKeeper;
                break;
            case 1:
                mNativeAdKeeper = mNativeAdFeedKeeper;
                break;
            case 2:
                mNativeAdKeeper = mNativeAdTemplatePopKeeper;
                break;
            case 3:
                mNativeAdKeeper = mNativeAdBannerKeeper;
                break;
            default:
                LogUtils.logWarn(logTag, StringFog.decrypt("") + nAdLayoutId);
                break;
        }
        return mNativeAdKeeper;
    }
    /**
     * 获取广告item
     * @param index 索引
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     * @return item
     */
    public NativeAdBean<T> getNativeAdBean(int index, int nAdLayoutId){
        NativeAdBean<T> nativeAdBean = null;
        NativeAdKeeper<T> nativeAdKeeper = getNativeKeeper(nAdLayoutId);
        if(nativeAdKeeper == null){
            return nativeAdBean;
        }
        Iterator<NativeAdBean<T>> iterator = nativeAdKeeper.mNativeAdBean.iterator();
        while (iterator.hasNext()){
            NativeAdBean<T> ad = iterator.next();
            if(ad.getBindIndex() == index){
                nativeAdBean = ad;
                break;
            }
        }
        return nativeAdBean;
    }

    /**
     * 处理显示完的广告内容源
     * @param item 广告item
     */
    public void handleNativeAd(NativeAdBean<T> item){
        if(item.getBindType() == 3){
            releaseNative(item.getNativeAd());
            return;
        }

        if(!AdAppCustomHelper.isEnableNativeAdCache() || AdAppCustomHelper.isEnableInstantLoadAndShow()){
            releaseNative(item.getNativeAd());
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            return;
        }

        NativeAdKeeper<T> mNativeAdKeeper = getNativeKeeper(item.getBindType());
        if (item.getNativeAd() == null || mNativeAdKeeper == null) {
            LogUtils.logInfo(logTag, StringFog.decrypt("") + item.getNativeAd() + StringFog.decrypt("") + mNativeAdKeeper);
            return;
        }

        if (AdAppCustomHelper.isReleaseClickedNative() && item.isClicked()) {
            LogUtils.logInfo(logTag, StringFog.decrypt("") + item.getBindType() + StringFog.decrypt("") + item.getBindIndex());
            // 点击后释放
            releaseNative(item.getNativeAd());
            return;
        }

        if(mNativeAdKeeper.mCacheNativeAd.size() >= maxNativeAdSize){
            NativeAdBean<T> dropItem = mNativeAdKeeper.mCacheNativeAd.poll();
            if(dropItem != null) {
                // 丢弃旧的释放
                releaseNative(dropItem.getNativeAd());
            }
        }

        NativeAdBean<T> cacheItem = new NativeAdBean<>();
        cacheItem.setBeUse(item.isBeUse());
        cacheItem.setNativeAd(item.getNativeAd());
        mNativeAdKeeper.mCacheNativeAd.offer(cacheItem);
    }
    /**
     * 获取广告
     * @param nAdLayoutId 0 模版 1 底部列表 2 模版弹窗 3 banner
     */
    public NativeAdBean<T> getNative(int nAdLayoutId) {
        NativeAdBean<T> nativeAd = null;
        NativeAdKeeper<T> mNativeAdKeeper = getNativeKeeper(nAdLayoutId);
        if(mNativeAdKeeper != null) {
            nativeAd = mNativeAdKeeper.mNativeAdQueues.poll();
            if (nativeAd == null) {
                nativeAd = mNativeAdKeeper.mCacheNativeAd.poll();
            }
        }else{
            LogUtils.logWarn(StringFog.decrypt("") + nAdLayoutId + StringFog.decrypt("") + mNativeAdKeeper);
        }
        return nativeAd;
    }
    /**
     * 释放源
     * @param nativeObject 广告内容源
     */
    public abstract void releaseNative(T nativeObject);
    /**
     * 展示广告内容
     * @param item 广告item
     */
    public abstract void showNativeAd(NativeAdBean<T> item);

    /**
     * 显示弹窗
     * @param pop 弹窗内容源
     * @param parent 父布局
     */
    public PopupWindow showPopupWindow(View pop, ViewGroup parent) {
        if(pop == null || parent == null){
            LogUtils.logWarn(logTag, StringFog.decrypt("") + pop + StringFog.decrypt("") + parent);
            return null;
        }
        if (null == mPopupAdContainer) {
            mPopupAdContainer = new RelativeLayout(pop.getContext());
            this.activity.addContentView(mPopupAdContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mPopupAdContainer.addView(pop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean bNeedDim = AdAppCustomHelper.getBooleanConfig(StringFog.decrypt(""), false);
        if(bNeedDim){
            pop.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
        }else {
            pop.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
        }

        pop.setOnTouchListener(new PopupTouchListener(this));

        if(!AdAppCustomHelper.isPopOutsizeAreaClickable()){
            int margin = DisplayUtils.dpToPx(pop.getContext(), 350.0f);
            FrameLayout mAdViewsContainer = new FrameLayout(pop.getContext());
            FrameLayout.LayoutParams adViewsContainerLp = new FrameLayout.LayoutParams(margin, margin);
            adViewsContainerLp.gravity = Gravity.CENTER;
            ViewGroup viewGroup = (ViewGroup) pop;
            // 子view逐个移入居中容器
            int nSum = viewGroup.getChildCount();
            for (int i = 0; i < nSum; i++) {
                View adView = viewGroup.getChildAt(0);
                viewGroup.removeView(adView);
                mAdViewsContainer.addView(adView);
            }
            viewGroup.addView(mAdViewsContainer, adViewsContainerLp);
        }

        s_bBIsPopWindowIsShow = true;
        return mPopWindow;
    }

    public static Runnable s_templatePopDismissListener;
    /** 设置弹窗消失监听
     *
     */
    public static void setDismissListener(Runnable templatePopDismissListener){
        s_templatePopDismissListener = templatePopDismissListener;
    }
    /** 设置窗口透明度 */
    private void setWindowBackgroud(Window window, float alpha) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if(alpha >= 1.0f){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(attributes);
    }
    PopupWindow mPopWindow;
    private static RelativeLayout mPopupAdContainer;
    public static boolean s_bBIsPopWindowIsShow = false;

    public interface FullscreenExitFinishListener {
        void onFullScreenExitFinish();
    }
}
