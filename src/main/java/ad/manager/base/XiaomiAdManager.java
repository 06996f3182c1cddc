/*
 * Drives the Xiaomi mediation SDK for one ad position, filling in the lifecycle hooks of
 * PlacementAd. The constructor loads adConfig, creates the static bannerContainer once for all
 * instances, and adds the instance to the static miAds list. The init hooks turn configured keys
 * into SDK ad objects and return false when a key or the Activity is missing. The load hooks then
 * build a screen-sized MMAdConfig and pass it with one of the final listener fields, each built
 * with this instance. The show hooks act on package-private handles such as interstitialMainAd,
 * rewardVideoShowAd and bannerAdView, which this class reads but never assigns, and clear the
 * matching ready flag after a show.
 */
package ad.manager.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.template.StringFog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.ArrayList;
import java.util.List;

import app.core.analytics.StatisticsHelper;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;
import zenleRo.recoBracket.dialBinary.StartupSplashAdManager;
import framework.game.helper.orientation.ScreenOrientationHelper;
import framework.sdk.splash.NativeSplashHelper;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.DisplayUtils;
import zenleRo.recoBracket.app.utils.LogUtils;

/**
 * The type argument MMFeedAd is the native ad kind carried by each NativeAdBean and NativeAdKeeper
 * handled below.
 */
public class XiaomiAdManager extends PlacementAd<MMFeedAd> 
{
	/**
	 * 开屏加载时间
	 */
	private static final int MAX_SPLASH_LOAD_TIME = 1500;
	/**
	 * Static, so every instance shares one banner view. It is built with the Activity of the first
	 * constructor call and reused by later instances.
	 */
	private static FrameLayout bannerContainer;
	private final String placeholderKey = StringFog.decrypt("");
	private static final long adLoadTimeoutMs = 30000;
	/**
	 * 5000 ms; copied into loadTimeoutTime once the SDK init call has been issued.
	 */
	private static final long sdkInitDelayMs = 5000;

	private boolean unusedFalseFlag = false;
	/**
	 * banner 宽度(dp)
	 */
	private static final int MI_BANNER_WIDTH_DP = 320;
	/**
	 * banner 高度(dp)
	 */
	private static final int Mi_BANNER_HEIGHT_DP = 80;


