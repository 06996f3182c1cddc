/*
 * Counts ad impressions, clicks and app launches, persists every count in SharedPrefs, and turns
 * chosen counts into one-off analytics events for TenjinSDK, the Reyun Tracking SDK and
 * StatisticsHelper. The singleton's init loads the counters, records the first-launch time, bumps
 * the launch count and runs the launch-time checks. The public event methods are called by ad
 * code: each one increments its counter, persists it, then checks remote switches and the 24-hour
 * window from first launch before sending. In special mode, an event that fails to send or whose
 * switch is off sets a persisted boolean. When immeBest delivers switch info, onSwitchInfoGet
 * calls back in, and every boolean still set is sent again.
 */
package zenleRo.analytics.driLinkCommand;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.core.analytics.StatisticsHelper;
import com.engine.helper.constant.AdAppCustomHelper;
import com.reyun.tracking.sdk.Tracking;
import com.seltenix.template.StringFog;
import com.tenjin.android.TenjinSDK;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.immeBest;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;
import zenleRo.recoBracket.app.utils.LogUtils;

/**
 * 广告平台埋点管理类
 */
public class AdEventTracker implements immeBest.SwitchInfo {
  /**
   * 86,400,000 ms. It is both the length of the first-day window, checked against
   * firstEnterGameTime, and the length of one day in checkUserRetention.
   */
  public static final long SPECIFIED_TIME = 24 * 60 * 60 * 1000;//规定时间 24小时

  private static final String TAG = StringFog.decrypt("");

  /**
   * A WeakReference does not keep the Context alive. sendTenjinEvent and sendTenjinUserEvent read
   * it through get().
   */
  private WeakReference<Context> mContext;
  /**
   * Launch count after init has run: 1 on the first launch, 2 on the second, and so on.
   * checkReward and checkFullScreen need it to be at least 2.
   */
  private int appStartCount = 0;
  private int rewardShowCount = 0;           //激励广告显示成功次数
  private int fullscreenShowCount = 0;       //插屏广告显示成功次数
  /**
   * Counts the client-side interstitial callbacks handled by fullscreenCientEvent, separately from
   * fullscreenShowCount.
   */
  private int fullscreenClientShowCount = 0; //插屏广告显示成功次数
  private int fullscreenClickCount = 0; //插屏广告点击次数
  private int nativeAdClickCount = 0; //信息流点击次数
  private int nativeAdShowCount = 0; //信息流显示次数
  private int videoAdShowCount = 0; //视频显示次数
  /**
   * Epoch millis of the first launch, taken from TIME_RECORD. If it stays 0 (for example, init
   * never ran), every "now minus this" check exceeds SPECIFIED_TIME, so all first-day-gated sends
   * are skipped.
   */
  private long firstEnterGameTime = 0;
  /**
   * Set once init succeeds. fullScreenEvent and rewardEvent skip their Tenjin part while it is
   * false.
   */
  private boolean isInit = false;
  /**
   * Turned on by enterGame. isSendTenjinEvent returns false until then, so no Tenjin event can go
   * out before init.
   */
  private boolean isEnableTenjin = false;
  /**
   * Recomputed by isSendTenjinEvent on every check, so the value read in init only feeds the init
   * log line.
   */
  private boolean isSendEventConfig = false;

  /**
   * Latched flags, persisted, so the combined "reward twice and app twice" and "fullscreen fifth
   * and app twice" events fire once per install.
   */
  private boolean isSendRewardStartEvent = false;
  private boolean isSendFullscreenStartEvent = false;
  /**
   * Once true and persisted, isSendReyunRewardEvent returns false outside special mode, which also
   * stops videoOpenReYunEvent counting.
   */
  private boolean isReyunRewardEventSended = false;

  /**
   * Outside special mode, these values are overwritten from AdAppCustomHelper each time the send
   * checks run.
   */
  private boolean isReyunSendRewardEventConfig = false;
  private boolean isReyunSendFullscreenEventConfig = false;

