/*
 * Drives init, load, readiness, show and retry for one ad platform position: full-screen, exit
 * full-screen, full picture, start screen and foreground splash per orientation, rewarded video,
 * the normal banner and four native layouts. Most kinds follow one path. An init method calls
 * prepareAd and a subclass hook, then sets its done flag. A load method checks the network through
 * an AdNetChecker, passes a gate that sets a wait-loading flag, and posts a task on AdScheduler.
 * The subclass then reports through the on...LoadStart/Success/Fail callbacks, which clear flags,
 * time the request and retry. Native ads live in four NativeAdKeepers (queue of fresh ads, cache
 * of shown ones, beans bound to slots). Static fields hold layouts, listeners, showing flags and
 * interval timestamps shared by every instance.
 */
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
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;
import zenleRo.recoBracket.app.utils.LogUtils;
import zenleRo.recoBracket.dialBinary.AdMode;
import zenleRo.recoBracket.dialBinary.AdScheduler;
import zenleRo.recoBracket.dialBinary.BannerState;
import zenleRo.recoBracket.dialBinary.StartupSplashAdManager;
import app.core.analytics.StatisticsHelper;
import sdk.core.plugin.screen.ScreenUtils;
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
import zenleRo.gamIteDestroy.expBusFlag.network.NetworkInfoHelper;
import zenleRo.recoBracket.app.utils.DisplayUtils;
import org.json.JSONObject;
import common.util.tools.helper.TimeUtils;
import java.util.Queue;
import adsdk.core.util.common.SplashHelper;
import zenleRo.analytics.driLinkCommand.AdEventTracker;
import adsdk.core.load.retry.AdLoadFailHandler;
import adsdk.core.support.tools.AdStateWatcher;
import zenleRo.recoBracket.app.utils.JsonObjectWrapper;

/**
 * The ad platform base that each platform (XiaomiAdManager) extends: loading, readiness, showing and retry
 * of every ad kind.
 */
public abstract class BaseAdPlatform<T> {
    /** Set once an exit full-screen ad has loaded. */
    public static boolean s_bIsExitFullscreenHasReady = false;
    /**
     * Told by doPlayAdBannerLoginc/End when a full-screen ad starts or ends while the banner was
     * showing, and by doBannerCloseByUser when the player closes it. Each caller checks for null,
     * so leaving it unset only skips those calls.
     */
    public static BannerEventListener m_bannerEventLister;
    /**
     * Only onFullIntervalShow calls it, and it checks for null first.
     */
    public static EventUtilsInterface m_eventUtilsInterface; // 向上层应用反馈event消息的接口
    private static final String logTag = StringFog.decrypt("");
    /**
     * Wait after the gate passes before the full-screen, full-screen splash and exit full-screen
     * load tasks run. Retries from the fail callbacks go through the same load methods, so each
     * retry also waits this long.
     */
    static long LOAD_DELAY_TIME = 5000; // ms

    /**
     * Wait used by loadFullPicture, much shorter than the 5000 ms of the full-screen paths.
     */
    static long FULLPICTURE_LOAD_INTERVAL_TIME = 200; // ms

    /**
     * Shared by loadForegroundSplash, loadFullscreenSplash and onFullscreenLoadFail, so both
     * full-screen load paths log under one checker name.
     */
    private AdNetChecker m_pFullscreenAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    /**
     * Used by loadExitFullscreen and onExitFullscreenLoadFail.
     */
    private AdNetChecker m_pFullscreenExitAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    public static EventUtilsInterface getM_eventUtilsInterface() {
        return m_eventUtilsInterface;
    }

    public static void setM_eventUtilsInterface(EventUtilsInterface m_eventUtilsInterface) {
        BaseAdPlatform.m_eventUtilsInterface = m_eventUtilsInterface;
    }

    public static BannerEventListener getM_bannerEventLister() {
        return m_bannerEventLister;
    }

    public static void setM_bannerEventLister(BannerEventListener m_bannerEventLister) {
        BaseAdPlatform.m_bannerEventLister = m_bannerEventLister;
    }

    /**
     * Read through isPicturePending by canLoadAd. While it is true, every load gate passes the
     * canLoadAd step even when AdScheduler is not in AdMode.SEQUENCE.
     */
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


    /**
     * Static cap shared by all instances. A non-banner native queue stops loading at this size
     * (isAllowLoadNative, onNatvieAdLoadSuccess), and the shown-ad cache drops its oldest entry
     * once it holds this many (handleNativeAd).
     */
    static int maxNativeAdSize = 5;

    public static void setMaxNativeAdSize(int maxNativeAdSize)
    {
        BaseAdPlatform.maxNativeAdSize = maxNativeAdSize;
    }

    public boolean isLoadPending;

    public boolean isLoadPending() {
        return isLoadPending;
    }

    public void setLoadPending(boolean isLoadPending) {
        this.isLoadPending = isLoadPending;
    }

