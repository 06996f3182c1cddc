package ad.engine.manager.base;

import android.app.Activity;
import android.text.TextUtils;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.template.StringFog;
import java.util.Random;

import zenleRo.analytics.driLinkCommand.AdEventTracker;
import adsdk.analytics.event.StatReporter;
import adsdk.util.common.OnlineParams;
import adsdk.util.common.DebugToast;
import adsdk.core.load.retry.AdLoadFailHandler;
import adsdk.core.support.tools.AdStateWatcher;
import zenleRo.recoBracket.app.utils.LogUtils;

public abstract class AdManagerBase<T> {

	private static final String logTag = StringFog.decrypt("");

	public static BannerEventListener m_bannerEventLister;

	public static Runnable s_templatePopDismissListener; //模板弹框隐藏监听

	public static boolean s_bBIsPopWindowIsShow = false; //模板弹框是否正在显示
	public static boolean m_bLastBannerStatusShow = false; //全屏前Banner是否显示

	private static boolean m_bCurrentAdIsShowing = false; //当前广告是否正在播放

	public static boolean m_bIsShowingAd = false; //广告是否正在显示

	public static String exitTag = StringFog.decrypt("");

	//==========视频广告参数=======================
	static long loadTimeoutTime = 50000L;//加载失败超时时间
	static long defaultLoadDelay = 0L; //加载失败默认延迟


	public static boolean m_bIsHasShowFullScreen = false;//是否已经出现过全屏

	public static boolean m_bIsHasShowExitFullScreen = false;//是否已经出现过退出全屏

	Activity activity;

	/**
	 * 全屏是否可用
	 */
	boolean fullIntervalLoadReady = false;

	boolean bIsExitFullscreenLoadReady = false;

	boolean bIsForegroundLoadReady = false;


//	==========Native参数=======================


	private long m_lastNativeTime = -1L;


	long getNatvieDelayTime(long lastUseTemPopNativeTime) {

		String appCustomGetnaitveDelayTime = AdAppCustomHelper.getDataFromAppCustom(StringFog.decrypt(""), "");

		String remoteVersion = OnlineParams.getParam(StringFog.decrypt(""));

		// the app custom value wins over the online parameter
		try {

			if (!TextUtils.isEmpty(appCustomGetnaitveDelayTime)) {

				lastUseTemPopNativeTime = Long.valueOf(appCustomGetnaitveDelayTime);

			} else if (!TextUtils.isEmpty(remoteVersion)) {

				lastUseTemPopNativeTime = Long.valueOf(remoteVersion);
			}
		} catch (Exception e) {

			e.printStackTrace();

			LogUtils.logError(logTag, e.getMessage());
		}

		if (lastUseTemPopNativeTime != this.m_lastNativeTime) {

			this.m_lastNativeTime = lastUseTemPopNativeTime;

			LogUtils.logInfo(logTag, StringFog.decrypt("") + lastUseTemPopNativeTime);
		}

		return lastUseTemPopNativeTime;
	}


	void onNatvieAdShow(int position, int type) {

		onNativeAdShow(position, type, true, true);
	}