  /**
   * SharedPrefs key holding firstEnterGameTime.
   */
  public static final String TIME_RECORD =
      StringFog.decrypt("");
  //乐云激励视频埋点开关key
  public static final String REYUN_REWARD_EVENT =
      StringFog.decrypt("");
  //乐云插屏广告埋点开关key
  public static final String REYUN_FULLSCREEN_EVENT =
      StringFog.decrypt("");
//天机广告平台埋点总key
  public static final String TENJIN_AD_EVENT = StringFog.decrypt("");
  /**
   * SharedPrefs key holding the highest retention day already reported (0, 2, 3 or 7).
   * checkUserRetention compares against it so each day's event goes out at most once.
   */
  public static final String TENJIN_USER_RETENTION =
      StringFog.decrypt("");
  /**
   * SharedPrefs keys for the counters above. Each counter is written back immediately after every
   * increment, so counts survive restarts.
   */
  public static final String APP_START_COUNT =
      StringFog.decrypt("");
  public static final String REWARD_AD_SHOW_COUNT =
      StringFog.decrypt("");
  public static final String FULLSCREEN_AD_SHOW_COUNT =
      StringFog.decrypt("");
  public static final String FULLSCREEN_AD_CLIENT_SHOW_COUNT =
      StringFog.decrypt("");
  public static final String FULLSCREEN_AD_CLICK_COUNT =
      StringFog.decrypt("");
  public static final String NATVIE_AD_CLICK_COUNT =
      StringFog.decrypt("");
  public static final String NATVIE_AD_SHOW_COUNT =
      StringFog.decrypt("");
  public static final String VIDEO_AD_OPEN_COUNT =
      StringFog.decrypt("");
  public static final String VIDEO_OPEN_COUNT =
      StringFog.decrypt("");
  /**
   * SharedPrefs keys for the three latched "already sent" flags.
   */
  public static final String IS_SEND_REWARD_START_EVENT =
      StringFog.decrypt("");
  public static final String IS_SEND_FULLSCREEN_START_EVENT =
      StringFog.decrypt("");
  public static final String IS_SEND_REYUN_REWARD_EVENT =
      StringFog.decrypt("");

  /**
   * Tenjin retention event names, chosen in checkUserRetention by whole days since first launch: 1
   * day gives day two, 2 gives day three, 6 gives day seven.
   */
  public static final String TENJIN_EVENT_USER_RETENTION_TWO_DAY =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_USER_RETENTION_THREE_DAY =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_USER_RETENTION_SEVEN_DAY =
      StringFog.decrypt("");

  /**
   * Tenjin milestone event names, chosen by the exact value of rewardShowCount (1, 2, 3, 5) or
   * fullscreenShowCount (5, 7, 10).
   */
  public static final String TENJIN_EVENT_REWARD_SHOW_FIRST_TIMES =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_REWARD_SHOW_SECOND_TIMES =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_REWARD_SHOW_THIRD_TIMES =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_REWARD_SHOW_FIFTH_TIMES =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_FULLSCREEN_SHOW_FIFTH_TIMES =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_FULLSCREEN_SHOW_SEVENTH_TIMES =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_FULLSCREEN_SHOW_TENTH_TIMES =
      StringFog.decrypt("");
  /**
   * One-shot combined events sent from checkReward and checkFullScreen.
   */
  public static final String TENJIN_EVENT_REWARD_TWICE_AND_APP_TWICE =
      StringFog.decrypt("");
  public static final String TENJIN_EVENT_FULL_FIFTH_AND_APP_TWICE =
      StringFog.decrypt("");
  /**
   * Tenjin key read from config in init. When it is empty, isSendTenjinEvent returns false, so no
   * Tenjin call is made.
   */
  private String tenjinKey;

  /**
   * Native ad events count only within 24 hours of the first launch. For example, first launch at
   * T and a call at T+23h gives true, while T+25h gives false.
   */
  private boolean isSendNativeAdEvent(){
    long now = System.currentTimeMillis();
    return now - firstEnterGameTime <= SPECIFIED_TIME;
  }

  /**
   * Called by immeBest after init registered this tracker. Switch flags may have changed, so
   * cached special-mode events get another send attempt.
   */
  @Override
  public void onSwitchInfoGet() {
    LogUtils.logInfo(TAG, StringFog.decrypt(""));
    tryReyunSendventAgain();
  }