    /**
     * Retry limit checked by onBannerLoadFail, onFullscreenLoadFail and onPictureLoadFail against
     * their own counters. With 2, counters 0 and 1 each allow one more load, so the third failure
     * in a row stops. The gates push a counter to this value plus one when canLoadAd is false,
     * which stops that kind's retries.
     */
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
        // Despite the method's name, this sets the retry limit shared by the banner, full-screen
        // and full-picture failure callbacks; native loads do not read it.
        maxLoadTryCount = newMaxLoadTryCount;
    }


    /**
     * Returns that same retry limit.
     */
    public int getNativeAdCount() {
        return maxLoadTryCount;
    }

    /**
     * 获取启动屏广告位
     */
    protected int fullIntervalLoadFailNum = 0;

    /**
     * Returns the full-screen load failure count. onFullscreenLoadFail raises it by one per retry,
     * and isAllowLoadFullscreen sets it past the limit when loading is not allowed.
     */
    public int getSplashAdPosition() {

        return fullIntervalLoadFailNum;
    }

    /**
     * Setting it back to 0 re-opens full-screen retries after they have stopped.
     */
    public void setSplashAdPosition(int fullIntervalLoadFailNum) {
        this.fullIntervalLoadFailNum = fullIntervalLoadFailNum;
    }

    /**
     * 程序启动界面
     */
    public static boolean m_bStratupSplashLoadEnd = false;

    /**
     * Once this is true, both start-screen gates refuse, so no further start-screen load is
     * posted.
     */
    public static boolean isM_bStratupSplashLoadEnd() {
        return m_bStratupSplashLoadEnd;
    }

    public static void setM_bStratupSplashLoadEnd(boolean m_bStratupSplashLoadEnd) {
        BaseAdPlatform.m_bStratupSplashLoadEnd = m_bStratupSplashLoadEnd;
    }


    /**
     * 加载bn失败的计数
     */
    protected int bannerLoadTryCount = 0;


    /**
     * 获取bn广告位置
     */
    protected int fullPictureLoadFailNum = 0;
    /**
     * Returns the full-picture failure count, not a position. onPictureLoadFail compares it with
     * maxLoadTryCount.
     */
    public int getBannerAdPosition() {

        return fullPictureLoadFailNum;
    }

    /**
     * Resetting it to 0 lets onPictureLoadFail retry again.
     */
    public void setBannerAdPosition(int fullPictureLoadFailNum) {
        this.fullPictureLoadFailNum = fullPictureLoadFailNum;
    }

    /**
     * Set when a normal banner has loaded, and cleared when it closes or a failed load is about to
     * be retried. While it is true: tryLoadBanner refuses a new load; showBannerNormal shows the
     * view only when it is true; onNatvieAdLoadFail falls back to the normal banner only when it
     * is true.
     */
    boolean bIsBannerFallbackEnabled = false;

    /**
     * Start-screen ready flags. The load-success callbacks set them; show and show-fail clear
     * them. While one is true its load gate refuses another load.
     */
    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////
    // ---- 中间变量
    // /////////////////////////////////////////////////////////////////////////
    // /////////////////////////////////////////////////////////////////////////

    public int getFeedAdPosition() {
        // Returns the banner load try count, which onBannerLoadFail raises and tryLoadBanner may
        // push past the limit.
        return bannerLoadTryCount;
    }

    /**
     * Resetting it to 0 lets banner retries run again.
     */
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
    /**
     * Foreground splash ready flags, set by the load-success callbacks and cleared on show, show
     * fail and dismiss. onFullToSplashAdLoadSuccess also sets the portrait one.
     */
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
        // True when the keeper for bindType holds a freshly loaded ad or a cached shown one, the
        // two sources getNative polls. bindIndex only goes to the log. An unknown type has no
        // keeper and gives false.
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



    /**
     * Gives slot (index, type) a new FrameLayout container placed in parentLayout. If a bean
     * already exists for that index, its old container is emptied and the bean is taken out of the
     * keeper's list, then added back below, so the list does not hold it twice.
     */
    public void setNativeAdPosition(RelativeLayout parentLayout,
                                    RelativeLayout.LayoutParams layoutParams, int index, int type) {
        try {
            // Without a parent or layout params nothing changes, not even an existing bean.
            if (parentLayout == null || layoutParams == null)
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

            // A new container on every call; the bean's previous container is not reused.
            nativeBean.setAdContainer(new FrameLayout(parentLayout.getContext()));
            nativeBean.getAdContainer().removeAllViews();

            nativeBean.setBindIndex(index);
            nativeBean.setBindType(type);

            NativeAdKeeper<T> adKeeper = getNativeKeeper(type);
            if (adKeeper != null) {
                // With an unknown type there is no keeper, so the bean is not tracked and
                // getNativeAdBean cannot find it later, though its container is still added to the
                // layout.
                adKeeper.mNativeAdBean.add(nativeBean);
            } else {
                LogUtils.logWarn(logTag,
                        StringFog.decrypt("") + type);
            }

            if (nativeBean.getAdContainer().getParent() == null) {
                parentLayout.addView(nativeBean.getAdContainer(),
                        layoutParams);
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

    /**
     * Asks the subclass to start the SDK until logInitSuccess sets isAdInitialized. Each init
     * method calls this, so SDK init is requested again from each path until one succeeds; after
     * that it only shows a toast.
     */
    protected void prepareAd() {
        if (!isAdInitialized)
        {
            initMimoSdk();
        }
        else
        {
            CurrentActivityHolder.showToast(StringFog.decrypt(""),
                    buildAdKey());
        }


    }

    /**
     * The subclass calls this when SDK init succeeds. Setting isAdInitialized lets the load gates
     * pass; before that isAllowLoadFullscreen, isAllowExitLoadFullscreen, tryLoadTemplate,
     * tryLoadBanner and isAllowLoadNative post a retry task after loadTimeout (5000 ms) and
     * refuse.
     */
    protected void logInitSuccess() {
        LogUtils.logInfo(logTag, StringFog.decrypt("") + buildAdKey());
        CurrentActivityHolder
                .showToast(StringFog.decrypt(""),
                        buildAdKey());
        isAdInitialized = true;
    }

    // //////////////////////////////////////////////////
    //
    // 前景splash
    // //////////////////////////////////////////////////
    boolean isVideoInitDone = false;
    boolean isForegroundInitDone = false;

    /**
     * The first call stores the activity, prepares the SDK and runs initInterstitialAd. Only when
     * that returns true is the done flag set and loading started. Later calls skip init and go
     * straight to loadForegroundSplash. A false hook leaves the flag unset, so the next call runs
     * init again.
     */
    public void initForegroundSplash(Activity origin) {
        if (isForegroundInitDone) {
            loadForegroundSplash();
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!initInterstitialAd(origin)) {
            return;
        }

        // The flag is read again after the hook returns; if it is already set, this call returns
        // without a second toast or load.
        if (isForegroundInitDone) {
            return;
        }
        CurrentActivityHolder.showToast(StringFog.decrypt(""),
                buildAdKey());
        isForegroundInitDone = true;
        loadForegroundSplash();
    }

    // ////////////////////////////////////////////////
    //
    // 全屏
    // ////////////////////////////////////////////////
    boolean bIsHasFullscreenSplashInit = false;

    /**
     * Same pattern as initForegroundSplash, gated first by the fullscreen-splash switch. In this
     * class initFullscreenSplashAd returns false, so unless a subclass overrides it this stops
     * before loading.
     */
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

        CurrentActivityHolder.showToast(
                StringFog.decrypt(""), buildAdKey());

        bIsHasFullscreenSplashInit = true;
        loadFullscreenSplash();
    }

    // ////////////////////////////////////////////////
    //
    // 退出时前台Fullscreen
    // ////////////////////////////////////////////////
    boolean bIsHasExitFullscreenInit = false;

    /**
     * Same pattern for the exit full-screen ad, gated by the exit-play switch. The base
     * initFullscreenExitAd returns false, so a subclass must override it for loading to start from
     * here.
     */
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
        CurrentActivityHolder.showToast(StringFog.decrypt(""),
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

    /**
     * Same pattern for the full picture ad. The activity passed in is the one loadFullPicture
     * later hands to its load task.
     */
    public void initFullPicture(Activity origin) {
        if (isFullPictureInitDone) {
            loadFullPicture(origin);
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!initFullPictureAd(origin)) {
            return;
        }

        if (isFullPictureInitDone) {
            return;
        }
        CurrentActivityHolder.showToast(
                StringFog.decrypt(""), buildAdKey());
        isFullPictureInitDone = true;
        loadFullPicture(origin);
    }

    // ////////////////////////////////////////////////
    //
    // Start Screen (FullInterval)
    // ////////////////////////////////////////////////


    boolean bIsHasStartScreenLandScapeInit = false;

    /**
     * Unlike the other init methods, this one neither checks the hook's result nor sets
     * bIsHasStartScreenLandScapeInit, and isAllowLoadStartScreenLandScape refuses every load while
     * that flag is false.
     */
    public void initStartScreenLandscape(Activity origin) {
        if (bIsHasStartScreenLandScapeInit) {
            loadStartScreenLandScape();
            return;
        }
        this.activity = origin;
        prepareAd();
        initStartScreenLandscapeAd(origin);
    }

    /**
     * Loads with no delay; failures retry through onStartScreenLoadFailLandScape with the
     * configured interval.
     */
    public void loadStartScreenLandScape()
    {
        loadStartScreenLandscape(0L);
    }

    boolean bIsHasStartScreenPortraitInit = false;
    /**
     * Same as the landscape version: the init flag is not set here, and the portrait gate refuses
     * while it is false.
     */
    public void initStartScreenPortrait(Activity origin) {
        if (bIsHasStartScreenPortraitInit) {
            loadStartScreenPortrait();
            return;
        }
        this.activity = origin;
        prepareAd();
        initStartScreenPortraitAd(origin);
    }

    boolean m_bIsHasChangeToForegroundInitLandscape = false;
    /**
     * The flag m_bIsHasChangeToForegroundInitLandscape is not set here, and
     * isAllowLoadChangToForegoundSplashLandscape refuses while it is false.
     */
    public void initChangeToForegoundSplashAdLandscape(Activity origin) {
        if (m_bIsHasChangeToForegroundInitLandscape) {
            loadChangeToForegoundSplashAdLandscape();
            return;
        }
        this.activity = origin;
        prepareAd();
        initForegroundSplashLandscapeAd(origin);
    }

    boolean m_bIsHasChangeToForegroundInitPortrait = false;
    /**
     * Portrait counterpart; its gate likewise refuses while m_bIsHasChangeToForegroundInitPortrait
     * is false.
     */
    public void initChangeToForegoundSplashAdPortrait(Activity origin) {
        if (m_bIsHasChangeToForegroundInitPortrait) {
            loadChangeToForegoundSplashAdPortrait();
            return;
        }
        this.activity = origin;
        prepareAd();
        initForegroundSplashPortraitAd(origin);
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


    /**
     * Despite the name, this initializes and loads the rewarded video: the hook is
     * initRewardVideoAd and loading goes through loadVideoAd, with isVideoInitDone as the done
     * flag.
     */
    public void initForegroundSplashLandscape(Activity origin)
    {
        if (isVideoInitDone)
        {
            loadVideoAd();
            return;
        }
        this.activity = origin;
        prepareAd();
        if (!initRewardVideoAd(origin))
        {
            return;
        }

        if (isVideoInitDone)
        {
            return;
        }
        CurrentActivityHolder.showToast(StringFog.decrypt(""),
                buildAdKey());
        isVideoInitDone = true;
        loadVideoAd();
    }

    /**
     * Records the close time in BannerState and tells the game's listener. onBannerClose and
     * onNatvieAdClose call it only when the banner hide-view interval is enabled.
     */
    void doBannerCloseByUser()
    {
        BannerState.refreshBannerCloseTime();
        if ( m_bannerEventLister != null )
        {
            m_bannerEventLister.onBannerShowUserClosed();
        }
    }

    /**
     * The normal banner was dismissed. Clearing the fallback flag lets tryLoadBanner accept a new
     * load and stops showBannerNormal from showing the old view. eventName is not used.
     */
    void onBannerClose(String eventName)
    {
        if (AdAppCustomHelper.isEnableBannerIntervalByHideView())
        {
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            doBannerCloseByUser();
        }

        bIsBannerFallbackEnabled = false;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
    }


    /**
     * Per-layout native init results from initNative. isNativeHasInit reads them, and
     * isAllowLoadNative refuses a layout whose flag is false.
     */
    boolean bIsHasTemplateInit = false;
    boolean bIsHasTemplatePopInit = false;
    boolean bIsHasBannerNativeInit = false;
    boolean bIsHasFeedInit = false;

    /**
     * Despite the name, this initializes the normal banner through initBannerAd and loads it with
     * loadBannerAd.
     */
    public void initExitAdSplash(Activity origin)
    {
        if (isExitAdSplashInitDone)
        {
            loadBannerAd();
            return;
        }
        this.activity = origin;
        prepareAd();

        if (!initBannerAd(origin) )
        {
            return;
        }
        if (isExitAdSplashInitDone)
        {
            return;
        }

        CurrentActivityHolder.showToast(StringFog.decrypt(""),
                buildAdKey());

        isExitAdSplashInitDone = true;
        loadBannerAd();
    }




    boolean bIsHasNativeInit = false;
    /**
     * Runs all four native init hooks and keeps each result per layout. Once any one succeeds,
     * bIsHasNativeInit is set and later calls only preload, so a layout whose hook failed then
     * stays disabled. If all four fail, nothing is set and the next call tries all four again.
     */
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

        // The toast uses the JSON for index 0 of the template layout.
        CurrentActivityHolder.showToast(StringFog.decrypt(""),
                getNativeAdJson(0, 0));

        bIsHasNativeInit = true;
        preloadNativeAds(origin);
    }

    // Sizes the banner from the shorter screen side.
    protected RelativeLayout.LayoutParams getUnifiedBannerLayoutParams(RelativeLayout.LayoutParams layoutParams)
    {
        LogUtils.logError(logTag, StringFog.decrypt("")+ ScreenUtils.isLandscape());

        // Landscape on a 2400x1080 screen: shorter side 1080, height 1080/7 = 154 by integer
        // division, width round(154 * 6.4) = 986. The width is derived from the height, not from
        // the screen width.
        if ( ScreenUtils.isLandscape() )
        {
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            if ( width > height )
            {
                width = height;
            }
            int bottomBannerHeigth = width;
            bottomBannerHeigth = bottomBannerHeigth/7;
            layoutParams.height = bottomBannerHeigth;

            int bottomBannerWidth = (int)Math.round((bottomBannerHeigth*6.4));
            layoutParams.width = bottomBannerWidth;

            LogUtils.logInfo(logTag, buildAdKey()+ StringFog.decrypt("")
                    + layoutParams.height + "  "+ layoutParams.width);
        }
        else
        {
            // Portrait on a 1080x2400 screen: the shorter side 1080 becomes the width, and the
            // height is round(1080 / 5.5) = 196.
            int width = ScreenUtils.getScreenHeight();
            int height = ScreenUtils.getScreenWidth();

            if ( width > height )
            {
                width = height;
            }

            int bottomBannerHeigth = width;
            bottomBannerHeigth = (int)Math.round((bottomBannerHeigth)/5.5);
            layoutParams.height = bottomBannerHeigth;
            layoutParams.width = width;
            LogUtils.logInfo(logTag, buildAdKey()+ StringFog.decrypt("")
                    + layoutParams.height + "  "+ layoutParams.width);
        }

        // The same params object passed in is changed and returned.
        return layoutParams;
    }


    /**
     * Remembered by addBannerView and setBannerSetPosition even when nothing is added, so
     * showNative can later place the native banner's container in the same layout.
     */
    private RelativeLayout mBannerLayout;
    private RelativeLayout.LayoutParams mBannerLayoutParams;
    /**
     * getAdManager is cast to View, so the subclass's ad manager must be a View. Calling this
     * again while the view still has a parent would make addView throw; setBannerSetPosition
     * removes it first.
     */
    public  void addBannerView(RelativeLayout parentLayout, RelativeLayout.LayoutParams layoutParams)
    {
        mBannerLayout = parentLayout;
        mBannerLayoutParams = layoutParams;
        if (parentLayout == null || getAdManager() == null || layoutParams == null)
        {
            return;
        }

        parentLayout.addView((View) getAdManager(), getUnifiedBannerLayoutParams(layoutParams));
    }

    /**
     * Moves both banners to a new layout. -2000 is the bind index the native banner uses
     * throughout this class. Step 1 resizes the native banner's container; step 2 re-adds the
     * normal banner view with new params. Failures are only logged.
     */
    public void setBannerSetPosition( RelativeLayout parentLayout,  RelativeLayout.LayoutParams layoutParams) {
        try {
            this.mBannerLayout = parentLayout;
            this.mBannerLayoutParams = layoutParams;

            // 1、设置封装的布局
            int index = -2000;
            int type = NATIVE_AD_BANNER;
            NativeAdBean<T> nativeBean = getNativeAdBean(index, type);
            if (nativeBean != null) {
                nativeBean.getAdContainer().setLayoutParams(getUnifiedBannerLayoutParams(layoutParams));
                ((ViewGroup) nativeBean.getAdContainer().getParent()).invalidate();
            }

            // 2、设置广告
            if (getAdManager() == null ||
                    parentLayout == null ||
                    layoutParams == null) {
                return;
            }
            View v = (View) getAdManager();
            // Removed first because a View that already has a parent cannot be added again.
            parentLayout.removeView(v);
            parentLayout.addView(v, getUnifiedBannerLayoutParams(layoutParams));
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
        // Three stages. Offline, the checker posts FullscreenSkipTask after 10 s. Otherwise
        // isAllowLoadFullscreen must accept, and that sets the wait flag. Then the load task runs
        // after LOAD_DELAY_TIME. Each failed stage returns, so at most one load is posted per
        // call.
        if (m_pFullscreenAdNetChecker.checkSkipByNotNetwork(new FullscreenSkipTask(this)))
        {
            return;
        }

        if (!isAllowLoadFullscreen(buildAdKey()))
        {
            return;
        }

        AdScheduler.post(new FullscreenLoadTask(this),
                LOAD_DELAY_TIME);
    }


    /**
     * Same stages for the full-screen splash. Its gate returns false in this class, so nothing is
     * posted unless a subclass overrides isAllowLoadFullscreenSplash.
     */
    public void loadFullscreenSplash() {
        if (m_pFullscreenAdNetChecker.checkSkipByNotNetwork(new FullscreenSplashSkipTask(this))) {
            return;
        }

        if (!isAllowLoadFullscreenSplash(buildAdKey())) {
            return;
        }

        AdScheduler.post(new FullscreenSplashLoadTask(this),
                LOAD_DELAY_TIME);
    }


    /**
     * Same stages for the exit full-screen ad. The gate also checks the exit-play switch.
     */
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

        AdScheduler.post(new ExitFullscreenLoadTask(this),
                LOAD_DELAY_TIME);
    }

    // ////////////////////////////////////////////////
    //
    // AdInterval的延迟加载
    // ////////////////////////////////////////////////
    private AdNetChecker m_pFullPictureAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    /**
     * The gate is tryLoadTemplate, which uses the template ready and wait flags. The load task
     * then gets the given activity after FULLPICTURE_LOAD_INTERVAL_TIME.
     */
    public void loadFullPicture(Activity context) {
        if (m_pFullPictureAdNetChecker.checkSkipByNotNetwork(new FullPictureSkipTask(this,context)))
        {
            return;
        }

        if (!tryLoadTemplate(buildAdKey()))
        {
            return;
        }

        AdScheduler.post(new FullPictureLoadTask(this, context),
                FULLPICTURE_LOAD_INTERVAL_TIME);
    }
    /**
     * Static retry delay after a failed start-screen load. Default 2000 ms;
     * initStartupLoadIntervalTime may replace it from config, and the last parsed value wins for
     * all instances.
     */
    private static long m_startupSplashLoadInterfalTime = 2000L;

    /**
     * Null here: a subclass must assign an AdConfig before loadConfig runs, since loadConfig and
     * checkNativeKeyShuffle write its fields.
     */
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

    /**
     * Created once by getForegroundLayout and reused.
     */
    private RelativeLayout.LayoutParams params;

    /************************************************* 初始化相关 ****************************************************/
    // The platform's own calls into its SDK, by the names the platform gives them.
    protected abstract void initMimoSdk();

    /**
     * Its result decides whether initForegroundSplash marks itself done and starts loading.
     */
    protected abstract boolean initInterstitialAd(Activity activity);

    protected abstract boolean initStartScreenPortraitAd(Activity activity);

    protected abstract boolean initForegroundSplashLandscapeAd(Activity activity);

    protected abstract boolean initForegroundSplashPortraitAd(Activity activity);

    /**
     * Called by initForegroundSplashLandscape; true lets loadVideoAd run.
     */
    protected abstract boolean initRewardVideoAd(Activity activity);

    /**
     * Called by initExitAdSplash; true lets loadBannerAd run.
     */
    protected abstract boolean initBannerAd(Activity activity);

    protected abstract void loadFullscreenInterstitialAd();

    public abstract void loadRewardAd();

    protected abstract void loadRewardVideoAd();

    protected abstract void showFullscreenSplashAd();

    protected abstract void playRewardVideoAd();

    public abstract boolean isRewardAdReady();

    public abstract boolean isFeedReady();

    /** Shows the loaded rewarded video; the platform shows it by its playRewardVideoAd. */
    public void showRewardVideoAd() {
        playRewardVideoAd();
    }

    public abstract void cleanupAds();

    public abstract void resumeAds();

    public abstract void markActivityResumed();

    public abstract void destroyAds();

    public abstract void stopAds();

    /**
     * The banner code casts this to View, so it must return a View or null.
     */
    public abstract Object getAdManager();

    /**
     * Run by BannerLoadTask once loadBannerAd's checks have passed.
     */
    protected abstract void requestBannerAd();




    /**
     * 广告位随机key
     */
    private void checkNativeKeyShuffle() {
        // When shuffling is enabled, collects the non-empty native keys: slots 0 to 2 of
        // nativeAdKeys and nativeBannerKey, with slot 1 and the banner key left out when their
        // filter switches are on. It shuffles them and writes them back into those same slots.
        // Example: [A, B, C] and banner D with filters off gives list [A, B, C, D]; a shuffle to
        // [C, A, D, B] yields nativeAdKeys [C, A, D] and banner key B.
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
        // Length checks guard arrays shorter than three, so missing slots are neither read nor
        // written.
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
        // A new Random on each call, so the order differs on each config load.
        Collections.shuffle(arrNativeId, new Random());
        // The write-back walks the shuffled list in the same order the keys were added. Each true
        // flag added exactly one entry, so the index never passes the list's end.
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
        // An empty value keeps the current delay. A non-numeric value throws inside
        // Long.parseLong, which is caught and logged, and the delay stays unchanged.
        String appAdLoadInterfal = equDebug.getConfigValue(StringFog.decrypt(""), activity);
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
        // Returns -1.0f unless the second screen-info element contains the marker string; then the
        // marker is stripped and the rest parsed as a float. A short array or bad number is caught
        // and also gives -1.0f.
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
        AdScheduler.post(new BackFromAdTask(this), 3000L);
    }

    public static void setDebugMode(boolean b) {
    }

    public void setAdVisible(boolean visible) {
    }




    /************************************************* 模版广告 ****************************************************/
    /************************************************* 插屏相关 ***************************************************/

    protected abstract boolean initStartScreenLandscapeAd(Activity activity);

    protected abstract void loadFullPictureAd(final Activity activity);

    protected abstract void showFullPictureAd(final Activity activity);

    /************************************************* 其他广告 ***************************************************/





  public void loadBannerAd() {
    // Offline, BannerAdCheckTask calls loadBannerAd again after 10 s. Otherwise tryLoadBanner must
    // accept, and then BannerLoadTask calls requestBannerAd after bannerLoadDelay (5000 ms).
    if (m_pBannerAdNetChecker.checkSkipByNotNetwork(new BannerAdCheckTask(this))) {
      return;
    }
    if(!tryLoadBanner(buildAdKey())) return;
    AdScheduler.post(new BannerLoadTask(this), bannerLoadDelay);
  }

    public abstract boolean showBannerAd(Activity activity);



    protected abstract boolean initFullPictureAd(Activity activity);

    public abstract boolean isSplashReady();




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
        // Returns false here, so initExitFullscreen stops before loading unless a subclass
        // overrides this.
        return false;
    }

    protected boolean initFullscreenSplashAd(Activity activity) {
        // Returns false here, so initFullscreenSplash stops before loading unless a subclass
        // overrides this.
        return false;
    }

    public boolean isAllowLoadFullscreenSplash(String scene) {
        // Returns false here, so loadFullscreenSplash posts no load unless a subclass overrides
        // this.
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
    public boolean isPopFeedNative(int bindIndex){
        // Only these four bind indexes count as popup slots; onNativeAdShow shows an extra toast
        // for them.
        if(bindIndex == -1002 || bindIndex == -1003 || bindIndex == -1004 || bindIndex == -1005) {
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
        // Index and layout are written one-based: index 0 on the feed layout (1) gives 1 and 2.
        // Returns "" when building the JSON throws.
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
        // An unknown layout id returns false, so isAllowLoadNative refuses it.
        boolean bRet = false;
        switch (nAdLayoutId){
            case NATIVE_AD_TEMPLATE:
                bRet = bIsHasTemplateInit;
                break;
            case NATIVE_AD_FEED:
                bRet = bIsHasFeedInit;
                break;
            case NATIVE_AD_TEMPLATE_POP:
                bRet = bIsHasTemplatePopInit;
                break;
            case NATIVE_AD_BANNER:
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
        // The per-layout lock. isAllowLoadNative sets it when it accepts a load;
        // onNatvieAdLoadSuccess and onNatvieAdLoadFail clear it. An unknown id is only logged.
        switch (nAdLayoutId){
            case NATIVE_AD_TEMPLATE:
                bIsTemplateNativeLoading = isWaitLoading;
                break;
            case NATIVE_AD_FEED:
                bIsFeedNativeLoading = isWaitLoading;
                break;
            case NATIVE_AD_TEMPLATE_POP:
                bIsTemplatePopNativeLoading = isWaitLoading;
                break;
            case NATIVE_AD_BANNER:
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
        // An unknown layout id reads as not loading.
        boolean bRet = false;
        switch (nAdLayoutId){
            case NATIVE_AD_TEMPLATE:
                bRet = bIsTemplateNativeLoading;
                break;
            case NATIVE_AD_FEED:
                bRet = bIsFeedNativeLoading;
                break;
            case NATIVE_AD_TEMPLATE_POP:
                bRet = bIsTemplatePopNativeLoading;
                break;
            case NATIVE_AD_BANNER:
                bRet = bIsBannerNativeLoading;
                break;
        }
        return bRet;
    }
    /**
     * 加载原生 Native Ad
     * @param bindIndex 广告index
     * @param nativeType 0 模版 1 底部列表 2 模版弹窗 3 banner
     */
    public abstract void loadNativeAd(int bindIndex, int nativeType);
    /**
     * 刷新原生广告
     */
    /**
     * 获取广告类型名称
     * @return 类型名称
     */
    public static String getNativeAdTypeName(int nativeType) {
        // Returns "" for an unknown type, so stats lines then carry no type name.
        String name = "";
        switch (nativeType){
            case NATIVE_AD_TEMPLATE:
                name = StringFog.decrypt("");
                break;
            case NATIVE_AD_FEED:
                name = StringFog.decrypt("");
                break;
            case NATIVE_AD_TEMPLATE_POP:
                name = StringFog.decrypt("");
                break;
            case NATIVE_AD_BANNER:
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
        // Returns null for an unknown id; every caller here checks for null before using it.
        NativeAdKeeper<T> mNativeAdKeeper = null;
        switch (nAdLayoutId){
            case NATIVE_AD_TEMPLATE:
                mNativeAdKeeper = mNativeAdTemplateKeeper;
                break;
            case NATIVE_AD_FEED:
                mNativeAdKeeper = mNativeAdFeedKeeper;
                break;
            case NATIVE_AD_TEMPLATE_POP:
                mNativeAdKeeper = mNativeAdTemplatePopKeeper;
                break;
            case NATIVE_AD_BANNER:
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
        // Linear search of the keeper's bound beans by bindIndex, taking the first match. Returns
        // null when nothing matches or the layout id is unknown.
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
        // Decides what happens to an ad after its slot is done. A native banner is released every
        // time. An ad is also released when caching is off, in instant mode, or when it was
        // clicked and clicked ads are set to be released. Otherwise it is copied into the cache,
        // not the queue, so getNative reuses it only after fresh ads run out.
        if(item.getBindType() == NATIVE_AD_BANNER){
            releaseNative(item.getNativeAd());
            return;
        }

        if(!AdAppCustomHelper.isEnableNativeAdCache() || AdAppCustomHelper.isEnableInstantLoadAndShow()){
            releaseNative(item.getNativeAd());
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            return;
        }

        NativeAdKeeper<T> mNativeAdKeeper = getNativeKeeper(item.getBindType());
        // With no ad or an unknown layout, nothing is released or cached.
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

        // Keeps the cache at the cap. With a cap of 5 and five entries, the oldest is polled and
        // released before the new one is offered, so the size stays 5.
        if(mNativeAdKeeper.mCacheNativeAd.size() >= maxNativeAdSize){
            NativeAdBean<T> dropItem = mNativeAdKeeper.mCacheNativeAd.poll();
            if(dropItem != null) {
                // 丢弃旧的释放
                releaseNative(dropItem.getNativeAd());
            }
        }

        // The cached bean keeps only the ad and its used flag, not the old slot's index or
        // container, so it can fill any slot later.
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
        // Takes from the fresh queue first, then the cache. Returns null when both are empty or
        // the layout id is unknown.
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
        // Reuses the static popup container while it is still attached to this activity's content
        // view; otherwise it builds a new one. this.activity must already be set, which the init
        // methods do. pop fills the container, gets a background from the dim switch and a touch
        // listener, and is marked as the shown popup.
        if(pop == null || parent == null){
            LogUtils.logWarn(logTag, StringFog.decrypt("") + pop + StringFog.decrypt("") + parent);
            return null;
        }
        // Builds a new container when the old one belongs to another activity's content view, so a
        // popup is not added to a screen that is gone.
        if (null == mPopupAdContainer || mPopupAdContainer.getParent() != this.activity.findViewById(android.R.id.content)) {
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

        // When taps outside the ad should not pass through, pop's children move into a 350 dp
        // square centered in pop. This casts pop to ViewGroup, so pop must be one.
        if(!AdAppCustomHelper.isPopOutsizeAreaClickable()){
            int margin = DisplayUtils.dpToPx(pop.getContext(), 350.0f);
            FrameLayout mAdViewsContainer = new FrameLayout(pop.getContext());
            FrameLayout.LayoutParams adViewsContainerLp = new FrameLayout.LayoutParams(margin, margin);
            adViewsContainerLp.gravity = Gravity.CENTER;
            ViewGroup viewGroup = (ViewGroup) pop;
            // 子view逐个移入居中容器
            int childCount = viewGroup.getChildCount();
            // The loop takes child 0 each time because removing a child shifts the rest down.
            // childCount is read before the loop, so it runs exactly once per original child.
            for (int i = 0; i < childCount; i++) {
                View adView = viewGroup.getChildAt(0);
                viewGroup.removeView(adView);
                mAdViewsContainer.addView(adView);
            }
            viewGroup.addView(mAdViewsContainer, adViewsContainerLp);
        }

        // onNatvieAdHide clears this when a popup template slot is hidden.
        s_bBIsPopWindowIsShow = true;
        return mPopWindow;
    }

    /**
     * Run by onNatvieAdHide when a popup template slot is hidden.
     */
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
    /**
     * hideNativeByType dismisses and clears it when a popup template slot is hidden.
     */
    PopupWindow mPopWindow;
    /**
     * Static, so one container is shared by all instances and replaced when the activity changes.
     */
    private static RelativeLayout mPopupAdContainer;
    public static boolean s_bBIsPopWindowIsShow = false;

    /**
     * Called by doOnExitFullscreenClosed after the next exit ad load has been requested.
     */
    public interface FullscreenExitFinishListener {
        void onFullScreenExitFinish();
    }

    public static String exitTag = StringFog.decrypt("");
    // 加载重试间隔时间
    static long FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME = 5000;

    /**
     * 50 s wait before reloading the rewarded video after onVideoLoadFail, and in
     * scheduleNextAdLoad when the reload is not immediate.
     */
    static long loadTimeoutTime = 1000 * 50;

    private AdNetChecker m_pForegroundSplashAdLandscapeNetChecker = new AdNetChecker(this,StringFog.decrypt(""));

    private AdNetChecker m_pBannerAdNetChecker = new AdNetChecker(this,StringFog.decrypt(""));

    /*************************************************************
     * 事件监听器维护
     */
    private boolean bIsVideoLoading = false;
    /**
     * "Loading" flags mark one request in flight. The on...LoadStart callbacks set them and record
     * the single start time only when the flag was false, so a repeated start callback does not
     * reset it.
     */
    private boolean bIsBannerLoading = false;
    private boolean bIsFullscreenLoading = false;
    private boolean bIsExitFullscreenLoading = false;
    private boolean bIsPictureLoading = false;

    private boolean bIsStartScreenLoadingLandscape = false;
    private boolean bIsStartScreenLoadingPortrait = false;
    private boolean bIsStartScreenLoadingSplash = false;
    private boolean bIsVideoLoadingUntilSuccess = false;

    /**
     * "UntilSuccess" flags stay true across failed retries and clear only on success, so the sum
     * start time measures from the first attempt to the eventual success.
     */
    private boolean bIsBannerLoadingUntilSuccess = false;
    private boolean bIsFullscreenLoadingUntilSuccess = false;
    private boolean bIsExitFullscreenLoadingUntilSuccess = false;
    private boolean bIsPictureLoadingUntilSuccess = false;

    private boolean bIsStartScreenLoadingUntilSuccessLandscape = false;
    private boolean bIsStartScreenLoadingUntilSuccessPortrait = false;

    private boolean m_bIsForcegroundSplashLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForcegroundSplashLoadingUntilSuccessPortrait = false;

    /**
     * Elapsed-time strings from TimeUtils.formatElapsed for the latest single request, refreshed
     * by the fail and success callbacks.
     */
    String bannerRequestTime = "";
    String fullscreenRequestTime = "";
    String exitFullScreenRequestTime = "";
    String pictureRequestTime = "";
    String startScreenRequestTimeLandscape = "";
    String startScreenRequestTimePortrait = "";
    String m_sForegroundSplashRequestTimeLandscape = "";
    String m_sForegroundSplashRequestTimePortrait = "";
    String fullToSplashRequestTimeSplash = "";

    String videoRequestTime = "";


    /**
     * Start time of the current single request per kind, paired with the strings above.
     */
    private long bannerSingleLoadStart = 0;
    private long fullscreenSingleLoadStart = 0;
    private long lExitFullscreenSingleLoadStart = 0;
    private long lPictureSingleLoadStart = 0;
    private long lStartScreenSingleLoadStartLandScape = 0;
    private long lStartScreenSingleLoadStartPortrait = 0;

    private long lStartFullToSplashSingleLoadStart = 0;

    private long m_lForegroundSplashSingleLoadStartLandscape = 0;
    private long m_lForegroundSplashSingleLoadStartPortrait = 0;

    private long lVideoSingleLoadStart = 0;

    /**
     * Start time of the first attempt in a run of retries; the success callbacks measure the total
     * from here.
     */
    private long bannerSumLoadStart = 0;
    private long fullscreenSumLoadStart = 0;
    private long lExitFullscreenSumLoadStart = 0;
    private long lPictureSumLoadStart = 0;

    private long lStartScreenSumLoadStartLandscpae = 0;
    private long lStartScreenSumLoadStartPortrait = 0;

    private long m_lForgroundSplashSumLoadStart = 0;

    private long lVideoSumLoadStart = 0;
    /**
     * Threshold at which exit full-screen failures switch from an immediate reload to a delayed
     * retry.
     */
    public int iExitAdLoadingTryCount = 2;
    /**
     * Exit failure count, capped at 60 and reset to 0 on success. Once past the threshold it is
     * also the retry delay in seconds.
     */
    protected int iFullscreenExitLoadingFailNum = 0;
    /**
     * Wait flags set by the load gates when they accept a load, and cleared by the fail or success
     * callback. While one is set its gate refuses, so a kind has at most one load waiting.
     */
    boolean bIsFullscreenHasWaitLoading = false;
    boolean bIsExitFullscreenHasWaitLoading = false;
    boolean bIsFullPictureHasWaitLoading = false;
    boolean bIsVideoHasWaitLoading = false;
    boolean bIsBannerHasWaitLoading = false;
    boolean bIsStartScreenHasWaitLoadingLandScape = false;
    boolean bIsStartScreenHasWaitLoadingPortrait = false;
    boolean bIsStartScreenHasWaitLoadingSplash = false;
    boolean bIsVideoLoadReady = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;

    private boolean m_bIsForgroundSplasAdLoadingLandscape = false;
    private boolean m_bIsForgroundSplasAdLoadingPortrait = false;

    /**
     * With maxLoadTryCount 2: the first failure raises the count 0 to 1 and reloads; the second
     * raises it to 2 and reloads; the third finds 2 >= 2 and stops. The count is raised before the
     * network check, so an offline failure still uses up a retry.
     */
    void onBannerLoadFail(String adUnit, int errorCode) {
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + adUnit);
        bIsBannerLoading = false;
        long endTime = System.currentTimeMillis();
        bannerRequestTime = TimeUtils.formatElapsed(bannerSingleLoadStart, endTime);
        bIsBannerHasWaitLoading = false;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + errorCode);
        if (bannerLoadTryCount >= maxLoadTryCount) {
            LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
            return;
        }
        // Clearing the fallback flag lets tryLoadBanner accept the retry.
        bIsBannerFallbackEnabled = false;
        bannerLoadTryCount++;
        // Offline, this returns without posting a retry, unlike loadBannerAd's own network check.
        if (m_pBannerAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        loadBannerAd();
        // 再次加载 Banner 广告
    }

    /**
     * Both only log; banner show and click change no state here.
     */
    void onBanneShow(String adUnit) {
        LogUtils.logDebug(StringFog.decrypt(""), "" + null);
    }

    void onBanneClick(String adUnit) {
        LogUtils.logDebug(StringFog.decrypt(""), "" + null);
    }

    /**
     * 全屏广告加载并事件监听器维护
     */
    void onFullscreenLoadFail(String adUnit, int errorCode) {
        // Same retry rule as the banner, counted in fullIntervalLoadFailNum. Clearing the wait
        // flag first lets isAllowLoadFullscreen accept the reload.
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + adUnit);
        bIsFullscreenLoading = false;
        long endTime = System.currentTimeMillis();
        fullscreenRequestTime = TimeUtils.formatElapsed(fullscreenSingleLoadStart, endTime);

        bIsFullscreenHasWaitLoading = false;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + errorCode);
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
        // Clears the loading and wait flags, records the time, then retries with a growing delay
        // once failures pile up. Unlike the banner, the count does not stop retries.
        LogUtils.logDebug(StringFog.decrypt(""), "" + exitTag + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + adUnit);
        bIsExitFullscreenLoading = false;
        long endTime = System.currentTimeMillis();
        exitFullScreenRequestTime = TimeUtils.formatElapsed(lExitFullscreenSingleLoadStart, endTime);

        bIsExitFullscreenHasWaitLoading = false;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + errorCode);

        // 失败次数最多计到60,用作延迟重试的秒数
        iFullscreenExitLoadingFailNum = Math.min(++iFullscreenExitLoadingFailNum, 60);
        if (m_pFullscreenExitAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        // With iExitAdLoadingTryCount 2: the first failure (count 1) reloads at once, still behind
        // LOAD_DELAY_TIME. The second (count 2) posts ExitFullscreenRetryTask after 2000 ms, the
        // third after 3000 ms, growing by one second per failure up to 60 s.
        if (iFullscreenExitLoadingFailNum >= iExitAdLoadingTryCount) {
            LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
            AdScheduler.post(new ExitFullscreenRetryTask(this), iFullscreenExitLoadingFailNum * 1000);
        } else {
            loadExitFullscreen();
        }
    }

    /**
     * 全图广告加载失败
     */
    void onPictureLoadFail(String adUnit, int errorCode) {
        // Same rule as the banner, counted in fullPictureLoadFailNum. The reload uses the activity
        // stored by the init method.
        bIsPictureLoading = false;
        long endTime = System.currentTimeMillis();
        pictureRequestTime = TimeUtils.formatElapsed(lPictureSingleLoadStart, endTime);
        bIsFullPictureHasWaitLoading = false;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + errorCode);
        if (fullPictureLoadFailNum >= maxLoadTryCount) {
            LogUtils.logInfo(logTag, adUnit + StringFog.decrypt(""));
            return;
        }
        fullPictureLoadFailNum++;
        if (m_pFullPictureAdNetChecker.checkSkipByNotNetwork()){
            return;
        }
        loadFullPicture(activity);
    }


    /**
     * No retry limit here: the start screen reloads after m_startupSplashLoadInterfalTime until
     * its gate refuses (not initialized, already ready, or startup splash ended). Clearing the
     * wait flag first lets that gate pass.
     */
    void onStartScreenLoadFailLandScape(String adUnit, String msg) {
        bIsStartScreenLoadingLandscape = false;
        bIsStartScreenHasWaitLoadingLandScape = false;
        long endTime = System.currentTimeMillis();
        startScreenRequestTimeLandscape = TimeUtils.formatElapsed(lStartScreenSingleLoadStartLandScape, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadStartScreenLandscape(m_startupSplashLoadInterfalTime);
    }

    void onStartScreenLoadFailPortrait(String adUnit, String msg) {
        bIsStartScreenLoadingPortrait = false;
        bIsStartScreenHasWaitLoadingPortrait = false;
        long endTime = System.currentTimeMillis();
        startScreenRequestTimePortrait = TimeUtils.formatElapsed(lStartScreenSingleLoadStartPortrait, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadStartScreenPortrait(m_startupSplashLoadInterfalTime);
    }

    /**
     * Only clears flags and records the time; no reload is started from here.
     */
    void onFullToSPlashLoadFail(String adUnit, String msg) {
        bIsStartScreenLoadingSplash = false;
        bIsStartScreenHasWaitLoadingSplash = false;
        long endTime = System.currentTimeMillis();
        fullToSplashRequestTimeSplash = TimeUtils.formatElapsed(lStartFullToSplashSingleLoadStart, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
    }

    /**
     * The network check comes first. Offline, it posts ForegroundLandscapeFailCallback built from
     * this failure after 10 s and leaves the loading flags set until then.
     */
    void onForegroundSplashAdLoadFailLandscape(String adUnit, String msg) {

        if (m_pForegroundSplashAdLandscapeNetChecker.checkSkipByNotNetwork(new ForegroundLandscapeFailCallback(this,adUnit,msg))){
            return;
        }

        m_bIsForgroundSplasAdLoadingLandscape = false;
        m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
        long endTime = System.currentTimeMillis();
        m_sForegroundSplashRequestTimeLandscape = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartLandscape, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        // Online, the flags are cleared and the reload waits FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME
        // (5000 ms), with no retry limit.
        loadChangeToForegoundSplashAdLandscape(FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME);
    }

    /**
     * Portrait counterpart of the landscape failure handler, with its own checker and callback.
     */
    void onForegroundSplashAdLoadFailPortrait(String adUnit, String msg) {
        if (m_pForegroundSplashAdPortraitNetChecker.checkSkipByNotNetwork(new ForegroundPortraitFailCallback(this,adUnit,msg))){
            return;
        }

        m_bIsForgroundSplasAdLoadingPortrait = false;
        m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;
        long endTime = System.currentTimeMillis();
        m_sForegroundSplashRequestTimePortrait = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartPortrait, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + adUnit + StringFog.decrypt("") + msg);
        loadChangeToForegoundSplashAdPortrait(FOREGROUNDSPLASHAD_LOAD_INTERVAL_TIME);
    }

    /******************************
     * 视频广告加载失败
     */
    void onVideoLoadFail(String adUnit, int errorCode) {
        // Offline, VideoFailCallback is posted after 10 s before any flag is touched. Online, the
        // ready flag is cleared and the reload waits loadTimeoutTime (50 s).
        if (m_pVideoAdNetChecker.checkSkipByNotNetwork(new VideoFailCallback(this,errorCode))){
            return;
        }
        LogUtils.logDebug(StringFog.decrypt(""), "" + StringFog.decrypt("") + adUnit + StringFog.decrypt("") + errorCode);
        bIsVideoLoading = false;
        bIsVideoLoadReady = false;
        long endTime = System.currentTimeMillis();
        videoRequestTime = TimeUtils.formatElapsed(lVideoSingleLoadStart, endTime);
        bIsVideoHasWaitLoading = false;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + errorCode);
        loadVideoAd(loadTimeoutTime);
    }


    /******************************
     * 事件监听器维护
     */
    void onBannerLoadStart(String adUnit) {

        // The single flag gates the per-request start time; the until-success flag gates the total
        // start time.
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
        if (!bIsPictureLoading) {
            bIsPictureLoading = true;
            lPictureSingleLoadStart = System.currentTimeMillis();
        }
        if (!bIsPictureLoadingUntilSuccess) {
            bIsPictureLoadingUntilSuccess = true;
            lPictureSumLoadStart = System.currentTimeMillis();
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
        // The start-screen start callbacks also set the wait flag, so the gate refuses while the
        // SDK reports a load under way.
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
            lVideoSingleLoadStart = System.currentTimeMillis();
        }
        if (!bIsVideoLoadingUntilSuccess) {
            bIsVideoLoadingUntilSuccess = true;
            lVideoSumLoadStart = System.currentTimeMillis();
        }
    }

    /**
     * Clears the timing flags, enables the fallback flag, then lets showBannerLoadSuccess decide
     * whether the normal banner should appear.
     */
    void onBannerLoadSuccess(String adUnit) {
        LogUtils.logDebug(StringFog.decrypt(""), "" + null);
        long endTime = System.currentTimeMillis();
        bIsBannerLoading = false;
        bannerRequestTime = TimeUtils.formatElapsed(bannerSingleLoadStart, endTime);
        bIsBannerLoadingUntilSuccess = false;
        bannerSumRequestTime = TimeUtils.formatElapsed(bannerSumLoadStart, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + adUnit + logSeparator + bannerSumRequestTime);
        bIsBannerHasWaitLoading = false;
        bIsBannerFallbackEnabled = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), adUnit);
        showBannerLoadSuccess(BANNER_NORMAL);
    }

    /**
     * fullIntervalLoadReady makes isAllowLoadFullscreen refuse further loads until the ad is
     * opened, closed or fails to show. AdScheduler.fullscreenAdLoaded is set for the scheduler.
     */
    void onFullscreenLoadSuccess(String adUnit) {
        long endTime = System.currentTimeMillis();
        fullscreenRequestTime = TimeUtils.formatElapsed(fullscreenSingleLoadStart, endTime);
        fullscreenRequestSuccessTime = TimeUtils.formatElapsed(fullscreenSumLoadStart, endTime);
        LogUtils.logDebug(StringFog.decrypt(""), "" + buildAdKey() + logSeparator + fullscreenRequestSuccessTime);
        bIsFullscreenLoading = false;
        bIsFullscreenLoadingUntilSuccess = false;
        bIsFullscreenHasWaitLoading = false;
        fullIntervalLoadReady = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey());
        AdScheduler.fullscreenAdLoaded = true;
        LogUtils.logDebug(StringFog.decrypt(""), "" + "");
    }

    //日志标签
    private static final String nativeLogTag = StringFog.decrypt("");
    /**
     * Wait before the next non-banner native load after a success; 0 means the next load is posted
     * at once, until the queue is full.
     */
    public static int m_INativeLoadSuccessIntervalTime = 0;
    /**
     * Default wait before retrying a failed native load; getNatvieDelayTime may replace it with a
     * configured value.
     */
    static long NATIVE_LOAD_INTERVAL_TIME = 5000;
    //模板广告检查
    private AdNetChecker m_pNatvieAdTemplateNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    //信息流广告检查
    private AdNetChecker m_pNatvieAdFeedNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    //弹出模板广告检查
    private AdNetChecker m_pNatvieAdTemplatePopNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    /**
     * Which banner is showing: 1 (normal) from showBannerNormal, 2 (native) from showNative, -1
     * after resetBannerAndNative, and 0 when onNatvieAdLoadFail cannot fall back.
     * showBannerLoadSuccess and onNatvieAdLoadFail read it.
     */
    protected int iBannerShowType;

    private boolean m_bIsForegroundLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForegroundLoadingUntilSuccessPortrait = false;//前台
    String m_sFullToSplashRequestTime = "";

    //总请求时长
    String exitFullscreenRequestSuccessTime = "";//退出 总时长
    String pictureRequestSuccessTime = "";
    String startScreenRequestSuccessTimeLandScape = "";//开屏 总时长
    String startScreenRequestSuccessTimePortrait = "";//开屏 总时长
    String m_sForegroundRequestSuccessTimeLandscape = "";//前台 总时长
    String m_sForegroundRequestSuccessTimePortrait = "";//前台 总时长
    String m_sFullToSplashRequestSuccessTime = "";
    String videoRequestSuccessTime = "";

    //日志分隔符
    final String logSeparator = StringFog.decrypt("");//前台
    private long m_lFullToSplashSingleLoadStart = 0;
    private long lFullToSplashSumLoadStart = 0;
    /**
     * Native banner failures in a row. It is reset to 0 by a native banner load success and by
     * resetBannerAndNative.
     */
    protected int iNativeBannerLoadFailNum = 0;
    boolean bIsFullPictureRetryPending = false;

    //加载完成标记
    boolean bIsExitFullscreenLoadReady = false;
    boolean bIsFullPictureLoadReady = false;

    boolean m_bIsFullToSplshHasWaitLoading = false;
    private boolean m_bIsFullToSplashAdLoading = false;


    /**
     * Resetting the failure count means the next exit failure starts again with an immediate
     * reload. s_bIsExitFullscreenHasReady is static, so it reports readiness across all instances.
     */
    void onFullscreenExitLoadSuccess(String adUnit) {
        //退出广告请求成功 计算时长
        long endTime = System.currentTimeMillis();

        exitFullScreenRequestTime = TimeUtils.formatElapsed(lExitFullscreenSingleLoadStart, endTime);//退出单次请求时长
        exitFullscreenRequestSuccessTime = TimeUtils.formatElapsed(lExitFullscreenSumLoadStart, endTime);//退出 总耗时

        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + logSeparator + exitFullscreenRequestSuccessTime + StringFog.decrypt("") + exitTag);
        bIsExitFullscreenLoading = false;
        bIsExitFullscreenLoadingUntilSuccess = false;
        bIsExitFullscreenHasWaitLoading = false;
        bIsExitFullscreenLoadReady = true;
        CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
        BaseAdPlatform.s_bIsExitFullscreenHasReady = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), exitTag);
        //成功后失败次数归零
        iFullscreenExitLoadingFailNum = 0;

    }

    /**
     * Clears the picture loading flags and marks the picture ready.
     */
    void onPictureLoadSuccess(String adUnit) {
        long endTime = System.currentTimeMillis();
        pictureRequestTime = TimeUtils.formatElapsed(lPictureSingleLoadStart, endTime);//单次
        pictureRequestSuccessTime = TimeUtils.formatElapsed(lPictureSumLoadStart, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + logSeparator + pictureRequestSuccessTime);
        bIsPictureLoading = false;
        bIsPictureLoadingUntilSuccess = false;
        bIsFullPictureRetryPending = false;
        bIsFullPictureLoadReady = true;
        CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
    }

    //开屏广告---横屏
    void onStartScreenLoadSuccessLandscape(String adUnit) {
        // Marks the landscape start screen ready, then asks StartupSplashAdManager to show it.
        SplashHelper.onSplashAdLoaded();
        long endTime = System.currentTimeMillis();

        startScreenRequestTimeLandscape = TimeUtils.formatElapsed(lStartScreenSingleLoadStartLandScape, endTime);//单次时长
        startScreenRequestSuccessTimeLandScape = TimeUtils.formatElapsed(lStartScreenSumLoadStartLandscpae, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""),  buildAdKey() + logSeparator + startScreenRequestSuccessTimeLandScape);

        bIsStartScreenLoadingLandscape = false;
        bIsStartScreenHasWaitLoadingLandScape = false;
        bIsStartScreenLoadingUntilSuccessLandscape = false;
        bIsStartScreenLoadReadyLandScape = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        StartupSplashAdManager.showStartupSplashAdAd();

    }

    //开屏广告---竖屏
    void onStartScreenLoadSuccessPortrait(String adUnit) {
        // Portrait counterpart: marks ready, then asks StartupSplashAdManager to show.
        SplashHelper.onSplashAdLoaded();
        long endTime = System.currentTimeMillis();

        startScreenRequestTimePortrait = TimeUtils.formatElapsed(lStartScreenSingleLoadStartPortrait, endTime);//单次
        startScreenRequestSuccessTimePortrait = TimeUtils.formatElapsed(lStartScreenSumLoadStartPortrait, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""),  buildAdKey() + logSeparator + startScreenRequestSuccessTimePortrait);

        bIsStartScreenLoadingPortrait = false;
        bIsStartScreenHasWaitLoadingPortrait = false;
        bIsStartScreenLoadingUntilSuccessPortrait = false;
        bIsStartScreenLoadReadyPortrait = true;

        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        StartupSplashAdManager.showStartupSplashAdAd();
    }

    //前台广告---横屏
    void onForegroundSplashAdLoadSuccessLandscape(String adUnit) {
        // Both orientations write the total time from the shared m_lForgroundSplashSumLoadStart,
        // which either orientation's start callback may have set.
        long endTime = System.currentTimeMillis();

        m_sForegroundSplashRequestTimeLandscape = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartLandscape, endTime);//单次
        m_sForegroundRequestSuccessTimeLandscape = TimeUtils.formatElapsed(m_lForgroundSplashSumLoadStart, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""),  buildAdKey() + logSeparator + m_sForegroundRequestSuccessTimeLandscape + StringFog.decrypt(""));

        m_bIsForgroundSplasAdLoadingLandscape = false;
        m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
        m_bIsForegroundLoadingUntilSuccessLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    //前台广告---竖屏
    void onForegroundSplashAdLoadSuccessPortrait(String adUnit) {
        long endTime = System.currentTimeMillis();

        m_sForegroundSplashRequestTimePortrait = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartPortrait, endTime);//单次
        m_sForegroundRequestSuccessTimePortrait = TimeUtils.formatElapsed(m_lForgroundSplashSumLoadStart, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""),  buildAdKey() + logSeparator + m_sForegroundRequestSuccessTimePortrait + StringFog.decrypt(""));
        m_bIsForgroundSplasAdLoadingPortrait = false;
        m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;
        m_bIsForegroundLoadingUntilSuccessPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    /**
     * Sets the portrait foreground ready flag, so this ad type and the portrait foreground splash
     * share one readiness flag.
     */
    void onFullToSplashAdLoadSuccess(String adUnit) {
        long endTime = System.currentTimeMillis();

        m_sFullToSplashRequestTime = TimeUtils.formatElapsed(m_lFullToSplashSingleLoadStart, endTime);//单次
        m_sFullToSplashRequestSuccessTime = TimeUtils.formatElapsed(lFullToSplashSumLoadStart, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""),  buildAdKey() + logSeparator + m_sFullToSplashRequestSuccessTime + StringFog.decrypt(""));

        m_bIsFullToSplashAdLoading = false;
        m_bIsFullToSplshHasWaitLoading = false;
        m_bIsForegroundLoadingUntilSuccessPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = true;
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    /**
     * bIsVideoLoadReady makes tryLoadForeground refuse a new load until open, close, fail or
     * scheduleNextAdLoad clears it.
     */
    void onVideoLoadSuccess(String adUnit) {
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
        long endTime = System.currentTimeMillis();

        videoRequestTime = TimeUtils.formatElapsed(lVideoSingleLoadStart, endTime);//单次
        videoRequestSuccessTime = TimeUtils.formatElapsed(lVideoSumLoadStart, endTime);//总
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), buildAdKey() + logSeparator + videoRequestSuccessTime);
        bIsBannerLoading = false;
        bIsVideoLoadingUntilSuccess = false;
        bIsBannerHasWaitLoading = false;
        bIsVideoLoadReady = true;
        CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
    }

    /**
     * Wraps the ad in a bean and queues it. In instant mode, a banner is shown at once; another
     * layout re-shows in the first slot marked as shown, or, with no such slot, the queue is
     * emptied unless caching in instant mode is on. Otherwise a banner is shown, and other layouts
     * keep loading until the queue reaches maxNativeAdSize.
     */
    void onNatvieAdLoadSuccess(int bindIndex, int type, T nativeAd) {
        CurrentActivityHolder.showToast(StringFog.decrypt(""), getNativeAdJson(bindIndex, type));
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));
        // The lock is released before anything else, so a loadNative called from here can pass
        // isAllowLoadNative.
        setIsNativeHasWaitLoading(type, false);
        NativeAdKeeper<T> nativeAdKeeper = getNativeKeeper(type);
        // With a null ad or an unknown layout, only a warning is logged; the lock has already been
        // released.
        if (null != nativeAdKeeper && null != nativeAd) {

            Queue<NativeAdBean<T>> queue = nativeAdKeeper.mNativeAdQueues;
            NativeAdBean<T> nativeBean = new NativeAdBean<>();
            nativeBean.setNativeAd(nativeAd);
            queue.offer(nativeBean);
            if (AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                NativeAdBean<T> bean = null;
                if (type == NATIVE_AD_BANNER) {
                    iNativeBannerLoadFailNum = 0;
                    showBannerLoadSuccess(BANNER_NATIVE);
                } else {
                    //找到已展示过的广告位, 用新加载的广告重新展示
                    for (NativeAdBean<T> item : nativeAdKeeper.mNativeAdBean) {
                        if (item.isShowed()) {
                            bean = item;
                            break;
                        }
                    }
                    // The slot bean was marked as shown by showNative when it found an empty
                    // queue; calling showNative again now takes the ad just queued.
                    if (null != bean) {
                        showNative(activity, bean.getBindIndex(), bean.getBindType(), bean.getParams());
                    } else {
                        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), getNativeAdTypeName(type) + StringFog.decrypt(""));
                        if (!AdAppCustomHelper.isEnableCacheInModeInstant()) {
                            nativeAdKeeper.mNativeAdQueues.clear();
                        }
                    }

                }
                return;
            }
            if (type == NATIVE_AD_BANNER) {
                LogUtils.logInfo(nativeLogTag, getNativeAdTypeName(NATIVE_AD_BANNER) + StringFog.decrypt("") + iBannerShowType);
                iNativeBannerLoadFailNum = 0;
                showBannerLoadSuccess(BANNER_NATIVE);
            } else if (queue.size() < maxNativeAdSize) {
                // 循环加载
                loadNative(bindIndex, type, m_INativeLoadSuccessIntervalTime);
            }
        } else {
            LogUtils.logWarn(nativeLogTag, StringFog.decrypt("") + nativeAdKeeper + StringFog.decrypt("") + nativeAd);
        }

    }

    /**
     * The popup layout is matched in the default branch. An unknown type returns null, and callers
     * then skip the network check with a warning.
     */
    AdNetChecker getNatvieAdNetChecker(int type) {
        AdNetChecker pAdNetChecker = null;
        switch (type) {
            case NATIVE_AD_TEMPLATE:
                pAdNetChecker = m_pNatvieAdTemplateNetChecker;
                break;
            case NATIVE_AD_FEED:
                pAdNetChecker = m_pNatvieAdFeedNetChecker;
                break;
            case NATIVE_AD_BANNER:
                pAdNetChecker = m_pNatvieAdBannerNetChecker;
                break;
            default:
                if (NATIVE_AD_TEMPLATE_POP == type) {
                    pAdNetChecker = m_pNatvieAdTemplatePopNetChecker;
                } else {
                    LogUtils.logError(nativeLogTag, StringFog.decrypt("") + type + StringFog.decrypt(""));
                }
                break;
        }
        return pAdNetChecker;
    }

    /**
     * Offline outside instant mode, NativeLoadFailCallback re-handles this same failure after 10
     * s; in instant mode an offline failure is dropped. A non-banner layout then reloads after the
     * configured delay, except in instant mode. A native banner counts the failure, may fall back
     * to the normal banner, and reloads each time.
     */
    void onNatvieAdLoadFail(int bindIndex, int type, int errorCode, String errorMessage) {

        AdNetChecker pChecker = getNatvieAdNetChecker(type);
        if (null != pChecker) {
            if (!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                //无网络时跳过, 恢复网络后重新处理本次失败
                if (pChecker.checkSkipByNotNetwork(new NativeLoadFailCallback(this, bindIndex, type, errorCode, errorMessage))) {
                    return;
                }
            } else {
                if (pChecker.checkSkipByNotNetwork()) {
                    return;
                }
            }
        } else {
            LogUtils.logWarn(nativeLogTag, StringFog.decrypt("") + type + StringFog.decrypt(""));
        }


        CurrentActivityHolder.showToast(StringFog.decrypt(""), getNativeAdJson(bindIndex, type), errorCode);
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""),
                StringFog.decrypt("") + getNativeAdTypeName(type) + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + errorMessage);
        setIsNativeHasWaitLoading(type, false);
        if (type != NATIVE_AD_BANNER) {
            if (!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                //预加载
                loadNative(bindIndex, type, getNatvieDelayTime(NATIVE_LOAD_INTERVAL_TIME));
            }
            return;
        }
        //处理 原生 横幅
        iNativeBannerLoadFailNum++;
        // The check uses == on the streak count, so the fallback is tried once per streak until
        // the count is reset by a native success or resetBannerAndNative.
        if (iNativeBannerLoadFailNum == AdAppCustomHelper.getBannerLoadRetryTimes()) {
            // Falls back only when a banner type is set (not -1) and config does not require the
            // native banner. If the normal banner has loaded, it replaces the native one;
            // otherwise the type goes to 0, which lets showBannerLoadSuccess show the normal
            // banner once it loads.
            if (iBannerShowType >= 0 && AdAppCustomHelper.getBannerShowType() != BANNER_NATIVE) {

                if (bIsBannerFallbackEnabled) {
                    //改为展示普通横幅
                    LogUtils.logInfo(nativeLogTag, StringFog.decrypt(""));
                    hideNativeByType(-2000, NATIVE_AD_BANNER);
                    showBannerNormal();
                } else {
                    LogUtils.logInfo(nativeLogTag, StringFog.decrypt("") + bIsBannerFallbackEnabled + StringFog.decrypt("") + iBannerShowType);
                    iBannerShowType = 0;
                }
            }
        }
        loadNative(bindIndex, type, getNatvieDelayTime(NATIVE_LOAD_INTERVAL_TIME));

    }
    private long lStartScreenSingleLoadStartSplash = 0;

    // 播放插屏广告计数
    private long lPlayedFullscreenTime = 0;

    // ad切换_onStart标志
    boolean bIsAdSwitchOnStart = false;

    boolean bIsBackgroundLoadFailed = false;

    // 本轮结束，下轮插屏开始load的标志位
    boolean fullIntervalLoadReady = false;

    boolean bIsBannerLoadReady = false;

    // FillToFull本轮结束，FillToFull始load的标志位
    boolean bIsFullToSplashLoadReady = false;

    /**
     * Last delay logged by getNatvieDelayTime; -1 makes the first call log.
     */
    private long m_lastNativeTime = -1;

    /**
     * adUnitId and adPosition form buildAdKey's key. loadConfig also reads the adUnitId section
     * and the position subsection of the config.
     */
    protected String adUnitId;
    protected int adPosition;

    /**
     * Static, so one exit-finish listener serves every instance.
     */
    private static FullscreenExitFinishListener m_FullscreenExitFinishListener;

    public static FullscreenExitFinishListener getM_FullscreenExitFinishListener() {
        return m_FullscreenExitFinishListener;
    }

    public static void setM_FullscreenExitFinishListener(FullscreenExitFinishListener m_FullscreenExitFinishListener) {
        BaseAdPlatform.m_FullscreenExitFinishListener = m_FullscreenExitFinishListener;
    }

    // ///////////////////////////////////////////////////
    private RelativeLayout.LayoutParams paramsPortrait, paramsLandscape;
    private boolean bIsLayoutParamsReady;

    // 各类广告的网络检测器
    private AdNetChecker m_pStartupScreenAdLandscapeNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    /**
     * Network checkers per ad kind, each naming its kind in the offline log.
     */
    private AdNetChecker m_pStartupScreenAdPortraitNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pForegroundSplashAdPortraitNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pVideoAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdBannerNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    private AdNetChecker m_pNatvieAdSplashNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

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

    /**
     * Joins adUnitId and adPosition with a separator, so two positions of one unit get different
     * keys in AdScheduler.adMap, logs and stats.
     */
    public String buildAdKey() {
        return adUnitId + StringFog.decrypt("") + adPosition;
    }

    public static RelativeLayout getmPopupAdContainer() {
        return mPopupAdContainer;
    }

    /**
     * foregroundLayout is the layout getForegroundLayout builds; after setsLayout,
     * getForegroundLayout rebuilds it if its context is not the activity passed in.
     */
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
        BaseAdPlatform.m_rforegroundSplashLayoutLandscape = m_rforegroundSplashLayoutLandscape;
    }

    public static RelativeLayout getM_rforegroundSplashLayoutPortrait() {
        return m_rforegroundSplashLayoutPortrait;
    }

    public static void setM_rforegroundSplashLayoutPortrait(RelativeLayout m_rforegroundSplashLayoutPortrait) {
        BaseAdPlatform.m_rforegroundSplashLayoutPortrait = m_rforegroundSplashLayoutPortrait;
    }

    public static void setmPopupAdContainer(RelativeLayout mPopupAdContainer) {
        BaseAdPlatform.mPopupAdContainer = mPopupAdContainer;
    }

    public static RelativeLayout getM_bannerlayout() {
        return m_bannerlayout;
    }

    public static void setM_bannerlayout(RelativeLayout m_bannerlayout) {
        BaseAdPlatform.m_bannerlayout = m_bannerlayout;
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
        BaseAdPlatform.nativeLayout = nativeLayout;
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
        BaseAdPlatform.m_bIsStartScreenShowingLandscape = m_bIsStartScreenShowingLandscape;
    }

    public static boolean isM_bIsStartScreenShowingPortrait() {
        return m_bIsStartScreenShowingPortrait;
    }

    public static void setM_bIsStartScreenShowingPortrait(boolean m_bIsStartScreenShowingPortrait) {
        BaseAdPlatform.m_bIsStartScreenShowingPortrait = m_bIsStartScreenShowingPortrait;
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

    // 是否loading FillToFull广告Flag
    private boolean bIsFullToSplashLoadingSplash = false;

    private boolean bIsTemplateNativeLoadingUntilSuccess = false;
    private boolean bIsFeedNativeLoadingUntilSuccess = false;
    private boolean bIsTemplatePopNativeLoadingUntilSuccess = false;


    //////////////////////////////////////////////////////
    private static final long BACK_FROM_AD_WAIT_TIME = 3000L;

    // banner展示类型
    public static final int BANNER_ALL = 0;
    /**
     * Banner show modes from config: BANNER_ALL picks native or normal by what is available,
     * BANNER_NATIVE only native, BANNER_NORMAL only normal.
     */
    public static final int BANNER_NATIVE = 2;
    public static final int BANNER_NORMAL = 1;

    // 原生广告类型
    public static final int NATIVE_AD_BANNER = 3;
    /**
     * Native layout ids. They index the keepers, checkers and flags, and getNativeAdJson writes
     * them one-based.
     */
    public static final int NATIVE_AD_FEED = 1;
    public static final int NATIVE_AD_TEMPLATE = 0;
    public static final int NATIVE_AD_TEMPLATE_POP = 2;

    String bannerSumRequestTime = "";
    String fullscreenRequestSuccessTime = "";

    final String foggedText = StringFog.decrypt("");
    // //////////////////

    private boolean isHasOneStartupScreenLoadedPortrait = false;
    private boolean isHasOneStartupScreenLoadedLandccape = false;
    private boolean isHasOneForegroundLoadedPortrait = false;
    private boolean isHasOneForegroundLoadedLandccape = false;
    boolean isExitInitDone = false;

    private static final String FOGGED_TEXT = StringFog.decrypt("");

    /**
     * Only when this is true do doPlayAdBannerLoginc and doPlayAdBannerLogincEnd notify the banner
     * listener. It is public and not assigned in this class.
     */
    public static boolean m_bLastBannerStatusShow = false;
    /**
     * True between a full-screen ad opening and closing. While it is true and play-ad-close-banner
     * is enabled, showBannerOrNative shows nothing.
     */
    private static boolean m_bCurrentAdIsShowing = false;

    static long NETWORK_UNABLE_TIME = 5000;
    public static boolean m_bIsShowingAd = false;
    protected  static int iFullscreenPlayedCount = 0;
    /**
     * Delay before BannerLoadTask runs after tryLoadBanner accepts.
     */
    static long bannerLoadDelay = 5000;
    static long exitFullscreenLoadIntervalTime = 2000;
    static long retryIntervalTime = 1000;
    /**
     * Delay for the retry tasks the gates post while the SDK is not yet initialized.
     */
    static long loadTimeout = 5000;
    /**
     * Zero delay: loadVideoAd() and an immediate scheduleNextAdLoad post the video load at once.
     */
    static long defaultLoadDelay = 0;
    /**
     * Zero delay for native loads that should start at once.
     */
    static long NATIVE_LOAD_IMMEDIATELY = 0;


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
    /**
     * Static showing flags shared by every instance, set by the show callbacks and cleared on
     * dismiss or show failure.
     */
    static boolean m_bIsStartScreenShowingPortrait = false;

    static boolean m_bIsFullToSplashShowing  = false;

    static boolean m_bIsForegroundShowingLandscape = false;
    static boolean m_bIsForegroundShowingPortrait = false;



    private boolean bIsAdLoading = false;
    /**
     * One static layout per use for the whole process; the getters rebuild it when its context is
     * not the current activity.
     */
    private static RelativeLayout foregroundLayout;
    private static RelativeLayout m_rforegroundSplashLayoutLandscape;
    private static RelativeLayout m_rforegroundSplashLayoutPortrait;
    private static RelativeLayout nativeLayout;
    private static RelativeLayout m_bannerlayout;
    private static final int bannerWidth = 320;
    private static final int bannerHeight = 50;


	/**
	 * Order of precedence: app custom value, then online config, then the delay passed in. App
	 * custom "3000" gives 3000; empty app custom with online "8000" gives 8000; both empty keep
	 * 5000. A non-numeric app custom value throws before the online value is tried, so the passed
	 * delay stays. It only logs when the result changes.
	 */
	long getNatvieDelayTime(long delay) {

		String appCustomDelay = AdAppCustomHelper.getDataFromAppCustom(StringFog.decrypt(""), "");

		String onlineDelay = equDebug.getConfigValue(StringFog.decrypt(""));

		// the app custom value wins over the online parameter
		try {

			if (!TextUtils.isEmpty(appCustomDelay)) {

				delay = Long.valueOf(appCustomDelay);

			} else if (!TextUtils.isEmpty(onlineDelay)) {

				delay = Long.valueOf(onlineDelay);
			}
		} catch (Exception e) {

			e.printStackTrace();

			LogUtils.logError(logTag, e.getMessage());
		}

		if (delay != this.m_lastNativeTime) {

			this.m_lastNativeTime = delay;

			LogUtils.logInfo(logTag, StringFog.decrypt("") + delay);
		}

		return delay;
	}


	/**
	 * Shorthand that records both the toast and the statistics.
	 */
	void onNatvieAdShow(int position, int type) {

		onNativeAdShow(position, type, true, true);
	}

	/**
	 * isRecord controls the toasts. isRecordStatic controls the stats, marks the slot's bean as
	 * used, and for the native banner schedules a refresh load after a random time.
	 */
	void onNativeAdShow(int position, int type, boolean isRecord, boolean isRecordStatic) {

		if (isRecord) {


			String nativeAdInfo = getNativeAdJson(position, type);

			if (isPopFeedNative(position)) {
				CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);
			}

			CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);

		}

		if (isRecordStatic) {


			//=====统计=====

			StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));

			String onlineParam = equDebug.getConfigValue(StringFog.decrypt(""));

			if (AdAppCustomHelper.isEnableReyunSpecialMode()) {

				LogUtils.logInfo(logTag, StringFog.decrypt(""));

				AdEventTracker.getInstance().nativeAdShowEvent();

			} else if (StringFog.decrypt("").equals(onlineParam)) {

				StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));
			}


			//=====统计=====


			NativeAdKeeper<T> keeper = getNativeKeeper(type);

			if (keeper != null) {
				// Marks the bound bean as used; showNative copies this flag onto the slot, and
				// handleNativeAd carries it into the cache.
				for (NativeAdBean<T> adBean : keeper.mNativeAdBean) {
					if (adBean.getBindIndex() == position) {
						adBean.setBeUse(true);
						break;
					}
				}
			}


			if (type == NATIVE_AD_BANNER) {

				LogUtils.logInfo(logTag, getNativeAdTypeName(NATIVE_AD_BANNER) + StringFog.decrypt(""));

				int adBannerFreshMinInterval = AdAppCustomHelper.getNativeAdBannerFreshMinInterval();

				int adBannerFreshMaxInterval = AdAppCustomHelper.getNativeAdBannerFreshMaxInterval();

				// When min >= max, max becomes min + 1, so nextInt(1) gives 0 and the refresh
				// waits exactly min seconds. This also keeps nextInt's bound positive, since
				// nextInt throws on 0 or less.
				if (adBannerFreshMinInterval >= adBannerFreshMaxInterval) {

					int oldMaxInterval = adBannerFreshMaxInterval;

					adBannerFreshMaxInterval = adBannerFreshMinInterval + 1;

					LogUtils.logInfo(logTag, StringFog.decrypt("") + oldMaxInterval + StringFog.decrypt("") + adBannerFreshMinInterval + StringFog.decrypt("") + adBannerFreshMaxInterval);
				}

				// Min 30 and max 60 give 30 + nextInt(30), so 30 to 59 s, times 1000 for the ms
				// delay. isAllowLoadNative refuses a banner load while one is still queued, so the
				// refresh only loads once the queue is empty.
				long freshTime = adBannerFreshMinInterval + new Random().nextInt(adBannerFreshMaxInterval - adBannerFreshMinInterval);

				loadNative(position, type, freshTime * 1000);
			}

		}
	}

	/**
	 * The failed slot's ad goes through handleNativeAd (cached or released) and its bean leaves
	 * the bound list. The loop breaks right after the removal, so iteration does not go on over
	 * the changed list.
	 */
	void onNatvieAdShowFail(int position, int type, String err, String desc) {

		String nativeAdInfo = getNativeAdJson(position, type);

		CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);

		if (type == NATIVE_AD_TEMPLATE_POP) {

			LogUtils.logInfo(logTag, StringFog.decrypt("") + nativeAdInfo);

			CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);
		}

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type) + StringFog.decrypt("") + err + StringFog.decrypt("") + desc);


		NativeAdKeeper<T> keeper = getNativeKeeper(type);

		if (keeper != null) {
			for (NativeAdBean<T> adBean : keeper.mNativeAdBean) {
				if (adBean.getBindIndex() == position) {
					handleNativeAd(adBean);
					keeper.mNativeAdBean.remove(adBean);
					break;
				}
			}
		}

	}


	void onNatvieAdClick(int position, int type) {

		onNatvieAdClick(position, type, "");
	}

	/**
	 * Marks the slot as clicked, which lets handleNativeAd release clicked ads when that switch is
	 * on. A popup slot records its click time on the render. Feed slots, and popup slots when the
	 * app custom value matches, are hidden right after the click.
	 */
	void onNatvieAdClick(int position, int type, String remark) {

		NativeAdBean<T> nativeAdBean = getNativeAdBean(position, type);

		// A click on a slot with no bound bean records nothing.
		if (nativeAdBean == null) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			return;
		}

		nativeAdBean.setClicked(true);

		String nativeAdInfo = getNativeAdJson(position, type);

		CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);


		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), (StringFog.decrypt("") + getNativeAdTypeName(type) + remark));

		String appCustomValue = AdAppCustomHelper.getDataFromAppCustom(StringFog.decrypt(""), StringFog.decrypt(""));

		LogUtils.logInfo(logTag, StringFog.decrypt("") + appCustomValue + StringFog.decrypt("") + type + StringFog.decrypt("") + position);

		if (type == NATIVE_AD_TEMPLATE_POP) {

			nativeAdBean.getRender().setM_FLastPopClickTime(System.currentTimeMillis());
		}

		if ((type == NATIVE_AD_FEED) || (type == NATIVE_AD_TEMPLATE_POP) && StringFog.decrypt("").equals(appCustomValue)) {

			CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);

			hideNativeByType(position, type);
		}


		AdEventTracker.getInstance().nativeAdClickEvent();
	}


	/**
	 * Starts the matching "hidden by view" interval when its switch is on: popup templates record
	 * the exit tick, templates store the close time that showNative checks, and the native banner
	 * goes through doBannerCloseByUser.
	 */
	void onNatvieAdClose(int position, int type) {

		String nativeAdInfo = getNativeAdJson(position, type);

		CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);

		if (type == NATIVE_AD_TEMPLATE_POP && AdAppCustomHelper.isEnableTemPopIntervalByHideView()) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			recordExitIntervalTick();
		}


		if (type == NATIVE_AD_TEMPLATE && AdAppCustomHelper.isEnableNativeTemplateIntervalByHideView()) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			__saveLastUserCloseNativeTemplateTime();
		}

		if (type == NATIVE_AD_BANNER && AdAppCustomHelper.isEnableBannerIntervalByHideView()) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			doBannerCloseByUser();
		}
	}


	/**
	 * 隐藏原生回调
	 *
	 * @param position 广告index
	 * @param type     广告类型
	 */
	void onNatvieAdHide(int position, int type) {

		String nativeAdInfo = getNativeAdJson(position, type);

		CurrentActivityHolder.showToast(StringFog.decrypt(""), nativeAdInfo);

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));

		// Hiding a popup template clears the popup-shown flag and runs the dismiss listener if one
		// is set.
		if (type == NATIVE_AD_TEMPLATE_POP) {

			s_bBIsPopWindowIsShow = false;

			if (s_templatePopDismissListener != null) {

				s_templatePopDismissListener.run();
			}
		}
	}


