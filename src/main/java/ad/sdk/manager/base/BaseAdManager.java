package ad.sdk.manager.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.template.StringFog;
import adsdk.common.ui.AdToastHelper;
import adsdk.core.helper.AdTaskRunner;
import zenleRo.recoBracket.dialBinary.BannerState;
import zenleRo.recoBracket.app.utils.LogUtils;
import android.text.TextUtils;
import com.seltenix.frame.utils.EventUtilsInterface;
import adkit.common.util.AdRuntime;
import adkit.common.util.LocalConfig;
import adkit.core.state.SdkInitState;

public abstract class BaseAdManager<T> {

  private static final String logTag = StringFog.decrypt("");
  static long defaultLoadDelay = 0;
  static long bannerLoadDelay = 5000;
  static long NATIVE_LOAD_IMMEDIATELY = 0;
  public static long s_lLastUserCloseNativeTemplateTime = 0;
  protected int iBannerShowType;
  private RelativeLayout mBannerLayout;
  private RelativeLayout.LayoutParams mBannerLayoutParams;
  Activity activity;
  private static boolean m_bCurrentAdIsShowing = false;
  private AdNetChecker m_pStartupScreenAdLandscapeNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
  private AdNetChecker m_pStartupScreenAdPortraitNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
  private AdNetChecker m_pForegroundSplashAdLandscapeNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
  private AdNetChecker m_pForegroundSplashAdPortraitNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
  private AdNetChecker m_pVideoAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
  private AdNetChecker m_pBannerAdNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
  boolean bIsHasNativeInit = false;
  protected int iNativeBannerLoadFailNum = 0;
  boolean bIsBannerFallbackEnabled = false;


  public void loadStartScreenPortrait() {
    loadStartScreenPortrait(0);
  }

  public void loadStartScreenPortrait(long delay) {
    if (m_pStartupScreenAdPortraitNetChecker.checkSkipByNotNetwork()) {
      return;
    }
    if(!isAllowLoadStartScreenPortrait()){
      LogUtils.logWarn(logTag, StringFog.decrypt(""));
      return;
    }
    AdTaskRunner.postDelayed(new StartScreenPortraitTask(this), delay);
  }

  public void loadStartScreenLandscape(long delay) {
    if (m_pStartupScreenAdLandscapeNetChecker.checkSkipByNotNetwork()) {
      return;
    }
    if(!isAllowLoadStartScreenLandScape()){
      LogUtils.logWarn(logTag, StringFog.decrypt(""));
      return;
    }
    AdTaskRunner.postDelayed(new StartScreenLandscapeTask(this), delay);
  }

  public void loadChangeToForegoundSplashAdLandscape() {
    loadChangeToForegoundSplashAdLandscape(0);
  }

  public void loadChangeToForegoundSplashAdLandscape(long iDelay) {
    if (m_pForegroundSplashAdLandscapeNetChecker.checkSkipByNotNetwork(
        new ForegroundSplashLandscapeCheckTask(this, iDelay))) {
      return;
    }
    if(!isAllowLoadChangToForegoundSplashLandscape()) return;
    AdTaskRunner.postDelayed(new ForegroundSplashLandscapeTask(this), iDelay);
  }

  public void loadChangeToForegoundSplashAdPortrait() {
    loadChangeToForegoundSplashAdPortrait(0);
  }

  public void loadChangeToForegoundSplashAdPortrait(long iDelay) {
    if (m_pForegroundSplashAdPortraitNetChecker.checkSkipByNotNetwork(
        new ForegroundSplashPortraitCheckTask(this, iDelay))) {
      return;
    }
      if(!isAllowLoadChangToForegoundSplashPortrait()) return;
    AdTaskRunner.postDelayed(new ForegroundSplashPortraitTask(this), iDelay);
  }

  public void loadVideoAd() {
    loadVideoAd(defaultLoadDelay);
  }
  public void loadVideoAd(long iDelay) {
      if (m_pVideoAdNetChecker.checkSkipByNotNetwork(new VideoAdCheckTask(this, iDelay))) {
        return;
      }
      if(!tryLoadBanner(buildAdKey())) return;
    AdTaskRunner.postDelayed(new VideoAdTask(this), iDelay);
  }

  public void loadBannerAd() {
    if (m_pBannerAdNetChecker.checkSkipByNotNetwork(new BannerAdCheckTask(this))) {
      return;
    }
    if(!isAllowLoadBanner(buildAdKey())) return;
    AdTaskRunner.postDelayed(new BannerAdTask(this), bannerLoadDelay);
  }

  public void preloadNativeAds(Activity activity) {
    if(!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
      loadNative(0, 0, NATIVE_LOAD_IMMEDIATELY);
      loadNative(0, 1, NATIVE_LOAD_IMMEDIATELY);
      loadNative(0, 2, NATIVE_LOAD_IMMEDIATELY);
      loadNative(-2000, 3, NATIVE_LOAD_IMMEDIATELY);
    }
  }