  /**
   * Every caller shares one tracker, so the counters and flags in memory match the persisted ones.
   */
  public static AdEventTracker getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Initialises straight away from the current Activity if there is one. Otherwise the tracker
   * stays uninitialised until init is called with a Context.
   */
  AdEventTracker() {
    Activity activity = CurrentActivityHolder.getCurrentActivity();
    if (activity != null) {
      init(activity);
    } else {
      LogUtils.logWarn(StringFog.decrypt(""), StringFog.decrypt(""));
    }
  }

  public void init(Context context) {

    // Guard: a second init call or a null Context does nothing. This stops the launch count being
    // bumped twice in one process.
    if (isInit || context == null) {
      LogUtils.logError(StringFog.decrypt(""));
      return;
    }

    mContext = new WeakReference<Context> (context);
    isSendEventConfig = Boolean.parseBoolean(equDebug.getConfigValue(TENJIN_AD_EVENT, context));

    // Restores every counter and latched flag before any check uses them, because checkReward and
    // checkFullScreen compare these values.
    rewardShowCount = SharedPrefs.getPrefs().getInt(REWARD_AD_SHOW_COUNT, 0);
    fullscreenShowCount = SharedPrefs.getPrefs().getInt(FULLSCREEN_AD_SHOW_COUNT, 0);
    fullscreenClientShowCount = SharedPrefs.getPrefs().getInt(FULLSCREEN_AD_CLIENT_SHOW_COUNT, 0);
    fullscreenClickCount = SharedPrefs.getPrefs().getInt(FULLSCREEN_AD_CLICK_COUNT, 0);
    nativeAdClickCount = SharedPrefs.getPrefs().getInt(NATVIE_AD_CLICK_COUNT, 0);
    nativeAdShowCount = SharedPrefs.getPrefs().getInt(NATVIE_AD_SHOW_COUNT, 0);
    videoAdShowCount = SharedPrefs.getPrefs().getInt(VIDEO_AD_OPEN_COUNT, 0);

    appStartCount = SharedPrefs.getPrefs().getInt(APP_START_COUNT, 0);
    isSendRewardStartEvent = SharedPrefs.getPrefs().getBoolean(IS_SEND_REWARD_START_EVENT, false);
    isSendFullscreenStartEvent = SharedPrefs.getPrefs().getBoolean(IS_SEND_FULLSCREEN_START_EVENT, false);
    isReyunRewardEventSended = SharedPrefs.getPrefs().getBoolean(IS_SEND_REYUN_REWARD_EVENT, false);

    isReyunSendRewardEventConfig = Boolean.parseBoolean(equDebug.getConfigValue(REYUN_REWARD_EVENT,
      context));
    isReyunSendFullscreenEventConfig
        = !StringFog.decrypt("").equals(equDebug.getConfigValue(REYUN_FULLSCREEN_EVENT, context));

    // A launch count of 0 marks the first launch, so now becomes the permanent start of the
    // 24-hour window. Later launches reload the stored time. If the count exists but the time does
    // not, the time reads as 0 and the window counts as closed.
    if (appStartCount == 0) {
      firstEnterGameTime = System.currentTimeMillis();
      SharedPrefs.putLong(TIME_RECORD, firstEnterGameTime);
    } else {
      firstEnterGameTime = SharedPrefs.getPrefs().getLong(TIME_RECORD, 0);
    }

    // Increments then persists. On the first launch 0 becomes 1, so the "app twice" conditions can
    // first hold on the second launch, when the stored 1 becomes 2.
    isInit = true;
    SharedPrefs.putInt(APP_START_COUNT, ++appStartCount);
    LogUtils.logInfo(TAG, String.format(Locale.CHINA, StringFog.decrypt(""), appStartCount,
        isSendEventConfig, rewardShowCount, fullscreenShowCount, isSendRewardStartEvent,
        isSendFullscreenStartEvent, isReyunRewardEventSended, isReyunSendRewardEventConfig,
        isReyunSendFullscreenEventConfig));

    tenjinKey = equDebug.getConfigValue(StringFog.decrypt(""), context);

    // Runs after tenjinKey, mContext and firstEnterGameTime are set, because the checks it
    // triggers send Tenjin events and compute retention days from them.
    enterGame();
    // Registering last means onSwitchInfoGet can only reach a tracker whose counters are already
    // loaded.
    immeBest.getInstance().setSwitchInfoListener(this);
  }