	/**
	 * Tag passed to every LogUtils call in this class; each message is also prefixed with
	 * buildAdKey() to tell positions apart.
	 */
	private final static String logTag = StringFog.decrypt("");
	/**
	 * adPosition is set before the log line, which reads it through buildAdKey(). loadConfig(act)
	 * must run before any init hook, because each of them reads its key from adConfig.
	 */
	public XiaomiAdManager(Activity act, int adPosition) {
		this.adPosition = adPosition;
		adUnitId = StringFog.decrypt("");
		adConfig = new AdConfig();
		loadConfig(act);
		// The null check makes only the first instance create the container; its foreground
		// gravity is bottom-start.
		if (bannerContainer == null) {
			bannerContainer = new FrameLayout(act);
			bannerContainer.setForegroundGravity(Gravity.BOTTOM | Gravity.START);
		}
		setM_bIsSupportLandscape(true);
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adPosition);
		// The static list keeps a reference to every instance ever built, so instances stay
		// reachable after their Activity is gone.
		miAds.add(this);
	}


	/**
	 * Returning false tells the caller that full-picture ads are not set up.
	 * fullPictureInterstitialAd is never assigned in this class, so loadFullPictureAd stops at its
	 * null check.
	 */
	@Override
	protected boolean initFullPictureAd(Activity act) {
		return false;
	}

	/**
	 * There are three guards in order: a missing Activity or appId, an SDK that is already
	 * initialized, and an init still in progress. Only the first caller that passes all three
	 * reaches MiMoNewSdk.init.
	 */
	@Override
	protected void initMimoSdk() {
		if (activity == null || TextUtils.isEmpty(adConfig.appId)) {
			return;
		}
		if (isAdInitialized) {
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
			return;
		}
		if (isHasIniting) {
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
			return;
		}

		// Set before the asynchronous init call, so a second instance calling during the wait
		// returns at the isHasIniting check. This flag is static, and nothing in this class resets
		// it.
		isHasIniting = true;
		String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
		MIMOAdSdkConfig.Builder builder = new MIMOAdSdkConfig.Builder();
		// Debug logging in the SDK follows ActivityChecker.isDebugMode; staging is always turned
		// off on the build call below.
		if (ActivityChecker.isDebugMode(activity)) {
			builder.setDebug(true);
		}else {
			builder.setDebug(false);
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.appId);
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + appName);
		// The application context is passed so the SDK does not hold the Activity. The callback
		// receives this instance.
		MiMoNewSdk.init(activity.getApplicationContext(),
				adConfig.appId, appName, builder.setStaging(false).build(), new MimoSdkInitCallback(XiaomiAdManager.this));
		loadTimeoutTime = sdkInitDelayMs;
	}

	/**
	 * Checks the activity field, not the act parameter. onCreate() is called at once, so the
	 * object is ready for loadFullscreenInterstitialAd.
	 */
	@Override
	protected boolean initInterstitialAd(Activity act) {
		if (activity == null || TextUtils.isEmpty(adConfig.interstitialKey)) {
			return false;
		}
		interstitialAd = new MMAdFullScreenInterstitial(activity, adConfig.interstitialKey);
		interstitialAd.onCreate();
		return true;
	}

	/**
	 * Same pattern as the interstitial, but with exitFullscreenKey; it prepares the ad that
	 * loadExitFullscreenAd later fills.
	 */
	@Override
	protected boolean initFullscreenExitAd(Activity act) {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		if (activity == null || TextUtils.isEmpty(adConfig.exitFullscreenKey)) {
			return false;
		}
		mAdEixtFullScreen = new MMAdFullScreenInterstitial(activity, adConfig.exitFullscreenKey);
		mAdEixtFullScreen.onCreate();
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		return true;
	}

	@Override
	protected boolean initStartScreenPortraitAd(Activity act) {
		return false;
	}

	@Override
	protected boolean initStartScreenLandscapeAd(final Activity act) {
		// This is the only init hook that needs the SDK to be initialized first, so initMimoSdk
		// and its callback must come before it.
		if (!isAdInitialized) {
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
			return false;
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));

		// 加载横屏splash

		if (activity == null || TextUtils.isEmpty(adConfig.startScreenLandScape)) {
			return false;
		}

		// Size is 1080 wide by 1920 high. The timeout comes from StartupSplashAdManager, cast from
		// long to int.
		mStartUpScreenAdConfigLandscape = new MMAdConfig();
		mStartUpScreenAdConfigLandscape.supportDeeplink = true;
		mStartUpScreenAdConfigLandscape.imageHeight = 1920;
		mStartUpScreenAdConfigLandscape.imageWidth = 1080;
		mStartUpScreenAdConfigLandscape.splashAdTimeOut = (int) StartupSplashAdManager.getM_startupSplashLoadTime();
		mStartUpScreenAdConfigLandscape.setSplashActivity(act);

		// The foreground layout is hidden and cleared before the new full-size container is
		// attached. This leaves exactly one splash container, which is handed to the SDK through
		// the config.
		getForegroundLayout(activity).setVisibility(View.GONE);
		FrameLayout splashContainer = new FrameLayout(activity);
		splashContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		getForegroundLayout(activity).removeAllViews();
		getForegroundLayout(activity).addView(splashContainer);
		mStartUpScreenAdConfigLandscape.setSplashContainer(splashContainer);

		mStartUpScreenSplashAdLandscpae = new MMAdSplash(act, adConfig.startScreenLandScape);
		mStartUpScreenSplashAdLandscpae.onCreate();
		// Unlike the other init hooks, this one loads the ad right away, so
		// loadStartScreenAdLandscape has nothing left to do.
		mStartUpScreenSplashAdLandscpae.load(mStartUpScreenAdConfigLandscape, mScreenStartUpSplashAdListenerLandscape);

		// Set only after load() has been called, so it is not set when any earlier guard returns
		// false.
		bIsHasStartScreenLandScapeInit = true;
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.startScreenLandScape);
		return true;
	}

	/**
	 * Creates the SDK object and config but does not load them. showForegroundSplashAdLandscape
	 * attaches a container and loads later. The logged viewWidth and viewHeight are the config
	 * defaults, since this method never sets them.
	 */
	@Override
	protected boolean initForegroundSplashLandscapeAd(Activity act) {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		if (activity == null || TextUtils.isEmpty(adConfig.foregroundSplashKeyLandscape)) {
			return false;
		}

		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.foregroundSplashKeyLandscape);
		mForcegroundAdConfigLandscape = new MMAdConfig();
		mForcegroundAdConfigLandscape.supportDeeplink = true;
		mForcegroundAdConfigLandscape.imageHeight = 1920;
		mForcegroundAdConfigLandscape.imageWidth = 1080;
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + mForcegroundAdConfigLandscape.viewWidth);
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + mForcegroundAdConfigLandscape.viewHeight);
		// MAX_SPLASH_LOAD_TIME is 1500 ms, so the foreground splash gets 1.5 s to fill.
		mForcegroundAdConfigLandscape.splashAdTimeOut = MAX_SPLASH_LOAD_TIME;
		mForcegroundSplashAdLandscpae = new MMAdSplash(act, adConfig.foregroundSplashKeyLandscape);
		mForcegroundSplashAdLandscpae.onCreate();
		m_bIsHasChangeToForegroundInitLandscape = true;
		return true;
	}

	/**
	 * Portrait needs no SDK object, because showForegroundSplashAdPortrait shows a native ad as
	 * the splash. It only records that init is done.
	 */
	@Override
	protected boolean initForegroundSplashPortraitAd(Activity act) {
		m_bIsHasChangeToForegroundInitPortrait = true;
		return true;
	}

	@Override
	protected boolean initRewardVideoAd(Activity act) {
		if (activity == null || TextUtils.isEmpty(adConfig.rewardVideoKey)) {
			return false;
		}
		rewardVideoAd = new MMAdRewardVideo(activity, adConfig.rewardVideoKey);
		rewardVideoAd.onCreate();
		return true;
	}

	/**
	 * Only the key is checked here. The banner is created from the application context of the
	 * activity field.
	 */
	@Override
	protected boolean initBannerAd(Activity act) {
		if (TextUtils.isEmpty(adConfig.bannerKey)) {
			return false;
		}
		bannerAd = new MMAdBanner(activity.getApplicationContext(), adConfig.bannerKey);
		bannerAd.onCreate();
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		return true;
	}

	/**
	 * Image and view sizes both equal the current screen size, for example 1080 by 2340 px on such
	 * a screen. The config is rebuilt on every call so it reflects the current orientation.
	 */
	@Override
	protected void loadFullscreenInterstitialAd() {
		if (interstitialAd == null || activity == null) {
			return;
		}
		MMAdConfig mInterstitialAdConfig = new MMAdConfig();
		mInterstitialAdConfig.supportDeeplink = true;
		mInterstitialAdConfig.imageHeight = DisplayUtils.getScreenHeight(activity);
		mInterstitialAdConfig.imageWidth = DisplayUtils.getScreenWidth(activity);
		mInterstitialAdConfig.viewWidth = DisplayUtils.getScreenWidth(activity);
		mInterstitialAdConfig.viewHeight = DisplayUtils.getScreenHeight(activity);
		mInterstitialAdConfig.setInsertActivity(activity);
		interstitialAd.load(mInterstitialAdConfig, mInterstitialAdLoadListener);
	}

	@Override
	protected void loadExitFullscreenAd() {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		if (mAdEixtFullScreen == null || activity == null) {
			return;
		}

		MMAdConfig mInterstitialAdConfig = new MMAdConfig();
		mInterstitialAdConfig.supportDeeplink = true;
		mInterstitialAdConfig.imageHeight = DisplayUtils.getScreenHeight(activity);
		mInterstitialAdConfig.imageWidth = DisplayUtils.getScreenWidth(activity);
		mInterstitialAdConfig.viewWidth = DisplayUtils.getScreenWidth(activity);
		mInterstitialAdConfig.viewHeight = DisplayUtils.getScreenHeight(activity);
		mInterstitialAdConfig.setInsertActivity(activity);

		mAdEixtFullScreen.load(mInterstitialAdConfig, mInterstitialEixtAdLoadListener);
	}

	@Override
	protected void loadFullPictureAd(Activity act) {
		if (fullPictureInterstitialAd == null || activity == null) {
			return;
		}
		MMAdConfig mInterstitialAdConfig = new MMAdConfig();
		mInterstitialAdConfig.supportDeeplink = true;
		mInterstitialAdConfig.imageHeight = DisplayUtils.getScreenHeight(activity);
		mInterstitialAdConfig.imageWidth = DisplayUtils.getScreenWidth(activity);
		mInterstitialAdConfig.viewWidth = DisplayUtils.getScreenWidth(activity);
		mInterstitialAdConfig.viewHeight = DisplayUtils.getScreenHeight(activity);
		mInterstitialAdConfig.setInsertActivity(activity);
		fullPictureInterstitialAd.load(mInterstitialAdConfig, mFullPictureAdLoadListener);
	}

	@Override
	public void loadRewardAd() {
	}

	/**
	 * The config is screen-sized like the interstitial, with a reward count of 5. The reward name
	 * and user id are also set on the config.
	 */
	@Override
	protected void loadRewardVideoAd() {
		if (rewardVideoAd == null || activity == null) {
			return;
		}

		MMAdConfig mRewardVideoAdConfig = new MMAdConfig();
		mRewardVideoAdConfig.supportDeeplink = true;
		mRewardVideoAdConfig.imageHeight = DisplayUtils.getScreenHeight(activity);
		mRewardVideoAdConfig.imageWidth = DisplayUtils.getScreenWidth(activity);
		mRewardVideoAdConfig.viewWidth = DisplayUtils.getScreenWidth(activity);
		mRewardVideoAdConfig.viewHeight = DisplayUtils.getScreenHeight(activity);
		// 视频广告激励个数
		mRewardVideoAdConfig.rewardCount = 5;
		// 视频广告激励名称
		mRewardVideoAdConfig.rewardName = StringFog.decrypt("");
		// 视频广告激励用户id
		mRewardVideoAdConfig.userId = StringFog.decrypt("");
		mRewardVideoAdConfig.setRewardVideoActivity(activity);
		rewardVideoAd.load(mRewardVideoAdConfig, mRewardVideoLoadListener);
	}

	/**
	 * Uses fixed sizes: a 640 by 320 image and a 300 by 45 view. The SDK places the banner into
	 * the shared static container.
	 */
	@Override
	protected void requestBannerAd() {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + buildAdKey());
		if (bannerAd == null || activity == null) {
			return;
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + buildAdKey() + StringFog.decrypt(""));
		MMAdConfig mBannerAdConfig = new MMAdConfig();
		mBannerAdConfig.supportDeeplink = true;
		mBannerAdConfig.imageWidth = 640;
		mBannerAdConfig.imageHeight = 320;
		mBannerAdConfig.viewWidth = 300;
		mBannerAdConfig.viewHeight = 45;
		mBannerAdConfig.setBannerContainer(bannerContainer);
		mBannerAdConfig.setBannerActivity(activity);
		bannerAd.load(mBannerAdConfig, mBannerLoadListener);
	}

	/**
	 * Maps each native type constant to its feed object. An unknown type is logged and returns
	 * null, and a type whose feed failed to init also gives null.
	 */
	private MMAdFeed getNativeFeed(int nativeType) {
		switch (nativeType) {
		case NATIVE_AD_TEMPLATE:
			return mAdFeedAsTemplate;
		case NATIVE_AD_FEED:
			return feedAd;
		case NATIVE_AD_TEMPLATE_POP:
			return mAdPop;
		case NATIVE_AD_BANNER:
			return mAdNativeBanner;
		default:
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt("") + nativeType);
			return null;
		}
	}

	@Override
	public void loadNativeAd(int bindIndex, int nativeType) {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + bindIndex + StringFog.decrypt("") + nativeType);
		MMAdFeed nativeAd = getNativeFeed(nativeType);
		// Clearing the waiting flag on a null feed means the caller is not left waiting for a load
		// that never starts.
		if (nativeAd == null) {
			setIsNativeHasWaitLoading(nativeType, false);
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt("") + nativeType + StringFog.decrypt("") + nativeAd);
			return;
		}
		// Asks for one ad of 480 by 320. A new load listener carrying nativeType is made on each
		// call.
		MMAdConfig mMFeedAdAdConfig = new MMAdConfig();
		mMFeedAdAdConfig.imageWidth = 480;
		mMFeedAdAdConfig.imageHeight = 320;
		mMFeedAdAdConfig.adCount = 1;
		nativeAd.load(mMFeedAdAdConfig, getNativeLoadListener(nativeType));
	}

	/**
	 * Builds a fresh template view for the bean's bind type and stores it as the bean's render
	 * before data is set and shown. So setCloseView can only run after this has set the render.
	 */
	@Override
	public void showNativeAd(NativeAdBean<MMFeedAd> bean) {
		try {
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + bean.getBindType());
			NativeAdTemplateView nativeAdTemplateView = new NativeAdTemplateView(activity, bean.getBindType());
			bean.setRender(nativeAdTemplateView);
			bean.getRender().setData(bean.getParams());
			nativeAdTemplateView.show(activity, this, bean);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logError(logTag, buildAdKey() + StringFog.decrypt("") + bean.getBindType() + StringFog.decrypt("") + e.getMessage());
			// Marks the bean as having sent its show event, just before the failure is reported.
			bean.setIsNativeAdSendedShowEvent(true);
			onNatvieAdShowFail(bean.getBindIndex(), bean.getBindType(), "", StringFog.decrypt("") + e.getMessage());
			if (mPopWindow != null && mPopWindow.isShowing()) {
				mPopWindow.dismiss();
				mPopWindow = null;
			}

			if (bean.getAdContainer() != null && bean.getAdContainer().getParent() != null) {
				ViewGroup viewGroup = (ViewGroup) bean.getAdContainer().getParent();
				viewGroup.removeView(bean.getAdContainer());
			}
		}
	}

	@Override
	public void releaseNative(MMFeedAd ad) {
		// Null-safe; an ad that never loaded is skipped.
		if (ad != null) {
			ad.destroy();
		}
	}

	/**
	 * 按 banner 展示类型判断 banner 是否可展示
	 *
	 * @return
	 */
	@Override
	public boolean isRewardAdReady() {
		// Readiness depends on the banner show type. BANNER_ALL is true if a native banner sits at
		// index 0, if instant load is on, or if the fallback flag is set. BANNER_NATIVE drops the
		// fallback. Any other type uses only the fallback. For example, BANNER_NATIVE with no
		// native banner and instant load off gives false.
		switch (AdAppCustomHelper.getBannerShowType()) {
		case BANNER_ALL:
			return (hasNativeAd(0, NATIVE_AD_BANNER)) || AdAppCustomHelper.isEnableInstantLoadAndShow() || bIsBannerFallbackEnabled;
		case BANNER_NATIVE:
			return (hasNativeAd(0, NATIVE_AD_BANNER)) || AdAppCustomHelper.isEnableInstantLoadAndShow();
		default:
			return bIsBannerFallbackEnabled;
		}
	}

	/**
	 * Returns the interstitial ready flag, which showFullscreenSplashAd clears after a show.
	 */
	@Override
	public boolean isSplashReady() {
		return fullIntervalLoadReady;
	}



	/**
	 * Only returns the full-picture ready flag and shows nothing. showFullPictureAd clears the
	 * flag.
	 */
	@Override
	public boolean showBannerAd(Activity act) {
		return bIsFullPictureLoadReady;
	}

	/**
	 * Returns the reward video ready flag, which playRewardVideoAd clears after showAd.
	 */
	@Override
	public boolean isFeedReady() {
		return bIsVideoLoadReady;
	}

	/**
	 * Returns the exit-fullscreen ready flag, which showFullscreenExitAd clears after showAd.
	 */
	@Override
	public boolean isFullscreenExitCanShow() {
		return bIsExitFullscreenLoadReady;
	}

	@Override
	protected void showStartScreenAdPortrait() {

	}

	/**
	 * 显示插屏
	 */
	@Override
	protected void showFullscreenSplashAd() {
		// The interaction listener is set before showAd. The ready flag is cleared only when
		// showAd returns without throwing, and exceptions are only logged.
		try {
			if (interstitialMainAd == null || activity == null) {
				return;
			}
			interstitialMainAd.setInteractionListener(mInterstitialAdInteractionListener);
			interstitialMainAd.showAd(activity);
			fullIntervalLoadReady = false;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + e.getMessage());
		}
	}

	/**
	 * 显示退出全屏广告
	 */
	@Override
	protected void showFullscreenExitAd() {
		// Same order as the interstitial show: listener, then showAd, then clearing the exit ready
		// flag.
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		try {
			if (mExitFullscreenAd == null || activity == null) {
				return;
			}
			mExitFullscreenAd.setInteractionListener(mInterstitialExitAdInteractionListener);
			mExitFullscreenAd.showAd(activity);
			bIsExitFullscreenLoadReady = false;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + e.getMessage());
		}
	}

	@Override
	protected void showFullPictureAd(Activity act) {
		try {
			if (fullPictureAd == null || activity == null) {
				return;
			}
			fullPictureAd.setInteractionListener(mFullPictureAdListener);
			// Only ads from one particular DSP are checked against the pause state; ads from every
			// other DSP are shown directly.
			if (StringFog.decrypt("").equals(fullPictureAd.getDspName())) {
				LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + bIsActPause);
				if (bIsActPause) {
					// 已暂停，不展示
					StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
					reloadFullPicture();
					return;
				}
			}
			fullPictureAd.showAd(activity);
			bIsFullPictureLoadReady = false;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + e.getMessage());
		}
	}

	/**
	 * 显示激励视频
	 */
	@Override
	protected void playRewardVideoAd() {
		// The reward video follows the same steps: listener, showAd, then clearing
		// bIsVideoLoadReady.
		try {
			if (rewardVideoShowAd == null || activity == null) {
				return;
			}
			rewardVideoShowAd.setInteractionListener(mRewardVideoInteractionListener);
			rewardVideoShowAd.showAd(activity);
			bIsVideoLoadReady = false;
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + e.getMessage());
		}
	}

	@Override
	protected void loadStartScreenAdPortrait() {
	}

	@Override
	protected void loadStartScreenAdLandscape() {
	}

	@Override
	protected void showStartScreenAdLandscape() {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
	}

	@Override
	protected void showForegroundSplashAdLandscape() {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		// Both guards depend on initForegroundSplashLandscapeAd having run; without it, nothing is
		// loaded.
		if (mForcegroundSplashAdLandscpae == null) {
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
			return;
		}
		if (mForcegroundAdConfigLandscape == null) {
			LogUtils.logWarn(logTag, buildAdKey() + StringFog.decrypt(""));
			return;
		}
		// A new full-size container replaces the landscape foreground layout's children on each
		// show. The SDK shows the splash into it once load succeeds.
		FrameLayout splashContainer = new FrameLayout(activity);
		splashContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		getForegroundSplashLayoutLandscape(activity).removeAllViews();
		getForegroundSplashLayoutLandscape(activity).addView(splashContainer);
		mForcegroundAdConfigLandscape.setSplashActivity(activity);
		mForcegroundAdConfigLandscape.setSplashContainer(splashContainer);
		mForcegroundSplashAdLandscpae.load(mForcegroundAdConfigLandscape, mFourgroundSplashAdListenerLandscape);
		// Turns on orientation recording while the splash is up; judgeAndDelayRotaionScreen turns
		// it off again.
		ScreenOrientationHelper.setIsNeedRecordOritention(true);

	}

	@Override
	protected void loadForegroundSplashLandscape() {
	}

	@Override
	protected void loadForegroundSplashPortrait() {
	}

	@Override
	protected void showForegroundSplashAdPortrait() {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		showNativeAsSplash();
	}

	/**
	 * All three can-show checks always return true, so readiness is left to the load and show
	 * paths.
	 */
	@Override
	public boolean isStartSreenCanShowLandScpae() {
		return true;
	}


	@Override
	public boolean isForegroundSplashAdcanShowLandscape() {
		return true;
	}

	@Override
	public boolean isForegroundSplashAdcanShowPortrait() {
		return true;
	}

	@Override
	public void cleanupAds() {
		// Marks the SDK uninitialized. It then gathers the beans of all four native keepers into
		// one list and destroys each loaded native ad.
		isAdInitialized = false;
		NativeAdKeeper<MMFeedAd> templateKeeper = getNativeKeeper(NATIVE_AD_TEMPLATE);
		NativeAdKeeper<MMFeedAd> feedKeeper = getNativeKeeper(NATIVE_AD_FEED);
		NativeAdKeeper<MMFeedAd> popKeeper = getNativeKeeper(NATIVE_AD_TEMPLATE_POP);
		NativeAdKeeper<MMFeedAd> bannerKeeper = getNativeKeeper(NATIVE_AD_BANNER);
		List<NativeAdBean<MMFeedAd>> adBeans = new ArrayList<>();
		adBeans.addAll(templateKeeper.mNativeAdBean);
		adBeans.addAll(feedKeeper.mNativeAdBean);
		adBeans.addAll(popKeeper.mNativeAdBean);
		adBeans.addAll(bannerKeeper.mNativeAdBean);
		for (NativeAdBean<MMFeedAd> bean : adBeans) {
			if (bean.getNativeAd() != null) {
				bean.getNativeAd().destroy();
			}
		}
		// The banner view and the reward video ad are destroyed, but their fields keep their
		// references.
		if (bannerAdView != null) {
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
			bannerAdView.destroy();
		}
		if (rewardVideoShowAd != null) {
			rewardVideoShowAd.destroy();
		}
	}

	/**
	 * Sets the pause flag to true; showFullPictureAd reads it. markActivityResumed sets it back to
	 * false.
	 */
	@Override
	public void resumeAds() {
		bIsActPause = true;
	}

	@Override
	public void markActivityResumed() {
		bIsActPause = false;
	}

	@Override
	public void destroyAds() {
	}

	@Override
	public void stopAds() {
	}

	/**
	 * Returns the shared static banner container, not an SDK object.
	 */
	@Override
	public Object getAdManager() {
		return bannerContainer;
	}

	/**
	 * The native keys are positional: index 0 is the template feed, index 1 the plain feed, and
	 * index 2 the popup template. With a two-key array, the first two are created and the popup
	 * init returns false.
	 */
	@Override
	public boolean initTemplateNativeAd(Activity act) {
		if (adConfig.nativeAdKeys.length > 0 && !TextUtils.isEmpty(adConfig.nativeAdKeys[0])) {
			mAdFeedAsTemplate = new MMAdFeed(act, adConfig.nativeAdKeys[0]);
			mAdFeedAsTemplate.onCreate();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.nativeAdKeys[0]);
			return true;
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		return false;
	}

	@Override
	public boolean initFeedNativeAd(Activity act) {
		if (adConfig.nativeAdKeys.length > 1 && !TextUtils.isEmpty(adConfig.nativeAdKeys[1])) {
			feedAd = new MMAdFeed(act, adConfig.nativeAdKeys[1]);
			feedAd.onCreate();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.nativeAdKeys[1]);
			return true;
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		return false;
	}

	@Override
	public boolean initTemplatePopNativeAd(Activity act) {
		if (adConfig.nativeAdKeys.length > 2 && !TextUtils.isEmpty(adConfig.nativeAdKeys[2])) {
			mAdPop = new MMAdFeed(act, adConfig.nativeAdKeys[2]);
			mAdPop.onCreate();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.nativeAdKeys[2]);
			return true;
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		return false;
	}

	/**
	 * The native banner reads its own nativeBannerKey instead of the nativeAdKeys array.
	 */
	@Override
	public boolean initBannerNativeAd(Activity act) {
		if (!TextUtils.isEmpty(adConfig.nativeBannerKey)) {
			mAdNativeBanner = new MMAdFeed(act, adConfig.nativeBannerKey);
			mAdNativeBanner.onCreate();
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + adConfig.nativeBannerKey);
			return true;
		}
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
		return false;
	}

	@Override

	public void addBannerView(RelativeLayout view, final RelativeLayout.LayoutParams params) {
		// After the base class places the banner, flushBannerLP reapplies the container's layout
		// params.
		super.addBannerView(view, params);
		flushBannerLP();
	}

	@Override
	public void setBannerSetPosition(RelativeLayout bannerView, RelativeLayout.LayoutParams params) {
		super.setBannerSetPosition(bannerView, params);
		flushBannerLP();
	}

	/**
	 * Falls back to the current Activity if none is held. The cast requires the container's params
	 * to already be RelativeLayout.LayoutParams. Setting a copy of them makes the container lay
	 * itself out again.
	 */
	private void flushBannerLP() {
		if (activity == null) {
			activity = CurrentActivityHolder.getCurrentActivity();
		}
		if (activity == null) {
			LogUtils.logError(logTag, buildAdKey() + StringFog.decrypt(""));
			return;
		}
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) bannerContainer.getLayoutParams());
		bannerContainer.setLayoutParams(p);
	}

	/**
	 * Field initializers run before the constructor body, so this and the other listener fields
	 * declared below already exist when any init or load hook runs.
	 */
	private final MMAdBanner.BannerAdListener mBannerLoadListener = new BannerLoadListener(this);
	@Override
	public void showBannerNormal() {
		LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt("") + bannerAdView + StringFog.decrypt("") + bannerContainer);
		// The base class runs first. The container is made visible and the banner shown only when
		// a loaded bannerAdView exists; otherwise only the base class runs.
		super.showBannerNormal();
		if (bannerAdView != null) {
			bIsBannerFallbackEnabled = false;
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
			if (bannerContainer != null) {
				bannerContainer.setVisibility(View.VISIBLE);
			}
			bannerAdView.show(mBannerInteractionListener);
		}
	}

	@Override
	public void hideBannerNormal() {
		// Destroys and drops the loaded banner, hides and empties the container, and resets the
		// fallback flag. It then starts a new banner load at once so one is ready for the next
		// show.
		try {
			LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
			if (bannerAdView != null) {
				LogUtils.logInfo(logTag, buildAdKey() + StringFog.decrypt(""));
				bannerAdView.destroy();
				bannerAdView = null;
			}
			if (bannerContainer != null) {
				bannerContainer.setVisibility(View.INVISIBLE);
				bannerContainer.removeAllViews();
			}
			bIsBannerFallbackEnabled = false;
			loadBannerAd();
			CurrentActivityHolder.showToast(StringFog.decrypt(""), buildAdKey());
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.logError(logTag, e.getMessage());
		}
	}

	// banner 广告回调
	private final MMBannerAd.AdBannerActionListener mBannerInteractionListener = new BannerInteractionListener(this);

	/**
	 * Requires the bean's render to be set, which showNativeAd does before showing.
	 */
	public void setCloseView(final NativeAdBean<MMFeedAd> bean) {
		bean.getRender().setCloseListener(new NativeCloseListener(this, bean));
	}

	private MMAdSplash mStartUpScreenSplashAdLandscpae;
	private MMAdConfig mStartUpScreenAdConfigLandscape;
	private MMAdSplash mForcegroundSplashAdLandscpae;
	private MMAdConfig mForcegroundAdConfigLandscape;
	static List<XiaomiAdManager> miAds = new ArrayList<>();

	/**
	 * Package-private show handles. This class reads them in the show and cleanup methods but
	 * never assigns them.
	 */
	MMFullScreenInterstitialAd mExitFullscreenAd;
	/**
	 * Static and shared with initMimoSdk. Once true, no other instance can start the SDK init.
	 */
	static boolean isHasIniting = false;
	MMFullScreenInterstitialAd interstitialMainAd;
	MMFullScreenInterstitialAd fullPictureAd;
	private MMAdBanner bannerAd;
	MMRewardVideoAd rewardVideoShowAd;
	private MMAdRewardVideo rewardVideoAd;
	MMBannerAd bannerAdView;
	private MMAdFeed mAdFeedAsTemplate;
	//feed
	private MMAdFeed feedAd;
	// 激励视频广告加载回调
	private final MMAdRewardVideo.RewardVideoAdListener mRewardVideoLoadListener = new RewardVideoLoadListener(this);

	// 激励视频广告回调
	private final MMRewardVideoAd.RewardVideoAdInteractionListener mRewardVideoInteractionListener = new RewardVideoInteractionListener(this);

	private final MMAdSplash.SplashAdInteractionListener mFourgroundSplashAdListenerLandscape = new ForegroundSplashListener(this);

	private final MMAdSplash.SplashAdInteractionListener mScreenStartUpSplashAdListenerLandscape = new StartUpSplashListener(this);

	private MMTemplateAd.TemplateAdInteractionListener templateAdInteractionListener = new TemplateAdListener(this);

	private MMAdFeed mAdPop;

	private MMAdFeed mAdNativeBanner;

	// 退出全屏插屏广告
	private MMAdFullScreenInterstitial mAdEixtFullScreen;
	private MMAdFullScreenInterstitial interstitialAd;
	private MMAdFullScreenInterstitial fullPictureInterstitialAd;


	private final MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mInterstitialAdLoadListener = new InterstitialLoadListener(this);

	private final MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener mInterstitialAdInteractionListener = new InterstitialInteractionListener(this);


	// 退出全屏
	private final MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mInterstitialEixtAdLoadListener = new ExitInterstitialLoadListener(this);

	private final MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener mInterstitialExitAdInteractionListener = new ExitInterstitialInteractionListener(this);


	// 全屏图片插屏广告加载回调
	private final MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullPictureAdLoadListener = new FullPictureLoadListener(this);

	// 全屏图片插屏广告回调
	private final MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener mFullPictureAdListener = new FullPictureInteractionListener(this);


	/**
	 * Builds a 15 dp square close button with 2 dp padding and a 2 dp top and right margin, placed
	 * at the top-right. At density 2 that gives a 30 px square with 4 px padding.
	 */
	private ImageView initCloseView(Context context) {
		ImageView closeview = new ImageView(context);
		int valueOfPadding = DisplayUtils.dpToPx(context, 2.0F);
		closeview.setPadding(valueOfPadding, valueOfPadding, valueOfPadding, valueOfPadding);
		int imageWidth = DisplayUtils.dpToPx(context, 15.0F);
		int valueOfMargin = DisplayUtils.dpToPx(context, 2.0F);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageWidth, imageWidth);
		layoutParams.topMargin = valueOfMargin;
		layoutParams.rightMargin = valueOfMargin;
		layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
		closeview.setLayoutParams(layoutParams);

		return closeview;
	}


	/**
	 * Returns a new listener on each call that carries the bind index and native type.
	 */
	public MMFeedAd.FeedAdInteractionListener getNativeListener(final int bindIndex, final int nativeType) {
		return new NativeAdInteractionListener(XiaomiAdManager.this, bindIndex, nativeType);
	}

	/**
	 * bindIndex and nativeType are taken but not passed on; the video listener only receives this
	 * instance.
	 */
	public MMFeedAd.FeedAdVideoListener getNativeVideoListener(final int bindIndex, final int nativeType) {
		return new NativeAdVideoListener(XiaomiAdManager.this);
	}


	private NativeAdLoadListener getNativeLoadListener(int nativeType) {
		return new XiaomiNativeLoadListener(this, nativeType);
	}

	static RelativeLayout m_rlLogoLayout;

	// 设置开屏保护层的背景色和触摸监听
	final void handleSplashAdProtect(ViewGroup mRlParent, boolean bIsLandscape) {
		// A null parent does nothing. Landscape and portrait each get their own background colour,
		// and the touch listener is told which orientation it guards.
		if (mRlParent != null) {
			if (bIsLandscape) {
				mRlParent.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
			} else {
				mRlParent.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
			}
			mRlParent.setOnTouchListener(new SplashProtectTouchListener(this, bIsLandscape));
		}
	}

	final void judgeAndDelayRotaionScreen() {
		// Stops the orientation recording that showForegroundSplashAdLandscape turned on. If a
		// rotation was put off, it rotates to the last recorded orientation.
		ScreenOrientationHelper.setIsNeedRecordOritention(false);
		if (ScreenOrientationHelper.isIsNeedDealayRoateScreen()) {
			ScreenOrientationHelper.rotateScreen(ScreenOrientationHelper.getLastRecordOritention());
		}
	}

	/**
	 * Starts as true, so the instance counts as paused until markActivityResumed is called.
	 */
	private boolean bIsActPause = true;
	long lastShowTime = 0;
	final void showNativeAsSplash() {
		// Without an Activity, an error is logged and nothing is shown; otherwise
		// NativeSplashHelper shows a native ad as the splash.
		if (activity == null) {
			LogUtils.logError(logTag, buildAdKey() + StringFog.decrypt(""));
			return;
		}
		NativeSplashHelper.showNativeAsSplash(activity);
	}

	long lastLoadTime = 0;
}