  public void loadNative(int iWidth, final int iViewType, long iDelay) {
    AdNetChecker pAdNetChecker = getNatvieAdNetChecker(iViewType);
    if (pAdNetChecker != null) {
      if(!AdAppCustomHelper.isEnableInstantLoadAndShow()){
        if (pAdNetChecker.checkSkipByNotNetwork(new NativeAdCheckTask(this, iWidth, iViewType, iDelay))) {
          return;
        }
      } else {
        if (pAdNetChecker.checkSkipByNotNetwork()) {
          return;
        }
      }
    } else {
      LogUtils.logWarn(logTag, StringFog.decrypt("") + iViewType + StringFog.decrypt(""));
    }
    if(!isAllowLoadNative(iViewType)) return;
    AdTaskRunner.postDelayed(new NativeAdLoadTask(this, iViewType, iWidth), iDelay);
  }


  public void loadFullscreenExit() {
    AdTaskRunner.post(new FullscreenExitTask(this));
  }

  public void showFullscreenExit() {
    AdTaskRunner.post(new FullscreenExitShowTask(this));
  }
  public void showExitAdOnActivity(Activity pNativeActivity) {
    AdTaskRunner.post(new ExitAdActivityTask(this, pNativeActivity));
  }

  public void showStartScreenLandscape() {
    AdTaskRunner.post(new StartScreenLandscapeShowTask(this));
  }

  public void showStartScreenPortrait() {
    AdTaskRunner.post(new StartScreenPortraitShowTask(this));
  }

  public void showForegroundSplashLandscape() {
    AdTaskRunner.post(new ForegroundSplashLandscapeShowTask(this));
  }

  public void showForegroundSplashPortrait() {
    AdTaskRunner.post(new ForegroundSplashPortraitShowTask(this));
  }

  public void showFullscreenAd() {
    AdTaskRunner.post(new FullscreenAdShowTask(this));
  }






  PopupWindow mPopWindow;

  public void showBannerOrNative() {
    LogUtils.logInfo(logTag, StringFog.decrypt(""));
    if (AdAppCustomHelper.isEnablePlayAdCloseBanner() && (m_bCurrentAdIsShowing)) {
      LogUtils.logDebug(logTag, StringFog.decrypt(""));
      return;
    }
    BannerState.bannerShowRequested = true;
    int bannerShowType = AdAppCustomHelper.getBannerShowType();
    if (bannerShowType == 0) {
      if (hasNativeAd(-2000, 3)) {
        showNative(activity, -2000, 3, "");
      } else {
        if (AdAppCustomHelper.isEnableInstantLoadAndShow() && bIsHasNativeInit) {
          showNative(activity, -2000, 3, "");
        } else {
          showBannerNormal();
        }
      }
    } else if (bannerShowType == 2){
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
      showNative(activity, -2000, 3, "");
    } else {
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
      showBannerNormal();
    }
  }

