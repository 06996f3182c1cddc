package ad.manager.base;

import android.app.Activity;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeAdKeeper;
import com.seltenix.template.StringFog;
import java.util.Queue;
import adsdk.ui.toast.ToastHelper;
import adsdk.analytics.event.AdEventLogger;
import adsdk.core.status.AdStatus;
import adsdk.core.status.SplashAdManager;
import adsdk.core.util.common.TimeUtils;
import adsdk.core.util.common.SplashHelper;
import zenleRo.recoBracket.app.utils.LogUtils;

public abstract class BaseAdManager<T> {

    //日志标签
    private static final String kaiguan = StringFog.decrypt("");
    public static int m_INativeLoadSuccessIntervalTime = 0;
    static int maxNativeAdSize = 5;

    public static String exitTag = StringFog.decrypt("");
    static long NATIVE_LOAD_INTERVAL_TIME = 5000;
    //模板广告检查
    private AdNetChecker m_pNatvieAdTemplateNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    //信息流广告检查
    private AdNetChecker m_pNatvieAdFeedNetChecker = new AdNetChecker(this, StringFog.decrypt(""));
    //弹出模板广告检查
    private AdNetChecker m_pNatvieAdTemplatePopNetChecker = new AdNetChecker(this, StringFog.decrypt(""));

    Activity activity;

    protected int iBannerShowType;
    //各个广告位的正在加载
    private boolean bIsBannerLoading = false;
    private boolean bIsExitFullscreenLoading = false;
    private boolean bIsExitFullscreenLoadingRetry = false;//重试状态
    private boolean bIsStartScreenLoadingLandscape = false;
    private boolean bIsStartScreenLoadingPortrait = false;
    private boolean bIsStartScreenLoadingRetry = false;//重试状态
    private boolean bIsExitFullscreenLoadingUntilSuccess = false;

    private boolean bIsExitFullscreenLoadingPending = false;//等待状态
    private boolean bIsStartScreenLoadingUntilSuccessLandscape = false;
    private boolean bIsStartScreenLoadingUntilSuccessPortrait = false;

    private boolean m_bIsForegroundLoadingUntilSuccessLandscape = false;
    private boolean m_bIsForegroundLoadingUntilSuccessPortrait = false;

    //单次请求时长
    String exitFullScreenRequestTime = "";//退出 单次
    String exitFullscreenRequestFailTime = "";
    String startScreenRequestTimeLandscape = "";//开屏 单次
    String startScreenRequestTimePortrait = "";//开屏 单次
    String m_sForegroundSplashRequestTimeLandscape = "";//前台
    String m_sForegroundSplashRequestTimePortrait = "";//前台
    String m_sFullToSplashRequestTime = "";
    String foregroundRequestTime = "";

    //总请求时长
    String exitFullscreenRequestSuccessTime = "";//退出 总时长
    String exitFullscreenRequestFailSumTime = "";
    String startScreenRequestSuccessTimeLandScape = "";//开屏 总时长
    String startScreenRequestSuccessTimePortrait = "";//开屏 总时长
    String m_sForegroundRequestSuccessTimeLandscape = "";//前台 总时长
    String m_sForegroundRequestSuccessTimePortrait = "";//前台 总时长
    String m_sFullToSplashRequestSuccessTime = "";
    String feedRequestSuccessTime = "";

    //日志分隔符
    final String xianqiexian = StringFog.decrypt("");

    //单次加载开始时间

    private long lExitFullscreenSingleLoadStart = 0;
    private long lExitFullscreenFailLoadStart = 0;
    private long lStartScreenSingleLoadStartLandScape = 0;//开屏
    private long lStartScreenSingleLoadStartPortrait = 0;//开屏
    private long m_lForegroundSplashSingleLoadStartLandscape = 0;//前台
    private long m_lForegroundSplashSingleLoadStartPortrait = 0;//前台
    private long m_lFullToSplashSingleLoadStart = 0;
    private long lForegroundSingleLoadStart = 0;


    //总加载开始时间
    private long lExitFullscreenSumLoadStart = 0;
    private long lExitFullscreenFailSumLoadStart = 0;
    private long lStartScreenSumLoadStartLandscpae = 0;
    private long lStartScreenSumLoadStartPortrait = 0;
    private long lFullToSplashSumLoadStart = 0;
    private long m_lForgroundSplashSumLoadStart = 0;
    private long lForegroundSumLoadStart = 0;

