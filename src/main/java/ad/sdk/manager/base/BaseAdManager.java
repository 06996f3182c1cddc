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

}