  // iAdType: 1 = normal banner loaded, 2 = native banner loaded
  protected void showBannerLoadSuccess(int iAdType) {
    LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerShowRequested);
    LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerEnabled);
    if (!BannerState.bannerEnabled || !AdTaskRunner.canShowAd()) {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerEnabled + StringFog.decrypt("") + AdTaskRunner.canShowAd());
      return;
    }
    switch (iAdType) {
      case 1:
        if ((AdAppCustomHelper.getBannerShowType() != 0 && AdAppCustomHelper.getBannerShowType() != 1
            || iBannerShowType != 0) && BannerState.bannerShowRequested) {
          LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + BannerState.bannerShowRequested);
          return;
        }
        BannerState.bannerShowRequested = true;
        hideNativeByType(-2000, 3);
        showBannerNormal();
          break;
      case 2:
        if ((AdAppCustomHelper.getBannerShowType() != 0 && AdAppCustomHelper.getBannerShowType() != 2
            || iBannerShowType < 0) && BannerState.bannerShowRequested) {
          LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
          return;
        }
        BannerState.bannerShowRequested = true;
        hideBannerNormal();
        showNative(activity, -2000, 3, "");
        break;
      default:
        LogUtils.logError(logTag, StringFog.decrypt("") + iAdType);
        break;
    }
  }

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


  protected void showBannerNormal() {
    LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
    if (isBannerIsInInterval()) {
      LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
      return;
    }

    iBannerShowType = 1;

    View pAdLayout =(View) getAdManager();
    if (pAdLayout == null || !bIsBannerFallbackEnabled) {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
    } else {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
      pAdLayout.setVisibility(View.VISIBLE);
    }
  }


  public void showNative(Activity pNativeActivity, int iWidth, final int iBannerNative, String sSubTag) {
    LogUtils.logInfo(logTag, StringFog.decrypt("") + iWidth + StringFog.decrypt("") + iBannerNative + StringFog.decrypt("") + sSubTag);
    if (iBannerNative == 3) {
      if (isBannerIsInInterval()){
        LogUtils.logWarn(logTag, StringFog.decrypt(""));
        return;
      }
      hideNativeByType(iWidth, iBannerNative);
      iBannerShowType = 2;
      setNativeAdPosition(mBannerLayout, mBannerLayoutParams, iWidth, iBannerNative);
    }
    if (iBannerNative == 0 && AdAppCustomHelper.isEnableNativeTemplateIntervalByHideView()) {
      LogUtils.logInfo(logTag, StringFog.decrypt(""));
      if ((System.currentTimeMillis() - s_lLastUserCloseNativeTemplateTime)
          < AdAppCustomHelper.getNatvieTemplateIntervalTime() * 1000f) {
        LogUtils.logWarn(logTag, StringFog.decrypt(""));
        return;
      }
    }
    NativeAdBean<T> pCurNativeAd = getNativeAdBean(iWidth, iBannerNative);
    if(AdAppCustomHelper.isEnableInstantLoadAndShow()) {
      NativeAdKeeper<T> pNativeAdKeeper = getNativeKeeper(iBannerNative);
      if(pNativeAdKeeper == null) {
        LogUtils.logError(logTag, StringFog.decrypt("") + iBannerNative);
        return;
      }
      if (pNativeAdKeeper.mNativeAdQueues.isEmpty()) {
        AdNetChecker pAdNetChecker = getNatvieAdNetChecker(iBannerNative);
        if (pAdNetChecker != null) {
          if (pAdNetChecker.checkSkipByNotNetwork()) {
            return;
          }
        } else {
          LogUtils.logWarn(logTag, StringFog.decrypt("") + iBannerNative + StringFog.decrypt(""));
        }
        pCurNativeAd.setParams(sSubTag);
        pCurNativeAd.setShowed(true);
        LogUtils.logInfo(logTag, StringFog.decrypt("") + pCurNativeAd.toString());
        loadNative(iWidth, iBannerNative, NATIVE_LOAD_IMMEDIATELY);
        return;
      }
    }
    NativeAdBean<T> pNativeAd = getNative(iBannerNative);
    if (pCurNativeAd != null && pNativeAd != null) {
      pCurNativeAd.setNativeAd(pNativeAd.getNativeAd());
      pCurNativeAd.setParams(sSubTag);
      pCurNativeAd.setBeUse(pNativeAd.isBeUse());
      showNativeAd(pCurNativeAd);
    }
  }

  public void resetBannerAndNative() {
    LogUtils.logInfo(logTag, StringFog.decrypt(""));
    try {
      iBannerShowType = -1;
      iNativeBannerLoadFailNum = 0;
      hideBannerNormal();
      hideNative(activity, -2000, 3);
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.logInfo(logTag, e.getMessage());
    }

  }

  protected void hideBannerNormal() {
    LogUtils.logInfo(logTag, StringFog.decrypt(""));
    View pBannerAdLayout = (View) getAdManager();
    if (getAdManager() == null || pBannerAdLayout.getVisibility() != View.VISIBLE) {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
    } else {
      LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
      pBannerAdLayout.setVisibility(View.GONE);
      AdToastHelper.showToast(StringFog.decrypt(""), buildAdKey());
      loadBannerAd();
    }
  }

  public void hideNative(Activity pNativeActivity, int iWidth, final int iBannerNative) {
    try {
      if (iWidth == -1) {
        hideNativeByType(iWidth, 0);
        hideNativeByType(iWidth, 1);
      } else {
        hideNativeByType(iWidth, iBannerNative);
      }
      if(!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
        loadNative(0, 0, 0);
        loadNative(0, 1, NATIVE_LOAD_IMMEDIATELY);
        loadNative(0, 2, NATIVE_LOAD_IMMEDIATELY);
        if (iBannerNative == 3) {
          loadNative(-2000, 3, NATIVE_LOAD_IMMEDIATELY);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.logError(logTag, StringFog.decrypt("") + e.getMessage());
    }
  }

  public void hideNativeByType(int iWidth, final int iBannerNative) {
    if (iWidth == -1) {
      NativeAdKeeper<T> pNativeAdKeeper = getNativeKeeper(iBannerNative);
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
      NativeAdBean<T> pCurBean = getNativeAdBean(iWidth, iBannerNative);
      if (pCurBean == null) {
        LogUtils.logInfo(logTag, StringFog.decrypt("") + iWidth + StringFog.decrypt(""));
        return;
      }

      final NativeAdKeeper<T> mNativeAdKeeper = getNativeKeeper(iBannerNative);
      if(mNativeAdKeeper != null) {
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

      if (iBannerNative == 2) {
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
    //Foreground 是否已经加载成功
    boolean bIsForegroundLoadReady = false;

    //是否加载完成，用在开屏
    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;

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