    protected int iFullscreenExitLoadingFailNum = 0;
    protected int iNativeBannerLoadFailNum = 0;
    boolean bIsExitFullscreenHasWaitLoading = false;
    boolean bIsExitFullscreenRetryPending = false;
    boolean bIsBannerHasWaitLoading = false;
    boolean bIsStartScreenHasWaitLoadingLandScape = false;
    boolean bIsStartScreenHasWaitLoadingPortrait = false;

    //加载完成标记
    boolean bIsExitFullscreenLoadReady = false;
    boolean bIsExitFullscreenFailedReady = false;
    boolean bIsBannerFallbackEnabled = false;
    boolean bIsForegroundLoadReady = false;
    boolean bIsStartScreenLoadReadyLandScape = false;
    boolean bIsStartScreenLoadReadyPortrait = false;

    boolean m_bIsChangeForegoundLoadReadyLandscape = false;
    boolean m_bIsChangeForegoundLoadReadyPortrait = false;

    boolean m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
    boolean m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;

    boolean m_bIsFullToSplshHasWaitLoading = false;

    private boolean m_bIsForgroundSplasAdLoadingLandscape = false;
    private boolean m_bIsForgroundSplasAdLoadingPortrait = false;
    private boolean m_bIsFullToSplashAdLoading = false;