	void onNativeAdShow(int position, int type, boolean isRecord, boolean isRecordStatic) {

		if (isRecord) {


			String nativeAdInfo = getNativeAdJson(position, type);

			if (isPopFeedNative(position)) {
				DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);
			}

			DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);

		}

		if (isRecordStatic) {


			//=====统计=====

			StatReporter.report(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));

			String remoteVersion = OnlineParams.getParam(StringFog.decrypt(""));

			if (AdAppCustomHelper.isEnableReyunSpecialMode()) {

				LogUtils.logInfo(logTag, StringFog.decrypt(""));

				AdEventTracker.getInstance().nativeAdShowEvent();

			} else if (StringFog.decrypt("").equals(remoteVersion)) {

				StatReporter.report(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));
			}


			//=====统计=====


			NativeAdKeeper<T> keeper = getNativeKeeper(type);

			if (keeper != null) {
				for (NativeAdBean<T> adBean : keeper.mNativeAdBean) {
					if (adBean.getBindIndex() == position) {
						adBean.setBeUse(true);
						break;
					}
				}
			}


			if (type == 3) {

				LogUtils.logInfo(logTag, getNativeAdTypeName(3) + StringFog.decrypt(""));

				int adBannerFreshMinInterval = AdAppCustomHelper.getNativeAdBannerFreshMinInterval();

				int adBannerFreshMaxInterval = AdAppCustomHelper.getNativeAdBannerFreshMaxInterval();

				if (adBannerFreshMinInterval >= adBannerFreshMaxInterval) {

					int oldMaxInterval = adBannerFreshMaxInterval;

					adBannerFreshMaxInterval = adBannerFreshMinInterval + 1;

					LogUtils.logInfo(logTag, StringFog.decrypt("") + oldMaxInterval + StringFog.decrypt("") + adBannerFreshMinInterval + StringFog.decrypt("") + adBannerFreshMaxInterval);
				}

				long freshTime = adBannerFreshMinInterval + new Random().nextInt(adBannerFreshMaxInterval - adBannerFreshMinInterval);

				loadNative(position, type, freshTime * 1000);
			}

		}
	}

	void onNatvieAdShowFail(int position, int type, String err, String desc) {

		String nativeAdInfo = getNativeAdJson(position, type);

		DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);

		if (type == 2) {

			LogUtils.logInfo(logTag, StringFog.decrypt("") + nativeAdInfo);

			DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);
		}

		StatReporter.report(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type) + StringFog.decrypt("") + err + StringFog.decrypt("") + desc);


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

	void onNatvieAdClick(int position, int type, String remark) {

		NativeAdBean<T> nativeAdBean = getNativeAdBean(position, type);

		if (nativeAdBean == null) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			return;
		}

		nativeAdBean.setClicked(true);

		String nativeAdInfo = getNativeAdJson(position, type);

		DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);


		StatReporter.report(StringFog.decrypt(""), (StringFog.decrypt("") + getNativeAdTypeName(type) + remark));

		String remoteVersion = AdAppCustomHelper.getDataFromAppCustom(StringFog.decrypt(""), StringFog.decrypt(""));

		LogUtils.logInfo(logTag, StringFog.decrypt("") + remoteVersion + StringFog.decrypt("") + type + StringFog.decrypt("") + position);

		if (type == 2) {

			nativeAdBean.getRender().setM_FLastPopClickTime(System.currentTimeMillis());
		}

		if ((type == 1) || (type == 2) && StringFog.decrypt("").equals(remoteVersion)) {

			DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);

			hideNativeByType(position, type);
		}


		AdEventTracker.getInstance().nativeAdClickEvent();
	}


	void onNatvieAdClose(int position, int type) {

		String nativeAdInfo = getNativeAdJson(position, type);

		DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);

		if (type == 2 && AdAppCustomHelper.isEnableTemPopIntervalByHideView()) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			recordExitIntervalTick();
		}


		if (type == 0 && AdAppCustomHelper.isEnableNativeTemplateIntervalByHideView()) {

			LogUtils.logInfo(logTag, StringFog.decrypt(""));

			__saveLastUserCloseNativeTemplateTime();
		}

		if (type == 3 && AdAppCustomHelper.isEnableBannerIntervalByHideView()) {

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

		DebugToast.showToast(StringFog.decrypt(""), nativeAdInfo);

		StatReporter.report(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));

		if (type == 2) {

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

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		m_bIsShowingAd = true;

		AdStateWatcher.onAdStateChanged();

		bIsForegroundLoadReady = false;

		DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

		AdEventTracker.getInstance().rewardEvent();

		StatReporter.report(StringFog.decrypt(""), null);

		doPlayAdBannerLoginc();
	}

    protected void onRewardAdClosed() {

        LogUtils.logInfo(logTag, StringFog.decrypt(""));

        StatReporter.report(StringFog.decrypt(""), null);

        backFromAd();

        DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

        bIsForegroundLoadReady = false;

        loadVideoAd();

        doPlayAdBannerLogincEnd();
    }

	/***
	 * 激励视频广告(点击)
	 */
	protected void onRewardAdClick() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

		StatReporter.reportClick(activity);

		StatReporter.report(StringFog.decrypt(""), null);
	}


	protected void onRewardAdLoadFailed() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		DebugToast.showToast(StringFog.decrypt(""));

		AdLoadFailHandler.getInstance().onLoadFail(this, false);

		StatReporter.report(StringFog.decrypt(""), null);
	}

	protected void scheduleRewardAdRetry() {
		scheduleNextAdLoad(false);
	}


	/***
	 * 激励视频广告(跳过)
	 */
	protected void onRewardAdSkipped() {
		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		StatReporter.report(StringFog.decrypt(""), null);

		// 安排立即加载下一个广告
		scheduleNextAdLoad(true);
	}

	protected void scheduleNextAdLoad(boolean immediate) {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		AdStateWatcher.onAdStateChanged();

		if (immediate) {

			DebugToast.showToast(StringFog.decrypt(""));
		}

		bIsForegroundLoadReady = false;

		long delay = immediate ? defaultLoadDelay : loadTimeoutTime;

		loadVideoAd(delay);
	}

	/***
	 * 插屏广告(打开)
	 */
	protected void onFullScreenAdOpen() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		m_bIsShowingAd = true;

		m_bIsHasShowFullScreen = true;

		fullIntervalLoadReady = false;

		DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

		AdEventTracker.getInstance().fullScreenEvent();

		StatReporter.report(StringFog.decrypt(""), null);

		doPlayAdBannerLoginc();
	}


	protected void doOnExitFullscreenOpen() {

		m_bIsShowingAd = true;

		m_bIsHasShowExitFullScreen = true;

		bIsExitFullscreenLoadReady = false;

		DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

		StatReporter.report(StringFog.decrypt(""), exitTag);
	}

	/**
	 * 播放广告时控制banner
	 */
	void doPlayAdBannerLoginc() {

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

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		backFromAd();

		DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

		fullIntervalLoadReady = false;

		loadForegroundSplash();

		StatReporter.report(StringFog.decrypt(""), null);

		doPlayAdBannerLogincEnd();
	}

	protected void doOnExitFullscreenClosed() {

		backFromAd();

		DebugToast.showToast(StringFog.decrypt(""), buildAdKey());

		bIsExitFullscreenLoadReady = false;

		loadExitFullscreen();

		StatReporter.report(StringFog.decrypt(""), exitTag);

		if (getM_FullscreenExitFinishListener() != null) {

			getM_FullscreenExitFinishListener().onFullScreenExitFinish();
		}
	}


	protected void onFullScreenAdClick() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		DebugToast.showToast(StringFog.decrypt(""));

		StatReporter.report(StringFog.decrypt(""), null);

		AdEventTracker.getInstance().fullscreenClickEvent();
	}

	protected void doOnExitFullscreenClick() {

		DebugToast.showToast(StringFog.decrypt(""));

		StatReporter.report(StringFog.decrypt(""), exitTag);
	}

	protected void registerAdListener() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		DebugToast.showToast(StringFog.decrypt(""));

		AdLoadFailHandler.getInstance().onLoadFail(this, true);
	}


	protected void doOnExitFullscreenFinish() {

		DebugToast.showToast(StringFog.decrypt(""));
	}


	protected void onFullScreenAdFail() {

		LogUtils.logInfo(logTag, StringFog.decrypt(""));

		fullIntervalLoadReady = false;

		loadForegroundSplash();
	}

	protected void donOnExitFullscreenError() {

		bIsExitFullscreenLoadReady = false;

		loadExitFullscreen();
	}


}