  /**
   * Tenjin sends need all of these: enterGame has run, the remote switch is on (default false),
   * and tenjinKey is not empty. With needJudgeTime they must also fall inside the first 24 hours.
   * Retention events pass false so they can fire on later days.
   */
  private boolean isSendTenjinEvent(boolean needJudgeTime) {
    //全局开关控制，默认关闭
    isSendEventConfig = AdAppCustomHelper.getBooleanConfig(TENJIN_AD_EVENT, false)
        && !TextUtils.isEmpty(tenjinKey);
    //控制一天过后不发送天机统计
    if (needJudgeTime) {
      return isEnableTenjin && isSendEventConfig && System
          .currentTimeMillis() - firstEnterGameTime <= SPECIFIED_TIME;
    } else {
      return isEnableTenjin && isSendEventConfig;
    }
  }

  /**
   * In special mode, only the 24-hour window counts. Otherwise the remote switch (default false)
   * must also be on. Either way, interstitial Reyun events stop once a day has passed since the
   * first launch.
   */
  private boolean isSendReyunFullscreenEvent() {
    if (AdAppCustomHelper.isEnableReyunSpecialMode()) {
      //现金流特殊处理模式下只判断时间
      return System.currentTimeMillis() - firstEnterGameTime <= SPECIFIED_TIME;
    } else {
      boolean isSendEventConfig = isReyunSendFullscreenEventConfig
          = AdAppCustomHelper.getBooleanConfig(REYUN_FULLSCREEN_EVENT, false);
      return isSendEventConfig
          && System
          .currentTimeMillis() - firstEnterGameTime <= SPECIFIED_TIME;
    }
  }

  /**
   * Outside special mode, the reward path also requires that the one-time Reyun registration has
   * not happened yet. Special mode ignores that flag and checks only the window.
   */
  private boolean isSendReyunRewardEvent() {
    if (AdAppCustomHelper.isEnableReyunSpecialMode()) {
      //现金流特殊处理模式下只判断时间
      return System.currentTimeMillis() - firstEnterGameTime <= SPECIFIED_TIME;
    } else {
      //全局开关控制，默认关闭
      boolean isSendEventConfig = isReyunSendRewardEventConfig
          = AdAppCustomHelper.getBooleanConfig(REYUN_REWARD_EVENT, false);
      //激励视频埋点只允许发送1次，且只在首日内发送
      return !isReyunRewardEventSended && isSendEventConfig
          && System.currentTimeMillis() - firstEnterGameTime <= SPECIFIED_TIME;
    }
  }

  /**
   * Counts every interstitial show, even before init, and persists the count first. The Reyun step
   * and the Tenjin milestone switch both then read the updated count.
   */
  public void fullScreenEvent(){
    SharedPrefs.putInt(FULLSCREEN_AD_SHOW_COUNT, ++fullscreenShowCount);

    //私有统计
    fullscreenReyunEvent();

    //天机sdk
    if (!isInit || mContext == null) {
      // 未初始化时不上报天机事件
      LogUtils.logInfo(TAG, StringFog.decrypt(""));
      return;
    }

    // Runs before the milestone switch. On the fifth show, provided this is at least the second
    // launch, the combined event goes out before the fifth-time event.
    checkFullScreen();

    // An empty name means "no milestone". Only counts 5, 7 and 10 set a name, and
    // TextUtils.isEmpty skips the send for every other count.
    String eventName = "";
    switch (fullscreenShowCount){
      case 5 :
        eventName = TENJIN_EVENT_FULLSCREEN_SHOW_FIFTH_TIMES;
        break;

      case 7:
        eventName = TENJIN_EVENT_FULLSCREEN_SHOW_SEVENTH_TIMES;
        break;

      case 10:
        eventName = TENJIN_EVENT_FULLSCREEN_SHOW_TENTH_TIMES;
        break;

      default:
        LogUtils.logInfo(TAG, StringFog.decrypt("")
            + fullscreenShowCount);
        break;
    }


    if (!TextUtils.isEmpty(eventName)) {
      sendTenjinEvent(eventName);
      // The StatisticsHelper copy is not gated by the Tenjin switch or the 24-hour window, so it
      // fires on every milestone.
      StatisticsHelper.sendEventWithValue(eventName, "");
    }
  }