    void onFullscreenExitLoadSuccess(String bid1) {
        //退出广告请求成功 计算时长
        long nowtime = System.currentTimeMillis();

        exitFullScreenRequestTime = TimeUtils.formatElapsed(lExitFullscreenSingleLoadStart, nowtime);//退出单次请求时长
        exitFullscreenRequestSuccessTime = TimeUtils.formatElapsed(lExitFullscreenSumLoadStart, nowtime);//退出 总耗时

        AdEventLogger.logEvent(StringFog.decrypt(""), getAdName() + xianqiexian + exitFullscreenRequestSuccessTime + StringFog.decrypt("") + exitTag);
        bIsExitFullscreenLoading = false;
        bIsExitFullscreenLoadingUntilSuccess = false;
        bIsExitFullscreenHasWaitLoading = false;
        bIsExitFullscreenLoadReady = true;
        ToastHelper.showToast(StringFog.decrypt(""), getAdName());
        AdStatus.s_bIsExitFullscreenHasReady = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), exitTag);
        //成功后失败次数归零
        iFullscreenExitLoadingFailNum = 0;

    }

    void onExitFullscreenLoadFail2(String bid1) {
        long nowFailtime = System.currentTimeMillis();
        exitFullscreenRequestFailTime = TimeUtils.formatElapsed(lExitFullscreenFailLoadStart, nowFailtime);//单次
        exitFullscreenRequestFailSumTime = TimeUtils.formatElapsed(lExitFullscreenFailSumLoadStart, nowFailtime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""), getAdName() + xianqiexian + exitFullscreenRequestFailSumTime);
        bIsExitFullscreenLoadingRetry = false;
        bIsExitFullscreenLoadingPending = false;
        bIsExitFullscreenRetryPending = false;
        bIsExitFullscreenFailedReady = true;
        ToastHelper.showToast(StringFog.decrypt(""), getAdName());
    }

    //开屏广告---横屏
    void onStartScreenLoadSuccessLandscape(String bid1) {
        SplashHelper.onSplashAdLoaded();
        long nowTimee = System.currentTimeMillis();

        startScreenRequestTimeLandscape = TimeUtils.formatElapsed(lStartScreenSingleLoadStartLandScape, nowTimee);//单次时长
        startScreenRequestSuccessTimeLandScape = TimeUtils.formatElapsed(lStartScreenSumLoadStartLandscpae, nowTimee);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + startScreenRequestSuccessTimeLandScape);

        bIsStartScreenLoadingLandscape = false;
        bIsStartScreenHasWaitLoadingLandScape = false;
        bIsStartScreenLoadingUntilSuccessLandscape = false;
        bIsStartScreenLoadReadyLandScape = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));

        SplashAdManager.showStartupSplashAdAd();

    }

    //开屏广告---竖屏
    void onStartScreenLoadSuccessPortrait(String bid1) {
        SplashHelper.onSplashAdLoaded();
        long nowTime = System.currentTimeMillis();

        startScreenRequestTimePortrait = TimeUtils.formatElapsed(lStartScreenSingleLoadStartPortrait, nowTime);//单次
        startScreenRequestSuccessTimePortrait = TimeUtils.formatElapsed(lStartScreenSumLoadStartPortrait, nowTime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + startScreenRequestSuccessTimePortrait);

        bIsStartScreenLoadingPortrait = false;
        bIsStartScreenHasWaitLoadingPortrait = false;
        bIsStartScreenLoadingUntilSuccessPortrait = false;
        bIsStartScreenLoadReadyPortrait = true;

        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));

        SplashAdManager.showStartupSplashAdAd();
    }

    //前台广告---横屏
    void onForegroundSplashAdLoadSuccessLandscape(String bid1) {
        long nowthroughtime = System.currentTimeMillis();

        m_sForegroundSplashRequestTimeLandscape = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartLandscape, nowthroughtime);//单次
        m_sForegroundRequestSuccessTimeLandscape = TimeUtils.formatElapsed(m_lForgroundSplashSumLoadStart, nowthroughtime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + m_sForegroundRequestSuccessTimeLandscape + StringFog.decrypt(""));

        m_bIsForgroundSplasAdLoadingLandscape = false;
        m_bIsChangeToFourgoundHasWaitLoadingLandscape = false;
        m_bIsForegroundLoadingUntilSuccessLandscape = false;
        m_bIsChangeForegoundLoadReadyLandscape = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    //前台广告---竖屏
    void onForegroundSplashAdLoadSuccessPortrait(String bid1) {
        long posttime = System.currentTimeMillis();

        m_sForegroundSplashRequestTimePortrait = TimeUtils.formatElapsed(m_lForegroundSplashSingleLoadStartPortrait, posttime);//单次
        m_sForegroundRequestSuccessTimePortrait = TimeUtils.formatElapsed(m_lForgroundSplashSumLoadStart, posttime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + m_sForegroundRequestSuccessTimePortrait + StringFog.decrypt(""));
        m_bIsForgroundSplasAdLoadingPortrait = false;
        m_bIsChangeToFourgoundHasWaitLoadingPortrait = false;
        m_bIsForegroundLoadingUntilSuccessPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    void onFullToSplashAdLoadSuccess(String bid1) {
        long fullToSplashLoadTime = System.currentTimeMillis();

        m_sFullToSplashRequestTime = TimeUtils.formatElapsed(m_lFullToSplashSingleLoadStart, fullToSplashLoadTime);//单次
        m_sFullToSplashRequestSuccessTime = TimeUtils.formatElapsed(lFullToSplashSumLoadStart, fullToSplashLoadTime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""),  getAdName() + xianqiexian + m_sFullToSplashRequestSuccessTime + StringFog.decrypt(""));

        m_bIsFullToSplashAdLoading = false;
        m_bIsFullToSplshHasWaitLoading = false;
        m_bIsForegroundLoadingUntilSuccessPortrait = false;
        m_bIsChangeForegoundLoadReadyPortrait = true;
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    void onForegroundLoadFail(String bid1) {
        AdEventLogger.logEvent(StringFog.decrypt(""), null);
        long footTime = System.currentTimeMillis();

        foregroundRequestTime = TimeUtils.formatElapsed(lForegroundSingleLoadStart, footTime);//单次
        feedRequestSuccessTime = TimeUtils.formatElapsed(lForegroundSumLoadStart, footTime);//总
        AdEventLogger.logEvent(StringFog.decrypt(""), getAdName() + xianqiexian + feedRequestSuccessTime);
        bIsBannerLoading = false;
        bIsStartScreenLoadingRetry = false;
        bIsBannerHasWaitLoading = false;
        bIsForegroundLoadReady = true;
        ToastHelper.showToast(StringFog.decrypt(""), getAdName());
    }

    void onNatvieAdLoadSuccess(int number, int type, T nativeAd) {
        ToastHelper.showToast(StringFog.decrypt(""), getNativeAdJson(number, type));
        AdEventLogger.logEvent(StringFog.decrypt(""), StringFog.decrypt("") + getNativeAdTypeName(type));
        setIsNativeHasWaitLoading(type, false);
        NativeAdKeeper<T> nativeAdKeeper = getNativeKeeper(type);
        if (null != nativeAdKeeper && null != nativeAd) {

            Queue<NativeAdBean<T>> queue = nativeAdKeeper.mNativeAdQueues;
            NativeAdBean<T> nativeBean = new NativeAdBean<>();
            nativeBean.setNativeAd(nativeAd);
            queue.offer(nativeBean);
            if (AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                NativeAdBean<T> bean = null;
                if (type == 3) {
                    iNativeBannerLoadFailNum = 0;
                    showBannerLoadSuccess(2);
                } else {
                    //找到已展示过的广告位, 用新加载的广告重新展示
                    for (NativeAdBean<T> item : nativeAdKeeper.mNativeAdBean) {
                        if (item.isShowed()) {
                            bean = item;
                            break;
                        }
                    }
                    if (null != bean) {
                        showNative(activity, bean.getBindIndex(), bean.getBindType(), bean.getParams());
                    } else {
                        AdEventLogger.logEvent(StringFog.decrypt(""), getNativeAdTypeName(type) + StringFog.decrypt(""));
                        if (!AdAppCustomHelper.isEnableCacheInModeInstant()) {
                            nativeAdKeeper.mNativeAdQueues.clear();
                        }
                    }

                }
                return;
            }
            if (type == 3) {
                LogUtils.logInfo(kaiguan, getNativeAdTypeName(3) + StringFog.decrypt("") + iBannerShowType);
                iNativeBannerLoadFailNum = 0;
                showBannerLoadSuccess(2);
            } else if (queue.size() < maxNativeAdSize) {
                // 循环加载
                long ms = m_INativeLoadSuccessIntervalTime;
                loadNative(number, type, ms);
            }
        } else {
            LogUtils.logWarn(kaiguan, StringFog.decrypt("") + nativeAdKeeper + StringFog.decrypt("") + nativeAd);
        }

    }

    AdNetChecker getNatvieAdNetChecker(int type) {
        AdNetChecker pAdNetChecker = null;
        switch (type) {
            case 0:
                pAdNetChecker = m_pNatvieAdTemplateNetChecker;
                break;
            case 1:
                pAdNetChecker = m_pNatvieAdFeedNetChecker;
                break;
            case 3:
                pAdNetChecker = m_pNatvieAdBannerNetChecker;
                break;
            default:
                if (2 == type) {
                    pAdNetChecker = m_pNatvieAdTemplatePopNetChecker;
                } else {
                    LogUtils.logError(kaiguan, StringFog.decrypt("") + type + StringFog.decrypt(""));
                }
                break;
        }
        return pAdNetChecker;
    }

    void onNatvieAdLoadFail(int number, int type, int errorCode, String errorMessage) {

        AdNetChecker pChecker = getNatvieAdNetChecker(type);
        if (null != pChecker) {
            if (!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                //无网络时跳过, 恢复网络后重新处理本次失败
                if (pChecker.checkSkipByNotNetwork(new NativeLoadRetryTask2(this, number, type, errorCode, errorMessage))) {
                    return;
                }
            } else {
                if (pChecker.checkSkipByNotNetwork()) {
                    return;
                }
            }
        } else {
            LogUtils.logWarn(kaiguan, StringFog.decrypt("") + type + StringFog.decrypt(""));
        }


        ToastHelper.showToast(StringFog.decrypt(""), getNativeAdJson(number, type), errorCode);
        AdEventLogger.logEvent(StringFog.decrypt(""),
                StringFog.decrypt("") + getNativeAdTypeName(type) + StringFog.decrypt("") + errorCode + StringFog.decrypt("") + errorMessage);
        setIsNativeHasWaitLoading(type, false);
        if (type != 3) {
            if (!AdAppCustomHelper.isEnableInstantLoadAndShow()) {
                //预加载
                long ms = getNatvieDelayTime(NATIVE_LOAD_INTERVAL_TIME);
                loadNative(number, type, ms);
            }
            return;
        }
        //处理 原生 横幅
        iNativeBannerLoadFailNum++;
        if (iNativeBannerLoadFailNum == AdAppCustomHelper.getBannerLoadRetryTimes()) {
            if (iBannerShowType >= 0 && AdAppCustomHelper.getBannerShowType() != 2) {

                if (bIsBannerFallbackEnabled) {
                    //改为展示普通横幅
                    LogUtils.logInfo(kaiguan, StringFog.decrypt(""));
                    hideNativeByType(-2000, 3);
                    showBannerNormal();
                } else {
                    LogUtils.logInfo(kaiguan, StringFog.decrypt("") + bIsBannerFallbackEnabled + StringFog.decrypt("") + iBannerShowType);
                    iBannerShowType = 0;
                }
            }
        }
        long ms = getNatvieDelayTime(NATIVE_LOAD_INTERVAL_TIME);
        loadNative(number, type, ms);

    }

}