//	Reward视频、插屏广告===============================================================


	/***
	 * 激励视频广告(打开)
	 */
	protected void onRewardAdOpen() {

		// Marks an ad as showing, clears video readiness so the next load can pass
		// tryLoadForeground, and may hide the banner through doPlayAdBannerLoginc.
		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		m_bIsShowingAd = true;

		AdStateWatcher.onAdStateChanged();

		bIsVideoLoadReady = false;

		CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

		AdEventTracker.getInstance().rewardEvent();

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);

		doPlayAdBannerLoginc();
	}

    protected void onRewardAdClosed() {

        // Posts BackFromAdTask (foreground splash for the current orientation) after 3 s, requests
        // the next video and may bring the banner back.
        LogUtils.logInfo(logTag, StringFog.decrypt(""));

        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);

        backFromAd();

        CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

        bIsVideoLoadReady = false;

        loadVideoAd();

        doPlayAdBannerLogincEnd();
    }

	/***
	 * 激励视频广告(点击)
	 */
	protected void onRewardAdClick() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

		StatisticsHelper.sendEventWithCount(buildAdKey(), 1);

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
	}


	protected void onRewardAdLoadFailed() {

		// Hands this platform to AdLoadFailHandler with false; registerAdListener passes true.
		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		CurrentActivityHolder.showToast(StringFog.decrypt(""));

		AdLoadFailHandler.getInstance().onLoadFail(this, false);

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
	}

	/**
	 * Retries after loadTimeoutTime (50 s), not at once.
	 */
	protected void scheduleRewardAdRetry() {
		scheduleNextAdLoad(false);
	}


	/***
	 * 激励视频广告(跳过)
	 */
	protected void onRewardAdSkipped() {
		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);

		// 安排立即加载下一个广告
		scheduleNextAdLoad(true);
	}

	/**
	 * Clears video readiness first so tryLoadForeground does not refuse on it. The delay is 0 when
	 * immediate and loadTimeoutTime (50 s) otherwise.
	 */
	public void scheduleNextAdLoad(boolean immediate) {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		AdStateWatcher.onAdStateChanged();

		if (immediate) {

			CurrentActivityHolder.showToast(StringFog.decrypt(""));
		}

		bIsVideoLoadReady = false;

		long delay = immediate ? defaultLoadDelay : loadTimeoutTime;

		loadVideoAd(delay);
	}

	/***
	 * 插屏广告(打开)
	 */
	protected void onFullScreenAdOpen() {

		// Clearing fullIntervalLoadReady is what lets isAllowLoadFullscreen accept the next
		// full-screen load.
		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		m_bIsShowingAd = true;

		m_bIsHasShowFullScreen = true;

		fullIntervalLoadReady = false;

		CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

		AdEventTracker.getInstance().fullScreenEvent();

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);

		doPlayAdBannerLoginc();
	}


	/**
	 * Clears exit readiness so isAllowExitLoadFullscreen can accept the next load.
	 */
	protected void doOnExitFullscreenOpen() {

		m_bIsShowingAd = true;

		m_bIsHasShowExitFullScreen = true;

		bIsExitFullscreenLoadReady = false;

		CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), exitTag);
	}

	/**
	 * 播放广告时控制banner
	 */
	void doPlayAdBannerLoginc() {

		// m_bCurrentAdIsShowing is set whether or not the listener is told. The banner listener is
		// called only when the banner was showing and play-ad-close-banner is enabled.
		m_bCurrentAdIsShowing = true;

		LogUtils.logInfo(logTag, StringFog.decrypt("") + m_bLastBannerStatusShow);

		if (m_bLastBannerStatusShow) {

			if (AdAppCustomHelper.isEnablePlayAdCloseBanner()) {

				LogUtils.logInfo(logTag, StringFog.decrypt(""));

				if (m_bannerEventLister != null) {

					m_bannerEventLister.onAdPlayingBannerClose();
				}
			}
		}
	}

	void doPlayAdBannerLogincEnd() {

		// Mirror of doPlayAdBannerLoginc: clears the showing flag and, under the same two
		// conditions, tells the listener to show the banner again.
		m_bCurrentAdIsShowing = false;

		LogUtils.logInfo(logTag, StringFog.decrypt("") + m_bLastBannerStatusShow);

		if (m_bLastBannerStatusShow) {

			if (AdAppCustomHelper.isEnablePlayAdCloseBanner()) {

				LogUtils.logInfo(logTag, StringFog.decrypt(""));

				if (m_bannerEventLister != null) {

					m_bannerEventLister.onAdPlayEndBannerShow();
				}
			}
		}
	}


	protected void onFullScreenAdClosed() {

		// The ready flag is cleared before loadForegroundSplash; otherwise isAllowLoadFullscreen
		// would refuse on it.
		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		backFromAd();

		CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

		fullIntervalLoadReady = false;

		loadForegroundSplash();

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);

		doPlayAdBannerLogincEnd();
	}

	protected void doOnExitFullscreenClosed() {

		// Clears readiness, requests the next exit ad, then notifies the exit-finish listener if
		// one is set.
		backFromAd();

		CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());

		bIsExitFullscreenLoadReady = false;

		loadExitFullscreen();

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), exitTag);

		if (getM_FullscreenExitFinishListener() != null) {

			getM_FullscreenExitFinishListener().onFullScreenExitFinish();
		}
	}


	protected void onFullScreenAdClick() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		CurrentActivityHolder.showToast(StringFog.decrypt(""));

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);

		AdEventTracker.getInstance().fullscreenClickEvent();
	}

	protected void doOnExitFullscreenClick() {

		CurrentActivityHolder.showToast(StringFog.decrypt(""));

		StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), exitTag);
	}

	/**
	 * Passes this platform to AdLoadFailHandler with true.
	 */
	protected void registerAdListener() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		CurrentActivityHolder.showToast(StringFog.decrypt(""));

		AdLoadFailHandler.getInstance().onLoadFail(this, true);
	}


	protected void doOnExitFullscreenFinish() {

		CurrentActivityHolder.showToast(StringFog.decrypt(""));
	}


	/**
	 * The show failed: clearing readiness lets loadForegroundSplash load a new ad.
	 */
	protected void onFullScreenAdFail() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		fullIntervalLoadReady = false;

		loadForegroundSplash();
	}

	/**
	 * Clears exit readiness so loadExitFullscreen's gate can accept the reload.
	 */
	protected void donOnExitFullscreenError() {

		bIsExitFullscreenLoadReady = false;

		loadExitFullscreen();
	}


  public void loadStartScreenPortrait() {
    loadStartScreenPortrait(0);
  }

  /**
   * Offline, this returns without a retry, unlike the foreground splash loads. Otherwise the gate
   * sets the wait flag and StartScreenPortraitTask runs after the given delay.
   */
  public void loadStartScreenPortrait(long delay) {
    if (m_pStartupScreenAdPortraitNetChecker.checkSkipByNotNetwork()) {
      return;
    }
    if(!isAllowLoadStartScreenPortrait()){
      LogUtils.logWarn(logTag, StringFog.decrypt(""));
      return;
    }
    AdScheduler.post(new StartScreenPortraitTask(this), delay);
  }

  /**
   * Landscape counterpart: no offline retry, gate first, then the task after the delay.
   */
  public void loadStartScreenLandscape(long delay) {
    if (m_pStartupScreenAdLandscapeNetChecker.checkSkipByNotNetwork()) {
      return;
    }
    if(!isAllowLoadStartScreenLandScape()){
      LogUtils.logWarn(logTag, StringFog.decrypt(""));
      return;
    }
    AdScheduler.post(new StartScreenLandscapeTask(this), delay);
  }

  public void loadChangeToForegoundSplashAdLandscape() {
    loadChangeToForegoundSplashAdLandscape(0);
  }

  /**
   * Offline, ForegroundSplashLandscapeCheckTask is posted with the same delay after 10 s. Online,
   * the gate must accept before the load task runs after the delay.
   */
  public void loadChangeToForegoundSplashAdLandscape(long iDelay) {
    if (m_pForegroundSplashAdLandscapeNetChecker.checkSkipByNotNetwork(
        new ForegroundSplashLandscapeCheckTask(this, iDelay))) {
      return;
    }
    if(!isAllowLoadChangToForegoundSplashLandscape()) return;
    AdScheduler.post(new ForegroundSplashLandscapeTask(this), iDelay);
  }

  public void loadChangeToForegoundSplashAdPortrait() {
    loadChangeToForegoundSplashAdPortrait(0);
  }

  /**
   * Portrait counterpart with its own checker, retry task and gate.
   */
  public void loadChangeToForegoundSplashAdPortrait(long iDelay) {
    if (m_pForegroundSplashAdPortraitNetChecker.checkSkipByNotNetwork(
        new ForegroundSplashPortraitCheckTask(this, iDelay))) {
      return;
    }
      if(!isAllowLoadChangToForegoundSplashPortrait()) return;
    AdScheduler.post(new ForegroundSplashPortraitTask(this), iDelay);
  }

  public void loadVideoAd() {
    loadVideoAd(defaultLoadDelay);
  }
  /**
   * Offline, VideoAdCheckTask is posted with the same delay after 10 s. Otherwise
   * tryLoadForeground must accept before VideoLoadTask runs.
   */
  public void loadVideoAd(long iDelay) {
      if (m_pVideoAdNetChecker.checkSkipByNotNetwork(new VideoAdCheckTask(this, iDelay))) {
        return;
      }
      if(!tryLoadForeground(buildAdKey())) return;
    AdScheduler.post(new VideoLoadTask(this), iDelay);
  }

  /**
   * Outside instant mode, requests one load per layout, with the native banner on bind index
   * -2000. In instant mode nothing is preloaded; showNative loads on demand.
   */
  public void preloadNativeAds(Activity activity) {
    if(!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
      loadNative(0, NATIVE_AD_TEMPLATE, NATIVE_LOAD_IMMEDIATELY);
      loadNative(0, NATIVE_AD_FEED, NATIVE_LOAD_IMMEDIATELY);
      loadNative(0, NATIVE_AD_TEMPLATE_POP, NATIVE_LOAD_IMMEDIATELY);
      loadNative(-2000, NATIVE_AD_BANNER, NATIVE_LOAD_IMMEDIATELY);
    }
  }


  /**
   * Outside instant mode, an offline load is re-posted by NativeAdCheckTask after 10 s; in instant
   * mode it is dropped. An unknown type has no checker and only logs, then isAllowLoadNative
   * refuses it because its init flag is false.
   */
  public void loadNative(int bindIndex, final int nativeType, long iDelay) {
    AdNetChecker pAdNetChecker = getNatvieAdNetChecker(nativeType);
    if (pAdNetChecker != null) {
      if(!AdAppCustomHelper.isEnableInstantLoadAndShow()){
        if (pAdNetChecker.checkSkipByNotNetwork(new NativeAdCheckTask(this, bindIndex, nativeType, iDelay))) {
          return;
        }
      } else {
        if (pAdNetChecker.checkSkipByNotNetwork()) {
          return;
        }
      }
    } else {
      LogUtils.logWarn(logTag, StringFog.decrypt("") + nativeType + StringFog.decrypt(""));
    }
    if(!isAllowLoadNative(nativeType)) return;
    AdScheduler.post(new NativeAdLoadTask(this, nativeType, bindIndex), iDelay);
  }


  /**
   * These methods only post a task to AdScheduler; the work happens when the scheduler runs it.
   */
  public void loadFullscreenExit() {
    AdScheduler.post(new FullscreenExitTask(this));
  }

  public void showFullscreenExit() {
    AdScheduler.post(new FullscreenExitShowTask(this));
  }
  public void showExitAdOnActivity(Activity pActivity) {
    AdScheduler.post(new ExitAdActivityTask(this, pActivity));
  }

  public void showStartScreenLandscape() {
    AdScheduler.post(new StartScreenLandscapeShowTask(this));
  }

  public void showStartScreenPortrait() {
    AdScheduler.post(new StartScreenPortraitShowTask(this));
  }

  public void showForegroundSplashLandscape() {
    AdScheduler.post(new ForegroundSplashLandscapeShowTask(this));
  }

  public void showForegroundSplashPortrait() {
    AdScheduler.post(new ForegroundSplashPortraitShowTask(this));
  }

  public void showFullscreenAd() {
    AdScheduler.post(new FullscreenAdShowTask(this));
  }

  /**
   * Shows nothing while a full-screen ad plays and play-ad-close-banner is on. Otherwise it marks
   * a show as requested. BANNER_ALL shows native when one is queued or cached, native on demand in
   * instant mode once native init is done, and the normal banner otherwise. BANNER_NATIVE always
   * shows native; any other mode shows the normal banner.
   */
  public void showBannerOrNative() {
    LogUtils.logInfo(logTag, StringFog.decrypt(""));
    if (AdAppCustomHelper.isEnablePlayAdCloseBanner() && (m_bCurrentAdIsShowing)) {
      LogUtils.logDebug(logTag, StringFog.decrypt(""));
      return;
    }
    BannerState.bannerShowRequested = true;
    int bannerShowType = AdAppCustomHelper.getBannerShowType();
    if (bannerShowType == BANNER_ALL) {
      if (hasNativeAd(-2000, NATIVE_AD_BANNER)) {
        showNative(activity, -2000, NATIVE_AD_BANNER, "");
      } else {
        if (AdAppCustomHelper.isEnableInstantLoadAndShow() && bIsHasNativeInit) {
          showNative(activity, -2000, NATIVE_AD_BANNER, "");
        } else {
          showBannerNormal();
        }
      }
    } else if (bannerShowType == BANNER_NATIVE){
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
      showNative(activity, -2000, NATIVE_AD_BANNER, "");
    } else {
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
      showBannerNormal();
    }
  }

  // iAdType: 1 = normal banner loaded, 2 = native banner loaded
  protected void showBannerLoadSuccess(int iAdType) {
    LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerShowRequested);
    LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerEnabled);
    // Nothing is shown while the banner is disabled or AdScheduler does not allow ads.
    if (!BannerState.bannerEnabled || !AdScheduler.canShowAd()) {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerEnabled + StringFog.decrypt("") + AdScheduler.canShowAd());
      return;
    }
    switch (iAdType) {
      case BANNER_NORMAL:
        // A loaded normal banner is skipped when a show was already requested and either config
        // excludes normal or another type is showing. Config BANNER_ALL with native showing (type
        // 2) keeps the native one; with type 0 the normal banner replaces it.
        if ((AdAppCustomHelper.getBannerShowType() != BANNER_ALL && AdAppCustomHelper.getBannerShowType() != BANNER_NORMAL
            || iBannerShowType != 0) && BannerState.bannerShowRequested) {
          LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerShowRequested);
          return;
        }
        BannerState.bannerShowRequested = true;
        hideNativeByType(-2000, NATIVE_AD_BANNER);
        showBannerNormal();
          break;
      case BANNER_NATIVE:
        // A loaded native banner is skipped when a show was already requested and either config
        // excludes native or the type is negative, as after resetBannerAndNative.
        if ((AdAppCustomHelper.getBannerShowType() != BANNER_ALL && AdAppCustomHelper.getBannerShowType() != BANNER_NATIVE
            || iBannerShowType < 0) && BannerState.bannerShowRequested) {
          LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
          return;
        }
        BannerState.bannerShowRequested = true;
        hideBannerNormal();
        showNative(activity, -2000, NATIVE_AD_BANNER, "");
        break;
      default:
        LogUtils.logError(logTag, StringFog.decrypt("") + iAdType);
        break;
    }
  }

  /**
   * True only when the hide-view banner interval is enabled and BannerState says the interval has
   * not passed.
   */
  protected boolean isBannerIsInInterval() {
    if (AdAppCustomHelper.isEnableBannerIntervalByHideView()) {
      if (!BannerState.isBannerIntervalCanShow()) {
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        return true;
      }
      LogUtils.logInfo(logTag, StringFog.decrypt("") + BannerState.isBannerIntervalCanShow());
    } else {
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
    }
    return false;
  }


  /**
   * Sets the type to normal even when the view is missing or not loaded. It only makes an already
   * added view visible; the view has to be in a layout through addBannerView.
   */
  protected void showBannerNormal() {
    LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
    if (isBannerIsInInterval()) {
      LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
      return;
    }

    iBannerShowType = BANNER_NORMAL;

    View pAdLayout =(View) getAdManager();
    if (pAdLayout == null || !bIsBannerFallbackEnabled) {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
    } else {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
      pAdLayout.setVisibility(View.VISIBLE);
    }
  }


  /**
   * For the native banner: checks the interval, hides the slot's current ad, marks the type native
   * and builds a new container in the remembered banner layout. Templates respect the close
   * interval. In instant mode an empty queue triggers a load for the slot instead. Otherwise an ad
   * from the queue or cache is copied into the slot bean and shown, which needs both the bean and
   * an ad.
   */
  public void showNative(Activity pNativeActivity, int bindIndex, final int nativeType, String sSubTag) {
    LogUtils.logInfo(logTag, StringFog.decrypt("") + bindIndex + StringFog.decrypt("") + nativeType + StringFog.decrypt("") + sSubTag);
    if (nativeType == NATIVE_AD_BANNER) {
      if (isBannerIsInInterval()){
        LogUtils.logWarn(logTag, StringFog.decrypt(""));
        return;
      }
      hideNativeByType(bindIndex, nativeType);
      iBannerShowType = BANNER_NATIVE;
      setNativeAdPosition(mBannerLayout, mBannerLayoutParams, bindIndex, nativeType);
    }
    if (nativeType == NATIVE_AD_TEMPLATE && AdAppCustomHelper.isEnableNativeTemplateIntervalByHideView()) {
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
      // Interval in seconds times 1000. With 30 s and a close 10 s ago, 10000 < 30000, so the
      // template is not shown.
      if ((System.currentTimeMillis() - s_lLastUserCloseNativeTemplateTime)
          < AdAppCustomHelper.getNatvieTemplateIntervalTime() * 1000f) {
        LogUtils.logWarn(logTag, StringFog.decrypt(""));
        return;
      }
    }
    NativeAdBean<T> pCurNativeAd = getNativeAdBean(bindIndex, nativeType);
    if(AdAppCustomHelper.isEnableInstantLoadAndShow()) {
      NativeAdKeeper<T> pNativeAdKeeper = getNativeKeeper(nativeType);
      if(pNativeAdKeeper == null) {
        LogUtils.logError(logTag, StringFog.decrypt("") + nativeType);
        return;
      }
      // With an empty queue, the slot is marked as shown with its params and a load is requested;
      // onNatvieAdLoadSuccess finds the marked slot and calls showNative again.
      if (pNativeAdKeeper.mNativeAdQueues.isEmpty()) {
        AdNetChecker pAdNetChecker = getNatvieAdNetChecker(nativeType);
        if (pAdNetChecker != null) {
          if (pAdNetChecker.checkSkipByNotNetwork()) {
            return;
          }
        } else {
          LogUtils.logWarn(logTag, StringFog.decrypt("") + nativeType + StringFog.decrypt(""));
        }
        pCurNativeAd.setParams(sSubTag);
        pCurNativeAd.setShowed(true);
        LogUtils.logInfo(logTag, StringFog.decrypt("") + pCurNativeAd.toString());
        loadNative(bindIndex, nativeType, NATIVE_LOAD_IMMEDIATELY);
        return;
      }
    }
    NativeAdBean<T> pNativeAd = getNative(nativeType);
    if (pCurNativeAd != null && pNativeAd != null) {
      pCurNativeAd.setNativeAd(pNativeAd.getNativeAd());
      pCurNativeAd.setParams(sSubTag);
      pCurNativeAd.setBeUse(pNativeAd.isBeUse());
      showNativeAd(pCurNativeAd);
    }
  }

  /**
   * A type of -1 makes showBannerLoadSuccess skip a native banner once a show was requested, and
   * stops onNatvieAdLoadFail's fallback. Failures are only logged.
   */
  public void resetBannerAndNative() {
    LogUtils.logInfo(logTag, StringFog.decrypt(""));
    try {
      iBannerShowType = -1;
      iNativeBannerLoadFailNum = 0;
      hideBannerNormal();
      hideNative(activity, -2000, NATIVE_AD_BANNER);
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.logInfo(logTag, e.getMessage());
    }

  }

  /**
   * Acts only when the banner view exists and is visible: hides it and requests a new banner
   * through loadBannerAd.
   */
  protected void hideBannerNormal() {
    LogUtils.logInfo(logTag, StringFog.decrypt(""));
    View pBannerAdLayout = (View) getAdManager();
    if (getAdManager() == null || pBannerAdLayout.getVisibility() != View.VISIBLE) {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
    } else {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
      pBannerAdLayout.setVisibility(View.GONE);
      CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
      loadBannerAd();
    }
  }

  /**
   * bindIndex -1 hides every template and feed slot. Outside instant mode it then requests one
   * load per non-banner layout, and a banner load when the banner was hidden; the gates drop loads
   * that are not needed.
   */
  public void hideNative(Activity pNativeActivity, int bindIndex, final int nativeType) {
    try {
      if (bindIndex == -1) {
        hideNativeByType(bindIndex, NATIVE_AD_TEMPLATE);
        hideNativeByType(bindIndex, NATIVE_AD_FEED);
      } else {
        hideNativeByType(bindIndex, nativeType);
      }
      if(!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
        loadNative(0, NATIVE_AD_TEMPLATE, NATIVE_LOAD_IMMEDIATELY);
        loadNative(0, NATIVE_AD_FEED, NATIVE_LOAD_IMMEDIATELY);
        loadNative(0, NATIVE_AD_TEMPLATE_POP, NATIVE_LOAD_IMMEDIATELY);
        if (nativeType == NATIVE_AD_BANNER) {
          loadNative(-2000, NATIVE_AD_BANNER, NATIVE_LOAD_IMMEDIATELY);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.logError(logTag, StringFog.decrypt("") + e.getMessage());
    }
  }

  /**
   * With -1, every slot of the type is detached, its ad goes through handleNativeAd, and the bound
   * list is cleared after the loop. Otherwise one slot is removed from the list, detached and
   * handled, and for a popup template the popup window is dismissed.
   */
  public void hideNativeByType(int bindIndex, final int nativeType) {
    if (bindIndex == -1) {
      NativeAdKeeper<T> pNativeAdKeeper = getNativeKeeper(nativeType);
      if (pNativeAdKeeper == null) return;
      for (NativeAdBean<T> pBean : pNativeAdKeeper.mNativeAdBean) {
        LogUtils.logInfo(logTag, StringFog.decrypt("") + pBean.getBindIndex());
        if (pBean.getAdContainer() != null) {
          if (pBean.getAdContainer().getParent() != null) {
            ((ViewGroup) pBean.getAdContainer().getParent()).removeView(pBean.getAdContainer());
            pBean.getAdContainer().removeAllViews();
          }
        }

        if (pBean.getNativeAd() != null) {
          onNatvieAdHide(pBean.getBindIndex(), pBean.getBindType());
          handleNativeAd(pBean);
        }
      }
      pNativeAdKeeper.mNativeAdBean.clear();
    }
    else {
      NativeAdBean<T> pCurBean = getNativeAdBean(bindIndex, nativeType);
      if (pCurBean == null) {
        LogUtils.logInfo(logTag, StringFog.decrypt("") + bindIndex + StringFog.decrypt(""));
        return;
      }

      final NativeAdKeeper<T> mNativeAdKeeper = getNativeKeeper(nativeType);
      if(mNativeAdKeeper != null) {
        // Removed from the list before its ad is handled, so getNativeAdBean no longer finds this
        // slot.
        mNativeAdKeeper.mNativeAdBean.remove(pCurBean);
      }

      if (pCurBean.getAdContainer() != null) {
        if (pCurBean.getAdContainer().getParent() != null) {
          ((ViewGroup) pCurBean.getAdContainer().getParent()).removeView(pCurBean.getAdContainer());
          pCurBean.getAdContainer().removeAllViews();
        }
      }

      if (pCurBean.getNativeAd() != null) {
        onNatvieAdHide(pCurBean.getBindIndex(), pCurBean.getBindType());
        handleNativeAd(pCurBean);
      }

      if (nativeType == NATIVE_AD_TEMPLATE_POP) {
        if (mPopWindow != null && mPopWindow.isShowing()) {
          try {
            mPopWindow.dismiss();
            mPopWindow = null;
          } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarn(logTag, StringFog.decrypt(""));
          }
        }
      }
    }

  }
    //模板广告是否正在等待加载
    boolean bIsTemplateHasWaitLoading = false;
    //Foreground 是否正在等待加载
    boolean bIsForegroundHasWaitLoading = false;
    //模板广告是否已经加载成功
    boolean bIsTemplateLoadReady = false;

    /**
     * Starts the full-interval timer when the hide-view switch is on, then tells the event
     * interface about the full-screen show.
     */
    protected void onFullIntervalShow(){
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        if(AdAppCustomHelper.isEnableFullIntervalByHideView())
            recordFullIntervalTick();
        if(null != m_eventUtilsInterface){
            m_eventUtilsInterface.showFullscreenLogin(CurrentActivityHolder.getCurrentActivity());
        }
    }

    /**
     * Clears template readiness so tryLoadTemplate can accept the next load.
     */
    protected void onFullPictureOpen() {
        LogUtils.logInfo(logTag, StringFog.decrypt(""));
        bIsTemplateLoadReady = false;
        CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
        doPlayAdBannerLoginc();
    }

    protected void trackExitFullscreenShow() {
        CurrentActivityHolder.showToast(StringFog.decrypt(""));
    }

    protected void showDebugToast() {
        CurrentActivityHolder.showToast(StringFog.decrypt(""));
    }

    /**
     * Clears template readiness first so tryLoadTemplate accepts the reload.
     */
    protected void reloadFullPicture() {
        bIsTemplateLoadReady = false;
        loadFullPicture(activity);
    }

    /**
     * Records the exit interval when the advertiser config, or the online value when that config
     * is empty, matches the marker. Then it clears readiness, reloads and may bring the banner
     * back.
     */
    protected void onFullPictureClosed() {
        String advertiser = AdAppCustomHelper.getConfig(StringFog.decrypt(""));
        if (TextUtils.isEmpty(advertiser) ? equDebug.getConfigValue(StringFog.decrypt("")).equals(StringFog.decrypt("")) : advertiser.equals(StringFog.decrypt("")) ) {
            recordExitIntervalTick();
        }
        CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
        bIsTemplateLoadReady = false;
        loadFullPicture(activity);
        doPlayAdBannerLogincEnd();
    }

    /**
     * Returns null for a finishing activity. The static layout is rebuilt when it belongs to
     * another activity. An empty layout gets a white full-size child, so it covers the screen
     * until the dismiss callbacks clear it.
     */
    public RelativeLayout getForegroundLayout(Activity activity) {
        if (activity != null && activity.isFinishing()) {
            return null;
        }

        if (foregroundLayout == null || foregroundLayout.getContext() != activity) {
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

    /**
     * Landscape foreground splash counterpart of getForegroundLayout, with its own static layout
     * and params.
     */
    public RelativeLayout getForegroundSplashLayoutLandscape(Activity activity) {
        if (activity != null && activity.isFinishing()) {
            return null;
        }

        if (m_rforegroundSplashLayoutLandscape == null || m_rforegroundSplashLayoutLandscape.getContext() != activity) {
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
    
    /**
     * Portrait foreground splash counterpart, with its own static layout and params.
     */
    public RelativeLayout getForegroundSplashLayoutPortrait(Activity activity) {
        if (activity != null && activity.isFinishing()) {
            return null;
        }

        if (m_rforegroundSplashLayoutPortrait == null || m_rforegroundSplashLayoutPortrait.getContext() != activity) {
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

	/**
	 * When refresh-together is enabled, the banner and return-app timers take the same timestamp,
	 * so all three intervals restart together.
	 */
	public static void recordFullIntervalTick(){
        lastFeedTimeMillis = System.currentTimeMillis();

        //配置为一起刷新时，同步其他计时
        if(AdAppCustomHelper.isEnableRefreshIntervalTogether()){
            lastBannerTimeMillis = s_lLastReturnAppTimeMillis = lastFeedTimeMillis;
        }
	}

    /**
     * Same as recordFullIntervalTick, with the banner timestamp as the source.
     */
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

    /**
     * Same scheme, with the return-app timestamp as the source.
     */
    public static void __saveReturnAppLastShowTick(){
        s_lLastReturnAppTimeMillis = System.currentTimeMillis();

        //配置为一起刷新时，同步其他计时
        if(AdAppCustomHelper.isEnableRefreshIntervalTogether()){
            lastBannerTimeMillis = lastFeedTimeMillis = s_lLastReturnAppTimeMillis;
        }
    }

    /**
     * Interval 30 gives 30000 ms. 10 s after the last return, now < last + 30000, so it refuses
     * with 20 s left. A value that is not a number falls back to 1 second.
     */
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

    /**
     * Order matters. Before SDK init it posts FullscreenLoadRetryTask after 5000 ms. If canLoadAd
     * is false, the failure count goes past the limit so onFullscreenLoadFail stops retrying. Then
     * a ready or waiting ad refuses. On acceptance the wait flag is set; the fail and success
     * callbacks clear it.
     */
    public boolean isAllowLoadFullscreen(String location){
        if(!isAdInitialized){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            AdScheduler.post(new FullscreenLoadRetryTask(this), loadTimeout);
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

    /**
     * Same order as isAllowLoadFullscreen with exit flags, plus the exit-play switch; refusing on
     * canLoadAd pushes the exit count past its threshold.
     */
    public boolean isAllowExitLoadFullscreen(String location){
        if(!isAdInitialized){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            AdScheduler.post(new ExitFullscreenLoadRetryTask(this), loadTimeout);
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

    /**
     * Gate for the full picture load, using the template ready and wait flags. It posts
     * FullPictureLoadRetryTask before init and pushes the picture failure count past the limit
     * when canLoadAd is false.
     */
    public boolean tryLoadTemplate(String location){
        if(!isAdInitialized){
            LogUtils.logInfo(logTag, StringFog.decrypt(""));
            AdScheduler.post(new FullPictureLoadRetryTask(this), loadTimeout);
            return false;
        }

        if(!canLoadAd())
        {
            LogUtils.logError(logTag, location + StringFog.decrypt(""));
            fullPictureLoadFailNum = maxLoadTryCount + 1;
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

    /**
     * Refuses while a loaded normal banner is held (fallback flag) or a load is waiting; before
     * init it posts BannerLoadRetryTask.
     */
    public boolean tryLoadBanner(String location){
        if(!isAdInitialized){
            AdScheduler.post(new BannerLoadRetryTask(this), loadTimeout);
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

    /**
     * Gate for the rewarded video. Unlike the other gates it posts no retry while the SDK is not
     * initialized; it only refuses.
     */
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

        if(bIsVideoLoadReady) {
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

    /**
     * Refuses until the init flag is set, while an ad is ready or waiting, and after the startup
     * splash has ended.
     */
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

    /**
     * Refuses until the init flag is set, and while an ad is ready or waiting.
     */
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

    /**
     * Before init it posts NativeLoadRetryTask. A native banner keeps at most one queued ad; other
     * layouts keep up to maxNativeAdSize. The per-layout lock then blocks a second load until the
     * success or fail callback releases it.
     */
    public boolean isAllowLoadNative(int nType) {
        if (!isAdInitialized) {
            AdScheduler.post(new NativeLoadRetryTask(this, nType), loadTimeout);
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
        if (nType == NATIVE_AD_BANNER) {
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

    /**
     * True when the banner-loaded flag is set or AdScheduler runs in SEQUENCE mode; every gate
     * except the start-screen and foreground ones checks it.
     */
    public boolean canLoadAd() {
        return isPicturePending() || AdScheduler.getAdMode() == AdMode.SEQUENCE;
    }

    /**
     * Clears readiness and marks the start screen as showing.
     */
    protected void doOnStartScreenShowLandscape() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyLandScape = false;
        m_bIsStartScreenShowingLandscape = true;
        m_bIsShowingAd = true;
    }

    protected void doOnStartScreenShowPortrait() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyPortrait = false;
        m_bIsStartScreenShowingPortrait = true;
        m_bIsShowingAd = true;
    }

    protected void doFullToSplashShow() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
        bIsFullToSplashLoadReady = false;
        m_bIsFullToSplashShowing = true;
        m_bIsShowingAd = true;
    }

    protected void doOnStartScreenOnClickLandscape() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnStartScreenOnClickPortrait() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnFullToSplashOnClick() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForeSplashAdOnClickLandscape() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForeSplashAdOnClickPortrait() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    protected void doOnForeSplashAdShowLandscape() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsChangeForegoundLoadReadyLandscape = false;
        m_bIsForegroundShowingLandscape = true;
        m_bIsShowingAd = true;
        doPlayAdBannerLoginc();
    }

    protected void doOnForeSplashAdShowPortrait() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsChangeForegoundLoadReadyPortrait = false;
        m_bIsForegroundShowingPortrait = true;
        m_bIsShowingAd = true;
        doPlayAdBannerLoginc();
    }

    /**
     * A failed show clears readiness and the showing flag, then reloads through the gate.
     */
    protected void doOnStartScreenShowFailLandscape() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyLandScape = false;
        m_bIsStartScreenShowingLandscape = false;
        loadStartScreenLandScape();
    }

    protected void doOnStartScreenShowFailPortrait() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        bIsStartScreenLoadReadyPortrait = false;
        m_bIsStartScreenShowingPortrait = false;
        loadStartScreenPortrait();
    }

    /**
     * Unlike the dismiss path, this calls the subclass's loadForegroundSplashLandscape directly,
     * without the gate.
     */
    protected void doOnForegroundShowFailLandscape() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsForegroundShowingLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = false;
        loadForegroundSplashLandscape();
    }

    protected void doOnForegroundShowFailPortrait() {
        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));

        m_bIsForegroundShowingPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = false;
        loadForegroundSplashPortrait();
    }

    /**
     * Posts BackFromAdTask after 3 s and clears foregroundLayout's children, including the white
     * cover.
     */
    protected void doOnStartScreenDismissLandScape() {
        backFromAd();
        m_bIsStartScreenShowingLandscape = false;
        if (foregroundLayout != null) {
            foregroundLayout.removeAllViews();
        }

        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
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
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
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
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    /**
     * Clears readiness and the layout's children, then reloads through the gate, which now accepts
     * since the ready flag is false.
     */
    protected void doOnForegroundDismissLandscape() {
        backFromAd();
        m_bIsForegroundShowingLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = false;

        if (m_rforegroundSplashLayoutLandscape != null)
            m_rforegroundSplashLayoutLandscape.removeAllViews();

        loadChangeToForegoundSplashAdLandscape();

        //广告日志上传
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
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
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
        doPlayAdBannerLogincEnd();
    }

    /**
     * Registers this instance in AdScheduler.adMap first, even when no config follows. It reads
     * the adUnitId section, then the position subsection; a missing step returns and leaves the
     * remaining fields unchanged. Then it shuffles native keys and reads the load interval.
     */
    protected void loadConfig(Activity activity) {
        AdScheduler.adMap.put(buildAdKey(), this);
        JsonObjectWrapper configAll = equDebug.getCachedConfig(activity);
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

        // Split into an array; checkNativeKeyShuffle reads up to its first three entries of
        // nativeAdKeys.
        adConfig.splashPlatformKeys = configPos.optString(StringFog.decrypt("")).split(StringFog.decrypt(""));

        adConfig.nativeBannerKey = configPos.optString(StringFog.decrypt(""));

        // the keys the platform itself loads with
        adConfig.appId = configPos.optString(StringFog.decrypt(""));
        adConfig.interstitialKey = configPos.optString(StringFog.decrypt(""));
        adConfig.rewardVideoKey = configPos.optString(StringFog.decrypt(""));
        adConfig.bannerKey = configPos.optString(StringFog.decrypt(""));
        adConfig.foregroundSplashKeyLandscape = configPos.optString(StringFog.decrypt(""));
        adConfig.nativeAdKeys = configPos.optString(StringFog.decrypt("")).split(StringFog.decrypt(""));

        adConfig.startScreenPlacementIdLandscape = configPos.optString(StringFog.decrypt(""));
        adConfig.startScreenPlacementIdPortrait = configPos.optString(StringFog.decrypt(""));
        adConfig.foregroundPlacementIdLandscape = configPos.optString(StringFog.decrypt(""));
        adConfig.foregroundPlacementIdPortrait = configPos.optString(StringFog.decrypt(""));


        // Runs after the native keys are read, since it rewrites nativeAdKeys and nativeBannerKey
        // in place.
        checkNativeKeyShuffle();
        LogUtils.logInfo(logTag, buildAdKey() + adConfig.toString());

        //广告load时间
        InitLoadTime(activity);
    }
}
