/*
 * Sends game statistics to several third-party analytics and attribution SDKs. Each SDK is
 * initialised from configuration values, and sends are gated by per-SDK init flags, filter checks
 * from RequestInfoManager and whitelists. Most public send methods look up the foreground
 * Activity, return silently when there is none, and otherwise run a task object on the UI thread.
 * sendEventWithValue instead caches the event in SharedPreferences as JSON, and doCacheEventHandle
 * replays it once Umeng is initialised. Milestones such as first run, first day, launch counts and
 * accumulated online time are stored through SharedPrefs so each is reported once per install.
 * Online time grows in 30-second timer steps until a configured threshold, 15 minutes by default.
 */
package app.core.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.engine.helper.constant.AdAppCustomHelper;
import com.engine.helper.run.RequestInfoManager;
import com.gameanalytics.sdk.GameAnalytics;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.analytics.type.ReportPolicy;
import com.kochava.base.Tracker;
import com.reyun.tracking.sdk.Tracking;
import com.seltenix.template.StringFog;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.tenjin.android.TenjinSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import bridge.engine.activity.OnlineParamsHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.config.ConfigManager;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.immeBest;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import app.common.config.runtime.GameApplication;
import zenleRo.gamIteDestroy.expBusFlag.ExitListener;
import app.common.config.constants.EventWhiteLists;
import app.common.config.crash.CrashReporter;
import app.core.CommonUtils;
import zenleRo.recoBracket.app.utils.StringUtils;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.LogUtils;
import app.lib.support.lifecycle.AppExitListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 三方统计量推进器工具类
 *
 */
public class StatisticsHelper {
    /**
     * 在线时长计时器
     */
    static Handler timerHandler;

    /**
     * 华为分析实例
     */
    static HiAnalyticsInstance huaweiAnalytics;

    /**
     * 计时器间隔(毫秒)
     */
    static final long TIMER_INTERVAL_MS = 30000L;

    /**
     * 计时任务
     */
    static Runnable timerTask;

    /**
     * 配置
     */
    private static final String configKey = StringFog.decrypt("");

    /**
     * 日志
     */
    private static final String LOG_TAG = StringFog.decrypt("");

    /**
     * 华为本地event 前缀
     */
    private static final String huawWhitesKeyWords = StringFog.decrypt("");

    /**
     * 是否已经初始化
     */
    static boolean m_bIsHasInited = false;

    static boolean sdkEnabled = true;

    /**
     * KochAva
     */
    static boolean trackerInited = false;
    /**
     * 睿云
     */
    static boolean reyunInited = false;
    /**
     * 游戏分析
     */
    private static boolean gameAnalyticsInited = false;
    /**
     * 字节跳动统计推广
     */
    static boolean appLogInited = false;

    /**
     * 计时开始时间
     */
    static long timerStartMillis = -1;

    static Map<String, Long> eventTimestamps = new HashMap<>();

    static long lastEventTime = 0L;

    /**
     * 华为事件
     */
    private static List<String> huaweiWhiteList = Arrays.asList(EventWhiteLists.HUAWEI_WHITES);

    /**
     * 睿云事件
     */
    private static List<String> reyunWhiteList = Arrays.asList(EventWhiteLists.REYUN_WHITES);

    static AppExitListener s_appExitListener = new AppExitCallback();

    static ExitListener s_exitListener = new ExitCallback();

    /**
     * 是否已执行初始化
     */
    private static boolean initDone = false;

    /**
     * 是否可以发送 Umeng 统计
     *
     * @param eventID 事件属性
     * @return 是否可以发送 Umeng 统计
     */
    public static boolean isSendStaticEvent_Umeng(String eventID) {
        // Umeng has no init-flag gate here, unlike TalkingData and GameAnalytics. The result is
        // the negation of the RequestInfoManager filter: a filtered event ID gives false and any
        // other ID gives true.
        boolean result = true;
        boolean isFilterStaticsEvent_Umeng = RequestInfoManager.isFilterStaticsEvent_Umeng(eventID);
        if (isFilterStaticsEvent_Umeng) {
            result = false;
        }
        return result;
    }

    /**
     * 是否可以发送 talkingdata 统计
     *
     * @param eventID 事件属性
     * @return 是否可以发送 Talkingdata 统计
     */
    public static boolean isSendStaticEvent_Talkingdata(String eventID) {
        // Sends are refused until initTalkingData has set ConfigManager.talkingDataInited. Events
        // raised before init are dropped by callers of this check, not queued.
        if (!ConfigManager.talkingDataInited) {
            return false;
        }
        boolean result = true;
        boolean isFilterStaticsEvent_Talkingdata = RequestInfoManager.isFilterStaticsEvent_Talkingdata(eventID);
        if (isFilterStaticsEvent_Talkingdata) {
            result = false;
        }
        return result;
    }

    /**
     * 是否可以发送 GameAnalytic 统计
     *
     * @param eventID 事件属性
     * @return 是否可以发送 GameAnalytic 统计
     */
    public static boolean isSendStaticEvent_GameAnalytic(String eventID) {
        // gameAnalyticsInited is raised in initGameAnalytics only when both keys are present. If
        // GameAnalytics was never configured, this returns false for every event.
        if (!gameAnalyticsInited) {
            return false;
        }
        boolean result = true;
        boolean isFilterStaticsEvent_GameAnalytic = RequestInfoManager.isFilterStaticsEvent_GameAnalytic(eventID);
        if (isFilterStaticsEvent_GameAnalytic) {
            result = false;
        }
        return result;
    }