  /**
   * Time-limited variant used for ad milestones: nothing goes to Tenjin after the first 24 hours.
   */
  private void sendTenjinEvent(String tenjinEventName) {
    if (isSendTenjinEvent(true)) {
      TenjinSDK.getInstance(mContext.get(), tenjinKey)
        .eventWithName(tenjinEventName);
    }
  }

  /**
   * Not time-limited, so the day-two, day-three and day-seven retention events can reach Tenjin.
   */
  private void sendTenjinUserEvent(String tenjinEventName) {
    if (isSendTenjinEvent(false)) {
      TenjinSDK.getInstance(mContext.get(), tenjinKey)
        .eventWithName(tenjinEventName);
    }
  }

  /**
   * Reads fullscreenShowCount, which the caller has already incremented. In special mode, counts
   * 3, 5, 7 and 10 try sendReyunMonitor only when the matching immeBest switch is on. A failed
   * send or an off switch sets a persisted boolean instead. tryReyunSendventAgain later passes
   * such keys to trySendEventLogic. Outside special mode, events go through StatisticsHelper
   * within the first day only.
   */
  private void fullscreenReyunEvent(){
    if (AdAppCustomHelper.isEnableReyunSpecialMode()) {
      //现金流特殊处理模式下，只留插屏3、5、7、10次特殊事件，发送失败时缓存标记
      switch (fullscreenShowCount) {
        case 3:
          if (immeBest.getInstance().isM_bEnableReyunEventThreeFullAd()) {
            if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
          } else {
            SharedPrefs.putBolean(StringFog.decrypt(""), true);
          }
          break;
        case 5:
          if (immeBest.getInstance().isM_bEnableReyunEventFiveFullAd()) {
            if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
          } else {
            SharedPrefs.putBolean(StringFog.decrypt(""), true);
          }
          break;
        case 7:
          if (immeBest.getInstance().isM_bEnableReyunEventSevenFullAd()) {
            if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
          } else {
            SharedPrefs.putBolean(StringFog.decrypt(""), true);
          }
          break;
        case 10:
          if (immeBest.getInstance().isM_bEnableReyunEventTenFullAd()) {
            if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
          } else {
            SharedPrefs.putBolean(StringFog.decrypt(""), true);
          }
          break;
        default:
          break;
      }
    } else if (isSendReyunFullscreenEvent()) {
      //事件发送规则：按次数发送
      if (!AdAppCustomHelper.isEnableFirstFullscreen()) {
        switch (fullscreenShowCount) {
          case 5:
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            break;
          case 7:
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            break;
          case 10:
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            break;
          default:
            break;
        }
      } else {
        //开屏开关开启，只在插屏第1次、第3次打点
        switch (fullscreenShowCount) {
          case 1:
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            break;
          case 3:
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * In special mode, this only counts callbacks, and only inside the 24-hour window. Otherwise,
   * with the first-fullscreen switch on, it sends one event. The persisted count makes the `< 1`
   * test pass at most once per install.
   */
  public void fullscreenCientEvent(){
    LogUtils.logInfo(TAG, StringFog.decrypt(""));

    if (AdAppCustomHelper.isEnableReyunSpecialMode()) {
      LogUtils.logInfo(TAG, StringFog.decrypt(""));
      //现金流特殊处理模式下，只记录插屏次数
      if (isSendReyunFullscreenEvent()) {
        SharedPrefs.putInt(FULLSCREEN_AD_CLIENT_SHOW_COUNT,
            ++fullscreenClientShowCount);
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
      }
    } else {
      LogUtils.logInfo(TAG, StringFog.decrypt(""));
      if (isSendReyunFullscreenEvent() &&
      AdAppCustomHelper.isEnableFirstFullscreen()) {
        if (fullscreenClientShowCount < 1) {
          SharedPrefs.putInt(FULLSCREEN_AD_CLIENT_SHOW_COUNT,
              ++fullscreenClientShowCount);
          LogUtils.logInfo(TAG, StringFog.decrypt(""));
          StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
        }
      }
    }
  }

  /**
   * Clicks are counted only while isSendReyunFullscreenEvent is true, so clicks after the first
   * day are never stored. Special mode then reports clicks 1, 2 and 3, using the same
   * send-or-cache pattern as fullscreenReyunEvent.
   */
  public void fullscreenClickEvent(){
    LogUtils.logInfo(TAG, StringFog.decrypt(""));

    //插屏点击次数判断
    if (isSendReyunFullscreenEvent()) {
      SharedPrefs.putInt(FULLSCREEN_AD_CLICK_COUNT,
          ++fullscreenClickCount);
      if (AdAppCustomHelper.isEnableReyunSpecialMode()) {
        //现金流特殊处理模式下，只留插屏点击1、2、3次特殊事件
        switch (fullscreenClickCount) {
          case 1:
            if (immeBest.getInstance().isM_bEnableReyunEventOneFullAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;
          case 2:
            if (immeBest.getInstance().isM_bEnableReyunEventTwoFullAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;
          case 3:
            if (immeBest.getInstance().isM_bEnableReyunEventThreeFullAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * Gated by isSendReyunRewardEvent. Outside special mode, the count therefore stops growing once
   * rewardReyunEvent has registered. In special mode, only the first counted open sends or caches
   * an event.
   */
  public void videoOpenReYunEvent() {
    LogUtils.logInfo(TAG, StringFog.decrypt(""));

    if (isSendReyunRewardEvent()) {
      SharedPrefs.putInt(VIDEO_AD_OPEN_COUNT, ++videoAdShowCount);
      if(AdAppCustomHelper.isEnableReyunSpecialMode()){
        //现金流特殊处理模式下，只留第1次激励视频事件
        if (videoAdShowCount == 1) {
          if (immeBest.getInstance().isM_bEnableReyunEventOneVideoAd()) {
            if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
          } else {
            SharedPrefs.putBolean(StringFog.decrypt(""), true);
          }
        }
      }
    }
  }

  /**
   * Counts clicks only within the first day. In special mode, clicks 1, 3, 5 and 7 send or cache
   * an event. For example, the fifth click in the window checks the five-click switch.
   */
  public void nativeAdClickEvent() {
    LogUtils.logInfo(TAG, StringFog.decrypt(""));
    if(isSendNativeAdEvent()){

      nativeAdClickCount ++;
      LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAdClickCount);
      SharedPrefs.putInt(NATVIE_AD_CLICK_COUNT, nativeAdClickCount);

      if(AdAppCustomHelper.isEnableReyunSpecialMode()){
        //现金流特殊处理模式下，只留信息流点击1、3、5、7次特殊事件
        switch (nativeAdClickCount){

          case 1:
            if (immeBest.getInstance().isM_bEnableReyunEventOneNatvieAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;

          case 3:
            if (immeBest.getInstance().isM_bEnableReyunEventThreeNatvieAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;

          case 5:
            if (immeBest.getInstance().isM_bEnableReyunEventFiveNatvieAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;

          case 7:
            if (immeBest.getInstance().isM_bEnableReyunEventSevenNativeAdClick()) {
              if (!StatisticsHelper.sendReyunMonitor(StringFog.decrypt(""), null)) {
                SharedPrefs.putBolean(StringFog.decrypt(""), true);
              }
            } else {
              SharedPrefs.putBolean(StringFog.decrypt(""), true);
            }
            break;

          default:
            break;
        }
      }
    }

  }

  /**
   * Only the persisted count changes here. No event is sent from this method.
   */
  public void nativeAdShowEvent() {
    LogUtils.logInfo(TAG, StringFog.decrypt(""));

    if(isSendNativeAdEvent()){
      SharedPrefs.putInt(NATVIE_AD_SHOW_COUNT, ++nativeAdShowCount);
      AdAppCustomHelper.isEnableReyunSpecialMode();
    }
  }

  //尝试重新发送一次缓存的私有事件
  public void tryReyunSendventAgain() {
    LogUtils.logInfo(TAG, StringFog.decrypt(""));

    if (immeBest.getInstance().isM_bEnableReyunEventTwoFullAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventThreeFullAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventThreeFullAd()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventFiveFullAd()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventSevenFullAd()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventTenFullAd()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventOneVideoAd()) {
      trySendEventLogic(StringFog.decrypt(""));
    }

    if (immeBest.getInstance().isM_bEnableReyunEventSevenNativeAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventOneFullAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventOneNatvieAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventThreeNatvieAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
    if (immeBest.getInstance().isM_bEnableReyunEventFiveNatvieAdClick()) {
      trySendEventLogic(StringFog.decrypt(""));
    }
  }

  /**
   * The argument is both the SharedPrefs key and the event name. A stored true means the send is
   * still pending. Success clears it; failure leaves it set for the next call.
   */
  public void trySendEventLogic(String cacheReyunRewardEventString) {
    LogUtils.logInfo(TAG, StringFog.decrypt("") + cacheReyunRewardEventString);
    if (SharedPrefs.getPrefs().getBoolean(cacheReyunRewardEventString, false)) {
      if (StatisticsHelper.sendReyunMonitor(cacheReyunRewardEventString, null)) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        SharedPrefs.putBolean(cacheReyunRewardEventString, false);
      } else {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
      }
    }
  }

  /**
   * 激励视频回调次数记录
   */
  public void rewardEvent() {
    // The count is persisted before anything else, so rewards shown before init still count toward
    // later milestones.
    SharedPrefs.putInt(REWARD_AD_SHOW_COUNT, ++rewardShowCount);
    //私有统计
    rewardReyunEvent();
    //天机sdk
    if (!isInit || mContext == null) {
      // 未初始化时不上报天机事件
      LogUtils.logInfo(TAG, StringFog.decrypt(""));
      return;
    }
    // On the second reward, provided this is at least the second launch, the combined event goes
    // out before the second-time event. The latch keeps it from repeating on later rewards.
    checkReward();

    String eventName = "";
    switch (rewardShowCount){
      case 1 :
        eventName = TENJIN_EVENT_REWARD_SHOW_FIRST_TIMES;
        break;

      case 2:
        eventName = TENJIN_EVENT_REWARD_SHOW_SECOND_TIMES;
        break;

      case 3:
        eventName = TENJIN_EVENT_REWARD_SHOW_THIRD_TIMES;
        break;

      case 5:
        eventName = TENJIN_EVENT_REWARD_SHOW_FIFTH_TIMES;
        break;

      default:
        LogUtils.logInfo(TAG, StringFog.decrypt("")
            + rewardShowCount);
        break;
    }

    if (!TextUtils.isEmpty(eventName)) {
      sendTenjinEvent(eventName);
      StatisticsHelper.sendEventWithValue(eventName, "");
    }
  }

  /**
   * Registers the device ID as the account with Tracking. The sent flag is stored only after that
   * call returns, so a throw leaves it false and the next reward in the window tries again. In
   * special mode the flag is not checked, so every reward within the first day registers again.
   */
  public void rewardReyunEvent() {
    //激励视频埋点只允许发送1次
    //私有SDK 控制发送一次
    if (isSendReyunRewardEvent()) {
      try {
        Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
        isReyunRewardEventSended = true;
        SharedPrefs.putBolean(IS_SEND_REYUN_REWARD_EVENT, true);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + Tracking.getDeviceId());
      } catch (Throwable t) {
        // Catches Throwable so an SDK failure never reaches the ad callback that triggered the
        // reward.
        t.printStackTrace();
        LogUtils.logError(TAG, StringFog.decrypt(""));
      }
    }
  }

  private void enterGame() {
    // isEnableTenjin must be set before the checks, because sendTenjinEvent returns false while it
    // is off. The guard limits these launch-time checks to once per tracker.
    if (!isEnableTenjin) {
      isEnableTenjin = true;
      //激励视频验证次数
      checkReward();
      //插屏广告次数验证
      checkFullScreen();
      //用户留存
      checkUserRetention();
    }
  }

  private void checkUserRetention() {
    int userRetentionDay = SharedPrefs.getPrefs().getInt(TENJIN_USER_RETENTION, 0);
    // Whole days since the first launch, using integer division. For example, 30h gives 1, so the
    // day-two event is sent and 2 is stored. 50h gives 2, so day three is sent. Six full days give
    // 6, so day seven is sent. Days 3 to 5 send nothing. This runs only from init, so the user has
    // to launch during that day.
    long specialDay = (System.currentTimeMillis() - firstEnterGameTime) / SPECIFIED_TIME;
    if (specialDay == 1 && userRetentionDay < 2) {//第二日发送事件
      sendTenjinUserEvent(TENJIN_EVENT_USER_RETENTION_TWO_DAY);
      StatisticsHelper.sendEventWithValue(TENJIN_EVENT_USER_RETENTION_TWO_DAY, "");
      SharedPrefs.putInt(TENJIN_USER_RETENTION, 2);
    } else if (specialDay == 2 && userRetentionDay < 3) {
      sendTenjinUserEvent(TENJIN_EVENT_USER_RETENTION_THREE_DAY);
      StatisticsHelper.sendEventWithValue(TENJIN_EVENT_USER_RETENTION_THREE_DAY, "");
      SharedPrefs.putInt(TENJIN_USER_RETENTION, 3);
    } else if (specialDay == 6 && userRetentionDay < 7) {
      sendTenjinUserEvent(TENJIN_EVENT_USER_RETENTION_SEVEN_DAY);
      StatisticsHelper.sendEventWithValue(TENJIN_EVENT_USER_RETENTION_SEVEN_DAY, "");
      SharedPrefs.putInt(TENJIN_USER_RETENTION, 7);
    }
  }

  private void checkReward() {
    // Runs at launch and after every reward. For example, two rewards seen on launch 1 do not fire
    // it, since appStartCount is 1 then. Launch 2 sets appStartCount to 2, and enterGame fires it
    // then.
    if (!isSendRewardStartEvent && appStartCount >= 2 && rewardShowCount >= 2) {
      sendTenjinEvent(TENJIN_EVENT_REWARD_TWICE_AND_APP_TWICE);
      StatisticsHelper.sendEventWithValue(TENJIN_EVENT_REWARD_TWICE_AND_APP_TWICE, "");
      isSendRewardStartEvent = true;
      SharedPrefs.putBolean(IS_SEND_REWARD_START_EVENT, true);
      LogUtils.logInfo(TAG, TENJIN_EVENT_REWARD_TWICE_AND_APP_TWICE);
    }
  }

  private void checkFullScreen() {
    // Same pattern as checkReward: needs at least 5 interstitials and at least 2 launches, and
    // fires once per install, either at init or on the show that meets the condition.
    if (!isSendFullscreenStartEvent && appStartCount >= 2 && fullscreenShowCount >= 5) {
      sendTenjinEvent(TENJIN_EVENT_FULL_FIFTH_AND_APP_TWICE);
      StatisticsHelper.sendEventWithValue(TENJIN_EVENT_FULL_FIFTH_AND_APP_TWICE, "");
      isSendFullscreenStartEvent = true;
      SharedPrefs.putBolean(IS_SEND_FULLSCREEN_START_EVENT, true);
      LogUtils.logInfo(TAG, TENJIN_EVENT_FULL_FIFTH_AND_APP_TWICE);
    }
  }

  /**
   * 将指定的时间戳转换为日期格式
   *
   * @param time 传入需要转换的时间戳  毫秒为单位
   * @return 格式化后的日期字符串
   */
  private String getDateFormat(long time) {
    // A new SimpleDateFormat on each call, since SimpleDateFormat instances are not thread-safe to
    // share.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.getDefault());
    Date date = new Date(time);
    return simpleDateFormat.format(date);
  }

}