    /**
     * 是否可以发送 HuaWai 统计
     *
     * @param eventID 事件属性
     * @return 是否可以发送 HuaWai 统计
     */
    public static boolean isSendStaticEvent_HuaWaiAnalytic(String eventID) {
        // Like the Umeng check, this consults only the filter. Whether a Huawei instance exists is
        // decided by the channel test in initHuaweiAnalytics.
        boolean result = true;
        boolean isFilterStaticsEvent_HuaWaiAnalytic = RequestInfoManager.isFilterStaticsEvent_HuaWaiAnalytic(eventID);
        if (isFilterStaticsEvent_HuaWaiAnalytic) {
            result = false;
        }
        return result;
    }

    /**
     * 初始化 三方统计 TalkingData
     *
     * @param activity 上下文
     */
    public static void initTalkingData(Context activity) {
        // The app ID and channel both come from configuration. An empty app ID skips TalkingData
        // entirely and leaves talkingDataInited false.
        String appId = ConfigManager.getConfigValue(StringFog.decrypt(""));
        String channel = ConfigManager.getConfigValue(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(appId)) {
            int versionCode = ConfigManager.getBuildNumber();
            // A positive build number is appended to the channel after a configured separator. For
            // example, build 12 turns the channel into channel, separator, "12". Zero or a
            // negative number leaves the channel as configured.
            if (versionCode > 0) {
                LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
                channel = channel + StringFog.decrypt("") + versionCode;
            } else {
                LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
            }
            // Verbose SDK logging is switched off only when the app is not in debug mode.
            if (!ActivityChecker.isDebugMode(activity)) {
                TalkingDataSDK.setVerboseLogDisable();
            }
            // The init flag is raised right after init so that isSendStaticEvent_Talkingdata
            // starts accepting events only once the SDK is set up. Uncaught-exception reporting is
            // enabled after that.
            TalkingDataSDK.init(activity, appId, channel, "");
            // TalkingData 已初始化
            ConfigManager.talkingDataInited = true;
            //开启异常报告
            TalkingDataSDK.setReportUncaughtExceptions(true);
            LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
            LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt("") + channel);
        }
    }

    /**
     * 初始化 +三方统计 Umeng
     *
     * @param activity 上下文
     */
    public static void initUmeng(Context activity) {
        // Uses the same app ID, channel and build-number pattern as initTalkingData, with Umeng's
        // own config keys.
        String appId = ConfigManager.getConfigValue(StringFog.decrypt(""));
        String channel = ConfigManager.getConfigValue(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(appId)) {
            int versionCode = ConfigManager.getBuildNumber();
            if (versionCode > 0) {
                LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
                channel = channel + StringFog.decrypt("") + versionCode;
            } else {
                LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
            }
            // Umeng logging is turned on only in debug mode; outside it the SDK's default is left
            // in place.
            if (ActivityChecker.isDebugMode(activity)) {
                UMConfigure.setLogEnabled(true);
            }
            // preInit runs with the application context before the full init with the caller's
            // context. Page collection is then set to the legacy manual mode, so page tracking
            // depends on explicit calls.
            UMConfigure.preInit(activity.getApplicationContext(), appId, channel);
            UMConfigure.init(activity, appId, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

            LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + appId);
            LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + channel);

            // Cached events are replayed only after Umeng has been set up. Each replayed event
            // goes back through sendEventWithValue.
            doCacheEventHandle();

            // The device ID and MAC are read only for a log line. Any exception from the lookup is
            // caught and logged, so Umeng stays initialised.
            if (activity != null) {
                try {
                    String deviceId = DeviceConfig.getDeviceIdForGeneral(activity);
                    String mac = DeviceConfig.getMac(activity);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + deviceId + StringFog.decrypt("") + mac + StringFog.decrypt(""));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logError(LOG_TAG, StringFog.decrypt("") + e.getMessage());
                }
            }
        }
    }

    /**
     * 发送缓存的事件并清空缓存
     */
    private static void doCacheEventHandle() {
        // Without a foreground Activity the method returns before touching the cache, so stored
        // events are kept for a later call.
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            LogUtils.logError(StringFog.decrypt(""));
            return;
        }
        //事件缓存处理
        SharedPreferences sp = SharedPrefs.getPrefs();
        SharedPreferences.Editor editor = SharedPrefs.getPrefs().edit();
        // The cache is a single JSON object string holding an array of event records under one
        // key. An empty string means nothing is cached.
        String cache_Events = sp.getString(StringFog.decrypt(""), "");
        LogUtils.logInfo(StringFog.decrypt(""), cache_Events);
        JSONObject eventObj;
        if (!TextUtils.isEmpty(cache_Events)) {
            JSONArray jsonArray = null;
            // A malformed cache string is logged and leaves jsonArray null, so nothing is
            // replayed. The cache is still cleared below.
            try {
                eventObj = new JSONObject(cache_Events);
                if (eventObj.has(StringFog.decrypt(""))) {
                    jsonArray = eventObj.getJSONArray(StringFog.decrypt(""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.logError(LOG_TAG, StringFog.decrypt("") + e.getMessage());
            }
            if (jsonArray != null) {
                // Records are replayed in the order they were cached. Each one is sent through
                // sendEventWithValue with its stored event name and its stored key joined to a
                // fixed prefix.
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject originObj = jsonArray.optJSONObject(j);
                    LogUtils.logInfo(StringFog.decrypt(""), originObj.toString());
                    originObj.optString(StringFog.decrypt(""));
                    String event = originObj.optString(StringFog.decrypt(""));
                    String cacheKey = originObj.optString(StringFog.decrypt(""));
                    sendEventWithValue(event, StringFog.decrypt("") + cacheKey);
                }
            }
        }
        // The cache is cleared after the loop whether or not parsing succeeded. A corrupt string
        // is therefore discarded rather than retried on every init.
        editor.putString(StringFog.decrypt(""), "");
        editor.commit();
    }

    /**
     * 事件缓存
     *
     * @param eventName 事件名
     * @param eventKey  事件值
     */
    private static void cacheEvent2Sp(String eventName, String eventKey) {
        //事件缓存处理
        SharedPreferences sp = SharedPrefs.getPrefs();
        // Reads the whole cached string, appends one record and writes the whole string back. The
        // stored value is rebuilt on each call rather than added to in place.
        SharedPreferences.Editor editor = SharedPrefs.getPrefs().edit();
        String cache_Events = sp.getString(StringFog.decrypt(""), "");
        LogUtils.logInfo(StringFog.decrypt(""), cache_Events);
        JSONObject eventObj;
        try {
            // An empty cache starts a fresh object and a non-empty one is parsed. If the stored
            // text is corrupt, the JSONException is caught below: the new event is lost and the
            // old string is left as it was.
            if (TextUtils.isEmpty(cache_Events)) {
                eventObj = new JSONObject();
            } else {
                eventObj = new JSONObject(cache_Events);
            }
            JSONArray jsonArray;
            // The array is created and attached to the object on the first cached event. Later
            // calls append to the array found inside the parsed object.
            if (eventObj.has(StringFog.decrypt(""))) {
                jsonArray = eventObj.getJSONArray(StringFog.decrypt(""));
            } else {
                jsonArray = new JSONArray();
                eventObj.put(StringFog.decrypt(""), jsonArray);
            }
            JSONObject obj = new JSONObject();

            obj.put(StringFog.decrypt(""), eventName);
            obj.put(StringFog.decrypt(""), eventKey);
            // Each record holds the event name, the key passed in and a timestamp string from
            // ConfigManager. doCacheEventHandle reads fields back from these records by key.
            obj.put(StringFog.decrypt(""), ConfigManager.getCurrentTimeString());

            LogUtils.logInfo(StringFog.decrypt(""), obj.toString());
            jsonArray.put(obj);
            editor.putString(StringFog.decrypt(""), eventObj.toString());
            // commit writes synchronously, so the record is stored before the method returns.
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.logError(LOG_TAG, StringFog.decrypt("") + e.getMessage());
        }
    }

    /**
     * 初始化 +三方统计 GameAnalytic
     *
     * @param activity 上下文
     */
    public static void initGameAnalytics(Activity activity) {
        try {
            // Both the game key and the secret key must be non-empty. gameAnalyticsInited is
            // raised before the version lookup and SDK calls, so it stays true even if one of them
            // throws into the catch below.
            String gameKey = ConfigManager.getConfigValue(StringFog.decrypt(""));
            String secretKey = ConfigManager.getConfigValue(StringFog.decrypt(""));
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                gameAnalyticsInited = true;
                String versionForGame = ConfigManager.getConfigValue(StringFog.decrypt(""));
                int versionCode = ConfigManager.getBuildNumber();
                // The build string is built from the package versionName, a separator and the
                // configured game version. When the build number is positive, a further separator
                // and that number are added.
                if (versionCode > 0) {
                    versionForGame = versionForGame + StringFog.decrypt("") + versionCode;
                }
                // getPackageInfo can throw NameNotFoundException. The outer catch logs it and the
                // SDK initialisation is skipped.
                String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                // 配置 游戏版本
                GameAnalytics.configureBuild(versionName + StringFog.decrypt("") + versionForGame);
                GameAnalytics.initializeWithGameKey(activity, gameKey, secretKey);
                LogUtils.logError(LOG_TAG, StringFog.decrypt("") + gameKey);
                LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * 初始化+华为统计
     *
     * @param activity 上下文
     */
    public static void initHuaweiAnalytics(Context activity) {
        try {
            String channel = ConfigManager.getConfigValue(StringFog.decrypt(""));
            // Huawei analytics is set up only when the configured channel contains a configured
            // marker. Otherwise huaweiAnalytics is left unset and only an info line is logged.
            if (channel.contains(StringFog.decrypt(""))) {
                if (ActivityChecker.isDebugMode(activity)) {
                    HiAnalyticsTools.enableLog();
                }
                huaweiAnalytics = HiAnalytics.getInstance(activity);
                // Reports are uploaded on a scheduled policy whose threshold is set to 60 seconds,
                // and also whenever the app moves to the background. Both policies are applied
                // together as one set.
                final ReportPolicy BACKGROUND_POLICY = ReportPolicy.ON_MOVE_BACKGROUND_POLICY;
                final ReportPolicy TIMER_POLICY = ReportPolicy.ON_SCHEDULED_TIME_POLICY;
                TIMER_POLICY.setThreshold(60);//60秒上报
                Set<ReportPolicy> set = new HashSet<>();
                set.add(TIMER_POLICY);
                set.add(BACKGROUND_POLICY);/*应用切换到后台 上报消息体*/
                huaweiAnalytics.setReportPolicies(set);
            } else {
                LogUtils.logInfo(LOG_TAG, StringFog.decrypt(""));
            }
        } catch (Throwable e) {
            LogUtils.logError(LOG_TAG, StringFog.decrypt("") + e.getMessage());
            CrashReporter.report(e);
        }
    }

    /**
     * 初始化 KochAva
     *
     * @param activity 上下文
     */
    public static void initKochava(Context activity) {
        // Kochava is configured only with a non-empty app GUID. trackerInited is raised before the
        // tracker is configured.
        String appId = ConfigManager.getConfigValue(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(appId)) {
            trackerInited = true;
            Tracker.configure(new Tracker.Configuration(activity)
                    .setAppGuid(appId)
                    .setLogLevel(3)
            );
            LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
        }
    }

    /**
     * 检测是否有睿云的Sdk初始化
     *
     * @param activity 上下文
     */
    public static void checkReyunInit(Context activity) {
        // Reads the flag from the application object, so the application context must be a
        // GameApplication or the cast throws ClassCastException. The result gates both sendReyun
        // and sendReyunMonitor.
        reyunInited = ((GameApplication) activity.getApplicationContext()).isReyunInit();
        LogUtils.logInfo(LOG_TAG, StringFog.decrypt("") + reyunInited);
    }

    /**
     * AppLog
     *
     * @param activity 上下文
     */
    public static void initAppLog(Context activity) {
        try {
            String appId = ConfigManager.getConfigValue(StringFog.decrypt(""));
            String channel = ConfigManager.getConfigValue(StringFog.decrypt(""));
            if (!TextUtils.isEmpty(appId)) {
                // The config gets the app ID and channel, then play tracking, A/B testing and
                // auto-start are switched on. appLogInited is raised only after AppLog.init
                // returns without throwing.
                InitConfig config = new InitConfig(appId, channel);
                config.setUriConfig(0);
                config.setEnablePlay(true);
                // 开启AB测试
                config.setAbEnable(true);
                //开启自动上报
                config.setAutoStart(true);
                AppLog.init(activity, config);
                appLogInited = true;
                LogUtils.logError(StringFog.decrypt(""), StringFog.decrypt(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * 执行相关初始化操作
     */
    public static void initSdks() {
        // Does nothing when no Activity is in front. Otherwise InitSdksTask is posted to that
        // Activity's UI thread.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new InitSdksTask(activity));
    }

    /**
     * 统计应用启动
     *
     * @param activity 上下文
     */
    public static void countLaunch(Activity activity) {
        // getInstance is called with the activity before getPrefs, as in the other lifecycle
        // methods of this class.
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        // The counter defaults to 1. A fresh install reads 1 and stores 2, then reads 2 and stores
        // 3, then reads 3 and stores 4. From then on every launch reads more than 3 and only logs.
        int launch_count = sp.getInt(StringFog.decrypt(""), 1);
        LogUtils.logError(LOG_TAG, StringFog.decrypt("") + launch_count);

        if (launch_count > 3) {// 只在前三次启动统计
            LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
        } else {
            // Only the launch that reads 3 does this work. It sends a Tenjin event when the Tenjin
            // mode matches, and another when the record is from the same day and a stored flag is
            // set. It then sends the third-launch start event.
            if (launch_count == 3) {
                LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                String tenjinMode = ConfigManager.getConfigValue(StringFog.decrypt(""));
                if (StringFog.decrypt("").equals(tenjinMode)) {
                    String token = ConfigManager.getConfigValue(StringFog.decrypt(""));
                    TenjinSDK sdkInstance = TenjinSDK.getInstance(activity, token);
                    if (sdkInstance != null) {
                        sdkInstance.eventWithName(StringFog.decrypt(""));
                    }
                    LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                }
                // isSameDayAsRecord compares the current time with a stored timestamp, so the
                // second Tenjin event depends on that record having been written earlier the same
                // day.
                if (isSameDayAsRecord()) {
                    boolean hasLaunched = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                    LogUtils.logError(LOG_TAG, StringFog.decrypt("") + hasLaunched);
                    if (hasLaunched && StringFog.decrypt("").equals(ConfigManager.getConfigValue(StringFog.decrypt("")))) {
                        String token = ConfigManager.getConfigValue(StringFog.decrypt(""));
                        TenjinSDK sdkInstance = TenjinSDK.getInstance(activity, token);
                        if (sdkInstance != null) {
                            sdkInstance.eventWithName(StringFog.decrypt(""));
                        }
                        LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                    }
                }

                // sendStartEvent runs SendEventTask directly on the calling thread instead of
                // posting it.
                sendStartEvent(activity, StringFog.decrypt(""));// 统计第三次启动
            }
            // The increment is committed only for reads of 1 to 3, so the counter stops at 4 and
            // this block runs at most three times per install.
            int count = launch_count + 1;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(StringFog.decrypt(""), count);
            editor.commit();
        }
    }

    /**
     * 记录第一次启动时间
     *
     * @param activity 上下文
     */
    public static void recordFirstLaunchTime(Activity activity) {
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        SharedPreferences.Editor editor = sp.edit();
        // A stored 0 means the time was never recorded. The first call stores the current time and
        // later calls leave it alone, so the earliest launch time is kept.
        long firstTime = sp.getLong(StringFog.decrypt(""), 0);
        if (firstTime == 0) {// 从未启动过
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.logError(LOG_TAG, StringFog.decrypt("") + currentTimeMillis);
            editor.putLong(StringFog.decrypt(""), currentTimeMillis);//第一次启动时间
            editor.commit();
        }
    }

    /**
     * 保存标志位
     */
    public static void setPrefBoolean(Activity activity, boolean flag) {
        // Overwrites a single stored boolean with the given flag on every call. The checks in
        // checkTimerThreshold, countLaunch and trackLaunchCount read stored booleans like this
        // one.
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(StringFog.decrypt(""), flag);
        editor.commit();
    }

    /**
     * @return 当前时间与记录时间是否在同一统计周期内
     */
    public static boolean isSameDayAsRecord() {
        // A missing record reads as 0, and that value is passed to CommonUtils.isSameDay as it is.
        long now = System.currentTimeMillis();
        long lastRecordTime = SharedPrefs.getPrefs().getLong(StringFog.decrypt(""), 0);
        return CommonUtils.isSameDay(now, lastRecordTime);
    }

    /**
     * 开始计时
     *
     * @param activity 上下文
     */
    static void startTimer(Activity activity) {
        // The Handler and the task are created once and reused. new Handler() binds to the calling
        // thread's Looper, so the first call must come from a thread that has one, such as the UI
        // thread. The task keeps the activity from that first call.
        if (timerHandler == null) {
            timerHandler = new Handler();
        }
        if (timerTask == null) {
            timerTask = new OnlineTimerTask(activity);
        }
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        // The stored online total decides whether another 30-second step is scheduled or the
        // threshold work runs.
        long onlineMs = sp.getLong(StringFog.decrypt(""), 0);
        checkTimerThreshold(activity, onlineMs);
    }

    /**
     * 检测定时器阈值
     *
     * @param activity 上下文
     * @param onlineMs 在线毫秒数
     */
    static void checkTimerThreshold(Activity activity, long onlineMs) {
        // If the config value is missing or not a number, any parse exception keeps the 900000 ms
        // default.
        long thresholdMs = 900000L;//默认 15 分钟(毫秒)
        try {
            thresholdMs = Long.parseLong(ConfigManager.getConfigValue(StringFog.decrypt("")));
            LogUtils.logError(StatisticsHelper.LOG_TAG, StringFog.decrypt("") + thresholdMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reaching the threshold ends the timer loop, because this branch posts nothing. With the
        // default, a total of 900000 ms or more stops scheduling.
        if (onlineMs >= thresholdMs) {// 毫秒
            LogUtils.logError(StatisticsHelper.LOG_TAG, StringFog.decrypt(""));
            SharedPrefs.getInstance(activity);
            SharedPreferences sp = SharedPrefs.getPrefs();

            LogUtils.logError(LOG_TAG, StringFog.decrypt("") + onlineMs);

            if (isSameDayAsRecord()) {
                boolean hasLaunched = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                LogUtils.logError(LOG_TAG, StringFog.decrypt("") + hasLaunched);
                if (SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false)) {
                    LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                    String tenjinMode = ConfigManager.getConfigValue(StringFog.decrypt(""));
                    // The Tenjin event needs a matching Tenjin mode and an unset stored flag. The
                    // flag is set right after sending, so later threshold hits skip the event.
                    if (StringFog.decrypt("").equals(tenjinMode) && !sp.getBoolean(StringFog.decrypt(""), false)) {
                        String token = ConfigManager.getConfigValue(StringFog.decrypt(""));
                        TenjinSDK sdkInstance = TenjinSDK.getInstance(activity, token);
                        if (sdkInstance != null) {
                            sdkInstance.eventWithName(StringFog.decrypt(""));
                        }
                        LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean(StringFog.decrypt(""), true);
                        editor.commit();
                    }
                }
            }
        } else {
            // Below the threshold the task is posted 30 seconds later. The current time is
            // recorded as the step's start so that accumulateOnlineTime can measure how long the
            // step took.
            timerHandler.postDelayed(timerTask, TIMER_INTERVAL_MS);
            timerStartMillis = System.currentTimeMillis();// 记录定时器开始时间
        }
    }

    /**
     * 累积在线时间
     *
     * @param activity 上下文
     * @return 在线毫秒数
     */
    static long accumulateOnlineTime(Activity activity) {
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        // Reads the stored total and the same configurable threshold, with the same 15-minute
        // fallback as checkTimerThreshold.
        long accumulated = sp.getLong(StringFog.decrypt(""), 0);

        long thresholdMs = 900000L;//默认 15 分钟(毫秒)
        try {
            thresholdMs = Long.parseLong(ConfigManager.getConfigValue(StringFog.decrypt("")));
            LogUtils.logError(LOG_TAG, StringFog.decrypt("") + thresholdMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Once the total has reached the threshold it is returned unchanged and not written again,
        // so it stays at the first value at or above the threshold.
        if (accumulated >= thresholdMs) {//超过配置时间，默认15分钟
            return accumulated;
        }
        long now = System.currentTimeMillis();
        // The time since timerStartMillis is added to the total. For example, 870000 ms stored
        // plus a 30000 ms step gives 900000 ms, which meets the default threshold.
        long sessionDuration = now - timerStartMillis;
        accumulated += sessionDuration;// 累计
        LogUtils.logError(LOG_TAG, StringFog.decrypt("") + accumulated);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(StringFog.decrypt(""), accumulated);//累计在线时间
        editor.commit();
        return accumulated;
    }

    /**
     * 首次登陆上报
     *
     * @param activity 上下文
     */
    public static void reportFirstRun(Activity activity) {
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
        // The stored flag defaults to false. The first call sends the start event and then sets
        // the flag, and every later call does nothing.
        boolean isFirstRun = sp.getBoolean(StringFog.decrypt(""), false);
        if (!isFirstRun) {
            LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
            sendStartEvent(activity, StringFog.decrypt(""));
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(StringFog.decrypt(""), true);
            editor.commit();
        }
    }

    /**
     * @param activity 上下文
     */
    public static void logActivityResume(Activity activity) {
        // Only writes a log line; the activity argument is not read.
        LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
    }

    /**
     * 记录统计启动次数
     *
     * @param activity 上下文
     */
    static void trackLaunchCount(Activity activity) {
        SharedPrefs.getInstance(activity);
        SharedPreferences sp = SharedPrefs.getPrefs();
        Long firstRunTime = sp.getLong(StringFog.decrypt(""), 0);
        // The launch count defaults to 1. Once it is 2 or more, every call only logs, so this
        // method counts at most one extra launch.
        int launchCount = sp.getInt(StringFog.decrypt(""), 1);
        if (launchCount >= 2) {
            LogUtils.logError(StatisticsHelper.LOG_TAG, StringFog.decrypt(""));
        } else {
            Long now = System.currentTimeMillis();
            // If no first-run time is stored yet, the current time is stored and then used as the
            // first-run time for the comparison below.
            if (firstRunTime == 0) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong(StringFog.decrypt(""), now);
                editor.commit();
                firstRunTime = now;
            }
            // A launch on the same day as the first-run time keeps the count at 1 and writes a
            // stored boolean value back under a key. A launch on a later day raises the count.
            if (CommonUtils.isSameDay(now, firstRunTime)) {
                LogUtils.logError(StatisticsHelper.LOG_TAG, StringFog.decrypt(""));
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(StringFog.decrypt(""),
                        SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false));
                editor.commit();
            } else {
                LogUtils.logError(StatisticsHelper.LOG_TAG, StringFog.decrypt(""));
                launchCount = launchCount + 1;
                // The first launch on a later day sends the start event when the stored flag is
                // set. It also sends the Tenjin event when the Tenjin mode matches.
                if (launchCount == 2) {
                    boolean hasLaunched = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                    if (hasLaunched) {
                        String tenjinMode = ConfigManager.getConfigValue(StringFog.decrypt(""));
                        if (StringFog.decrypt("").equals(tenjinMode)) {
                            LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                            String token = ConfigManager.getConfigValue(StringFog.decrypt(""));
                            TenjinSDK sdkInstance = TenjinSDK.getInstance(activity, token);
                            if (sdkInstance != null) {
                                sdkInstance.eventWithName(StringFog.decrypt(""));
                            }
                            LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
                        }
                        sendStartEvent(activity, StringFog.decrypt(""));
                    }
                }
                // The new count and a timestamp set to now are committed together, so the next
                // launch sees count 2 and only logs.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(StringFog.decrypt(""), launchCount);
                editor.putLong(StringFog.decrypt(""), now);
                editor.commit();
            }
        }
    }

    /**
     * 友盟模式设置
     *
     * @param debugEnabled 是否debug环境
     */
    public static void setUmengDebugMode(boolean debugEnabled) {
        // Passes the flag straight through: true turns Umeng debug mode on and false turns it off.
        LogUtils.logDebug(LOG_TAG, StringFog.decrypt("") + String.valueOf(debugEnabled));
        if (debugEnabled) {//测试模式
            MobclickAgent.setDebugMode(true);
        } else {
            MobclickAgent.setDebugMode(false);
        }
    }

    /**
     * 统计事件上报
     */
    public static void reportStatistics() {
        // Does nothing when no Activity is in front. Otherwise ReportStatisticsTask runs on the UI
        // thread.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ReportStatisticsTask(activity));
    }

    /**
     * 统计事件上报
     */
    static void reportLaunchCount() {
        // Like reportStatistics, but posts ReportLaunchCountTask.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ReportLaunchCountTask(activity));
    }

    /**
     * 统计事件上报
     */
    static void reportAdEvent() {
        // Like reportStatistics, but posts ReportAdEventTask.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ReportAdEventTask(activity));
    }

    /**
     * 方法统计信息
     */
    public static void reportMethodStatistics() {
        // Like reportStatistics, but posts ReportMethodStatisticsTask.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ReportMethodStatisticsTask(activity));
    }

    /**
     * 发送事件到SDK
     *
     * @param eventID 事件ID
     */
    public static void sendEvent(final String eventID) {
        // Without a foreground Activity the event is dropped, not cached. Only sendEventWithValue
        // caches events.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SendEventTask(eventID, activity));
    }

    /**
     * 发送事件到SDK
     *
     * @param eventID 事件属性
     */
    public static void sendEventToSdk(final String eventID) {
        // Same drop-when-no-Activity rule as sendEvent, with SendEventToSdkTask as the posted
        // work.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SendEventToSdkTask(eventID, activity));
    }

    /**
     * 初始化统计相关事件，只执行一次
     *
     * @param activity 上下文
     */
    static synchronized void initStatistics(Activity activity) {
        // The synchronized modifier and initDone make the body run at most once per process. The
        // flag is set before the steps run, so an exception in one of them does not allow a retry.
        if (initDone) {
            return;
        }

        initDone = true;
        LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
        // The steps run in a fixed order: the first-day and failure events, then the one-time
        // permission event, then the configured action launch.
        checkFirstDayReport(activity);
        requestPermissionEvent(activity);
        checkStartAction(activity);
        LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
    }

    /**
     * 按配置启动指定 Action 的页面
     */
    private static void checkStartAction(Activity activity) {
        SharedPreferences prefs = SharedPrefs.getPrefs();
        // A stored value takes precedence. The config value is consulted only when nothing is
        // stored or the stored value is empty.
        String submit = prefs.getString(StringFog.decrypt(""), null);
        String actionFlag = TextUtils.isEmpty(submit)
                ? ConfigManager.getConfigValue(StringFog.decrypt(""), activity)
                : submit;
        // Starts an implicit intent whose action is the package name plus a suffix. It does so
        // only when the action flag matches and a stored boolean is still false.
        if (StringFog.decrypt("").equals(actionFlag) && !prefs.getBoolean(StringFog.decrypt(""), false)) {
            Intent intent = new Intent();
            intent.setAction(activity.getPackageName() + StringFog.decrypt(""));
            activity.startActivity(intent);
            Log.e(LOG_TAG, StringFog.decrypt(""));
        }
    }

    /**
     * 发送统计事件，无前台 Activity 时先缓存
     *
     * @param code 事件统计行为码
     * @param value 事件值
     */
    public static void sendEventWithValue(String code, String value) {
        // With no foreground Activity the event is stored by cacheEvent2Sp and later replayed by
        // doCacheEventHandle during initUmeng. Otherwise SendEventWithValueTask runs on the UI
        // thread.
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            LogUtils.logDebug(LOG_TAG, StringFog.decrypt(""));
            cacheEvent2Sp(code, value);
            return;
        }
        activity.runOnUiThread(new SendEventWithValueTask(activity, code, value));
    }

    /**
     * 发送统计到 睿云
     * @param eventId 事件ID
     * @param eventAttributes 事件属性
     */
    static void sendReyun(String eventId, HashMap<String, Object> eventAttributes) {
        try {
            // Sends only if Reyun was detected and the ID is whitelisted. In special mode the
            // normal send is skipped, so those events go only through sendReyunMonitor, which
            // requires special mode.
            if (reyunInited && reyunWhiteList.contains(eventId)) {
                //是否已开启专业版
                if (AdAppCustomHelper.isEnableReyunSpecialMode()) {
                    LogUtils.logInfo(LOG_TAG, StringFog.decrypt(""));
                } else {
                    LogUtils.logInfo(LOG_TAG, StringFog.decrypt(""));
                    if (eventAttributes != null) {
                        Tracking.setEvent(eventId, eventAttributes);
                    } else {
                        Tracking.setEvent(eventId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * 发送统计到 睿云
     * @param eventId 事件ID
     * @param eventAttributes 事件属性
     */
    public static boolean sendReyunMonitor(String eventId, HashMap<String, Object> eventAttributes) {
        // Returns true only when an event was actually sent. Reyun must be initialised, special
        // mode must be on, and the ID must match one of the listed IDs whose enable flag from
        // immeBest is true. An exception is logged and yields false.
        boolean result = false;
        try {
            if (reyunInited
                    && AdAppCustomHelper.isEnableReyunSpecialMode()
                    && (
                    (immeBest.getInstance().isM_bEnableReyunEventTwoFullAdClick() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventThreeFullAdClick() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventThreeFullAd() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventFiveFullAd() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventSevenFullAd() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventTenFullAd() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventOneVideoAd() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventSevenNativeAdClick() && eventId.equals(StringFog.decrypt(""))) ||
                    (immeBest.getInstance().isM_bEnableReyunEventOneFullAdClick() && eventId.equals(StringFog.decrypt("")))
                    || (immeBest.getInstance().isM_bEnableReyunEventOneNatvieAdClick() && eventId.equals(StringFog.decrypt("")))
                    || (immeBest.getInstance().isM_bEnableReyunEventThreeNatvieAdClick() && eventId.equals(StringFog.decrypt("")))
                    || (immeBest.getInstance().isM_bEnableReyunEventFiveNatvieAdClick() && eventId.equals(StringFog.decrypt("")))
                    )
            ) {
                LogUtils.logInfo(LOG_TAG, StringFog.decrypt("") + eventId);
                // A null attribute map uses the one-argument setEvent, and a non-null map goes
                // with the event.
                if (eventAttributes != null) {
                    Tracking.setEvent(eventId, eventAttributes);
                } else {
                    Tracking.setEvent(eventId);
                }
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(LOG_TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 发送带数值的统计事件
     *
     * @param code 事件统计行为码
     * @param value 事件值
     */
    public static void sendEventWithCount(final String code, final int value) {
        // Drops the event when no Activity is in front. Otherwise SendEventWithCountTask carries
        // the code and count to the UI thread.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SendEventWithCountTask(code, value, activity));
    }

    /**
     * 发送事件到华为统计
     *
     * @param eventId 事件ID
     * @param bundle 事件bun
     * @param country 国家
     */
    static void sendHuaweiEvent(String eventId, Bundle bundle, String country) {
        // The filter check comes first. After that, the event must be on the Huawei whitelist or
        // contain the configured keyword.
        boolean canSend_HuaWaiAnalytic = isSendStaticEvent_HuaWaiAnalytic(eventId);
        if (!canSend_HuaWaiAnalytic) {
            return;
        }
        boolean isListContain = StringUtils.listIsHastString(huaweiWhiteList, eventId);
        if (isListContain || eventId.contains(huawWhitesKeyWords)) {
            // 本地事件+国家
            String sendEventId = !TextUtils.isEmpty(country) ? country + eventId : eventId;
            LogUtils.logInfo(LOG_TAG, StringFog.decrypt("") + eventId);
            huaweiAnalytics.onEvent(sendEventId, bundle);
        }
    }

    /**
     * 发送事件到华为统计
     *
     * @param eventId 事件ID
     * @param bundle 事件bun
     */
    static void sendHuaweiEvent(String eventId, Bundle bundle) {
        // Passes a null country, so the event ID is sent without a prefix.
        sendHuaweiEvent(eventId, bundle, null);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void onAppAttached(Context base) {

    }

    /**
     * 发送启动事件
     *
     * @param activity 调用activity
     * @param eventName 自定义事件ID
     */
    private static void sendStartEvent(Activity activity, String eventName) {
        // Runs SendEventTask directly on the current thread, so callers get the send without
        // needing a foreground Activity lookup here.
        new SendEventTask(eventName, activity).run();
    }

    /**
     * 处理推送数据
     * @param pushSubject 推送数据
     */
    public static void handlePushMessage(String pushSubject) {
        // Drops the push data when no Activity is in front. Otherwise PushMessageTask handles it
        // on the UI thread.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PushMessageTask(pushSubject, activity));
    }

    /**
     * 发送事件
     * @param eventId 事件ID
     */
    public static void reportEvaEvent(String eventId) {
        // Like the other send wrappers: no foreground Activity means no event, otherwise
        // ReportEvaEventTask is posted.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ReportEvaEventTask(eventId, activity));
    }

    /**
     * 发送推广事件
     *
     * @param subType 参数key
     * @param eventId 参数value
     */
    public static void sendAppLogEvent(String subType, String eventId) {
        // Both arguments are handed to AppLogEventTask on the UI thread. Nothing is sent when no
        // Activity is in front.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new AppLogEventTask(subType, eventId, activity));
    }

    /**
     * 发送自定义统计事件
     *
     * @param eventName 自定义事件ID
     * @param objKey key
     */
    public static void sendCustomEvent(String eventName, String objKey) {
        // Posts CustomEventTask with the event name and key. With no foreground Activity the event
        // is dropped, not cached.
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CustomEventTask(eventName, objKey, activity));
    }

    /**
     * 设置推广用户属性
     */
    public static void setUserProperties() {
        // Logs before the Activity check, so the log line appears even when the method then
        // returns without posting UserPropertiesTask.
        LogUtils.logDebug(LOG_TAG, StringFog.decrypt(""));
        final Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UserPropertiesTask());
    }

    /**
     * 设置在线参数
     *
     * @param params 在线参数
     */
    public static String setOnlineParams(String params) {
        // Notifies OnlineParamsHandler and returns an empty string.
        OnlineParamsHandler.onParamsUpdated();
        return "";
    }

    /**
     * 权限申请代码统计
     *
     * @param context 上下文
     */
    private static void requestPermissionEvent(final Context context) {
        //是否统计过了
        SharedPreferences preferences = SharedPrefs.getPrefs();
        // This runs once per install. Either branch sends an event for the permission check result
        // and then the flag is set, so only the status at the first init is reported.
        boolean alreadyReported = preferences.getBoolean(StringFog.decrypt(""), false);
        if (alreadyReported) {// 已统计过
            return;
        }
        if (CommonUtils.checkPermission(context, StringFog.decrypt(""))) {
            LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
            // Goes through sendEventWithValue, so the event is cached if no Activity is in front
            // and is replayed after Umeng init.
            sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
        } else {
            LogUtils.logError(LOG_TAG, StringFog.decrypt(""));
            sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
        }
        SharedPreferences.Editor editor = SharedPrefs.getPrefs().edit();
        editor.putBoolean(StringFog.decrypt(""), true);
        editor.commit();
    }

    /**
     * 首日事件统计
     *
     * @param activity 上下文
     */
    private static void checkFirstDayReport(Context activity) {
        SharedPrefs.getInstance(activity);
        Long firstTime = SharedPrefs.getPrefs().getLong(StringFog.decrypt(""), 0);
        boolean hasReport = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
        // The first-day event is sent once, and only while the stored time falls on the same day
        // as now. After that the report flag blocks it on every later init.
        if (!hasReport && CommonUtils.isSameDay(firstTime, System.currentTimeMillis())) {
            LogUtils.logInfo(LOG_TAG, StringFog.decrypt(""));
            sendEventWithValue(StringFog.decrypt(""), null);
            SharedPreferences.Editor editor = SharedPrefs.getPrefs().edit();
            editor.putBoolean(StringFog.decrypt(""), true);
            editor.commit();
            LogUtils.logInfo(LOG_TAG, StringFog.decrypt("") + SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false));
        }

        // When a stored failure flag is set, an event is sent and the flag is reset to false. Each
        // time the flag is set, one event is reported at the next init.
        boolean resultFail = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
        LogUtils.logInfo(StatisticsHelper.LOG_TAG, StringFog.decrypt("") + resultFail);
        if (resultFail) {
            sendEventWithValue(StringFog.decrypt(""), null);
            SharedPreferences.Editor editor = SharedPrefs.getPrefs().edit();
            editor.putBoolean(StringFog.decrypt(""), false);
            editor.commit();
        }
    }
}
