/*
 * Collects app and device details, reports them to an HTTP endpoint as form POSTs, and applies the
 * switches and retry settings that come back in the reply. devicesInfoToServerHandle stores the
 * application context, loads persisted switches from SharedPrefs, sends one launch report, starts
 * the device-ID retry reports and starts a self-rescheduling status report. The public send
 * methods check the init flag and their switches, then call createUploadTask. Each upload builds
 * an UploadReportUserInfoLogic that snapshots counters and timers, posts with OkHttp, and either
 * applies the reply's settings or schedules a retry. Activity lifecycle calls keep the resume and
 * alive counters and the background time used to compute foreground duration.
 */
package com.engine.helper.run;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.seltenix.template.StringFog;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.gamIteDestroy.expBusFlag.inMul.DeviceIds;
import zenleRo.gamIteDestroy.expBusFlag.constants.FilterConstants;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.LogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton. All state lives in instance fields shared by the caller threads, the
 * main-looper handlers and the OkHttp callback threads; none of it is guarded by locks.
 */
public class RequestInfoManager {
    private static RequestInfoManager instance;
    private static final String TAG = RequestInfoManager.class.getName();
    private final String DEF_SEVER_URL = StringFog.decrypt("");
    /**
     * Converts the second-based intervals to milliseconds for Handler.postDelayed. For example, a
     * fail interval of 2 becomes a delay of 2000 ms.
     */
    private final int DEF_REQUEST_BASE_TICK = 1000;
    /**
     * Default delay, in seconds, before the first retry of a failed upload. It is also the
     * fallback when no persisted value exists.
     */
    private final int DEF_REQUEST_FAIL_INTERVAL = 2;
    /**
     * Current first-retry delay in seconds. initUpLoadConfig loads it from prefs and
     * setFaifRequest replaces it from a server reply. Each task copies it when it is created.
     */
    private int m_iRequestFailInterval = DEF_REQUEST_FAIL_INTERVAL;
    /**
     * Built-in list of keys that sendUmengKeyInfo accepts, seeded from FilterConstants.
     * setUmengKeyInfo empties it when the server turns the default-key switch off. The
     * copy-on-write list lets callers read it while an OkHttp callback thread changes it.
     */
    private List<String> m_aUploadUmengList = new CopyOnWriteArrayList<String>(Arrays.asList(FilterConstants.HUAWEI_WHITES));
    /**
     * Accepted keys supplied by the server. Its whole content is replaced each time a reply
     * carries the key array.
     */
    private List<String> m_lOnlineUploadUmengList = new CopyOnWriteArrayList<String>();
    /**
     * Default number of seconds added to each later retry delay, so the delays grow linearly.
     */
    private final int DEF_REQUEST_FAIL_ADD_TIME = 2;
    /**
     * Current per-retry increment in seconds, loaded from prefs and updated from server replies.
     */
    private int m_requestFaillAddTime = DEF_REQUEST_FAIL_ADD_TIME;
    private final int DEF_REQUEST_FAIL_TRY_MAX_NUM = 3;
    /**
     * Upper bound on retries for tasks that do not retry forever. doOnRequestFail reads this live
     * field, so a server update also affects tasks already running.
     */
    private int m_iRequestFailTryMaxMum = DEF_REQUEST_FAIL_TRY_MAX_NUM;
    /**
     * Period, in seconds, of the foreground status report. It is 0 until devicesInfoToServerHandle
     * sets it to DELAY_REQUEST_GAME_INFO_TIME, and server replies can later replace it.
     */
    private int m_iGameInfoReportInterval = 0;
    /**
     * One OkHttp client shared by every upload. uploadLogic creates it on first use.
     */
    private OkHttpClient client = null;
    /**
     * Number of failed attempts across all tasks since the process started. Each request sends it
     * along.
     */
    private int m_iAllRequestFailCount = 0;
    private final int DELAY_REQUEST_GAME_INFO_TIME = 30;
    /**
     * Name of the most recently resumed activity. The periodic status report sends it as its
     * payload.
     */
    private String m_sCurrentActvieActvityName = "";
    private String m_sCurrentPauseActvityName = "";
    /**
     * Number of resumed activities that have not yet paused. A value of 0 or less means the app
     * counts as in the background.
     */
    private int m_iResumeActvityNum = 0;
    /**
     * Started-minus-stopped activity count. It is sent with each upload as a separate counter.
     */
    private int m_iAliveActvityNum = 0;
    /**
     * Master upload switch. Every send path, and the periodic report, also requires its own switch
     * to be on.
     */
    private boolean m_bIsUploadDataOpen = true;
    private boolean m_bIsLifeStyleUpLoad = false;
    private boolean m_bIsUserOperUpLoad = true;
    private boolean m_bIsUserStatusUpLoad = true;
    private boolean m_bIsUmengKeyUpLoad = false;
    /**
     * When true, devicesInfoToServerHandle ignores the config value that would otherwise stop
     * initialisation. Only forceInit sets it.
     */
    private boolean m_bNeedForceInit = false;
    private boolean m_bIsUmengKeyDeFault = true;
    /**
     * Number of failed device-ID lookups in tryGetIDFA. It is never reset, so the attempt limit
     * applies to the whole process.
     */
    private int m_iOaidTryNum = 0;
    private final int DEF_REQUEST_OAID_TRY_MAX_NUM = 3;
    /**
     * Delay, in milliseconds, between device-ID lookup attempts.
     */
    private final int DEF_REQUEST_OAID_TRY_INTERVAL = 200;
    /**
     * Becomes true after the first full initialisation. The send methods refuse to upload until
     * then.
     */
    private boolean m_bInitServerData = false;
    /**
     * Base parameters sent with every request. They are built on first use and then reused
     * unchanged.
     */
    private Map<String, String> m_dBaseInfoMaps = null;
    /**
     * Cached user ID. Only a non-empty result is cached, so empty lookups are retried on the next
     * call.
     */
    private String m_sUMIDCacheStr = "";
    /**
     * First-run timestamp in milliseconds. It is filled lazily from prefs, or from m_iAppStartTime
     * on the very first run.
     */
    private long m_iFirstInstallTime = 0;
    /**
     * Wall-clock time in milliseconds at which the singleton was created. Foreground duration is
     * measured from here.
     */
    private long m_iAppStartTime = System.currentTimeMillis();
    /**
     * Total milliseconds spent in the background. It is added to whenever the app returns to the
     * foreground.
     */
    private long m_iAllBackgroundTime = 0;
    /**
     * Time at which the last pause from a resumed state happened.
     */
    private long m_iEnterBackgroupTime = System.currentTimeMillis();
    /**
     * Makes the first resume skip the background accounting, because no background period has come
     * before it.
     */
    private boolean m_bSkipAppRunBackgroupTime = true;
    /**
     * Application context stored by devicesInfoToServerHandle. Until it is set, prefs writes are
     * skipped and getBaseInfoMap returns null.
     */
    private Context m_pAppContext = null;
    //统计事件过滤
    private List<String> m_aStaticsEventFilterList = new CopyOnWriteArrayList<String>(Arrays.asList(FilterConstants.STATICS_EVENT_FILTERLIST));
    /**
     * Event keys to filter that the server supplies. Their content is replaced whenever a reply
     * carries the filter array.
     */
    private List<String> m_aOnlineStaticsEventFilterList = new CopyOnWriteArrayList<String>();
    /**
     * When false, the next successful reply empties the built-in filter list, leaving only the
     * server-supplied entries.
     */
    private boolean m_bFilterStaticsEventKeyDeFault = true;
    /**
     * Per-library switches that decide whether the static filter checks below consult the lists.
     * Only the Umeng filter is enabled by default.
     */
    private boolean m_bEnableStaticsEventFilter_Umeng = true;
    private boolean m_bEnableStaticsEventFilter_Talkingdata = false;
    private boolean m_bEnableStaticsEventFilter_GameAnalytic = false;
    private boolean m_bEnableStaticsEventFilter_HuaWaiAnalytic = false;

    /**
     * Returns false without checking any list when Umeng filtering is disabled. Otherwise it
     * returns whether the key appears in the built-in or the server list.
     */
    public static boolean isFilterStaticsEvent_Umeng(String key) {
        if(!getInstance().isEnableStaticsEventFilter_Umeng()) {
            return false;
        }
        return getInstance().isFilterStaticsEvent(key);
    }

    /**
     * Same check as the Umeng variant, gated by the Talkingdata switch, which is off until prefs
     * or the server enable it.
     */
    public static boolean isFilterStaticsEvent_Talkingdata(String key) {
        if(!getInstance().isEnableStaticsEventFilter_Talkingdata()) {
            return false;
        }
        return getInstance().isFilterStaticsEvent(key);
    }

    /**
     * Same list check, gated by the GameAnalytic switch.
     */
    public static boolean isFilterStaticsEvent_GameAnalytic(String key) {
        if(!getInstance().isEnableStaticsEventFilter_GameAnalytic()) {
            return false;
        }
        return getInstance().isFilterStaticsEvent(key);
    }

    /**
     * Same list check, gated by the HuaWaiAnalytic switch.
     */
    public static boolean isFilterStaticsEvent_HuaWaiAnalytic(String key) {
        if(!getInstance().isEnableStaticsEventFilter_HuaWaiAnalytic()) {
            return false;
        }
        return getInstance().isFilterStaticsEvent(key);
    }
    /**
     * Matches the key exactly against both lists, without trimming or case folding. A key in
     * either list is filtered.
     */
    public boolean isFilterStaticsEvent(String key) {
        if(m_aStaticsEventFilterList.contains(key)) {
            return true;
        }
        if(m_aOnlineStaticsEventFilterList.contains(key)) {
            return true;
        }
        return false;
    }
    private RequestInfoManager() {
    }

    /**
     * Creates the shared instance lazily on the first call, with a second null check under the
     * class lock so that racing first calls build only one object.
     */
    public static RequestInfoManager getInstance() {
        if (instance == null) {
            synchronized (RequestInfoManager.class) {
                if (instance == null) {
                    instance = new RequestInfoManager();
                }
            }
        }
        return instance;
    }

    public boolean isM_bIsUmengKeyUpLoad() {
        return m_bIsUmengKeyUpLoad;
    }

    public void setM_bIsUmengKeyUpLoad(boolean m_bIsUmengKeyUpLoad) {
        this.m_bIsUmengKeyUpLoad = m_bIsUmengKeyUpLoad;
    }

    public boolean isM_bIsUmengKeyDeFault() {
        return m_bIsUmengKeyDeFault;
    }

    public void setM_bIsUmengKeyDeFault(boolean m_bIsUmengKeyDeFault) {
        this.m_bIsUmengKeyDeFault = m_bIsUmengKeyDeFault;
    }

    public int getM_iRequestFailInterval() {
        return m_iRequestFailInterval;
    }

    /**
     * Updates the in-memory value and, once a context is known, persists it to prefs so that
     * initUpLoadConfig can restore it on the next launch. Before devicesInfoToServerHandle has
     * run, the value stays in memory only.
     */
    public void setM_iRequestFailInterval(int m_iRequestFailInterval) {
        this.m_iRequestFailInterval = m_iRequestFailInterval;
        Context pContext = m_pAppContext;
        if(pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }
        SharedPrefs.getInstance(pContext);
        SharedPrefs.putInt(StringFog.decrypt(""), m_iRequestFailInterval);
    }

    public int getM_requestFaillAddTime() {
        return m_requestFaillAddTime;
    }

    /**
     * Same pattern as setM_iRequestFailInterval: the value is always kept in memory and persisted
     * only when the context is set.
     */
    public void setM_requestFaillAddTime(int m_requestFaillAddTime) {
        this.m_requestFaillAddTime = m_requestFaillAddTime;
        Context pContext = m_pAppContext;
        if(pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }
        SharedPrefs.getInstance(pContext);
        SharedPrefs.putInt(StringFog.decrypt(""), m_requestFaillAddTime);
    }

    public int getM_iRequestFailTryMaxMum() {
        return m_iRequestFailTryMaxMum;
    }

    /**
     * Same pattern: the new retry limit is kept in memory and persisted only when the context is
     * set. Running tasks see the new limit on their next failure.
     */
    public void setM_iRequestFailTryMaxMum(int m_iRequestFailTryMaxMum) {
        this.m_iRequestFailTryMaxMum = m_iRequestFailTryMaxMum;
        Context pContext = m_pAppContext;
        if(pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }
        SharedPrefs.getInstance(pContext);
        SharedPrefs.putInt(StringFog.decrypt(""), m_iRequestFailTryMaxMum);
    }

    public boolean isM_bIsUploadDataOpen() {
        return m_bIsUploadDataOpen;
    }

    public void setM_bIsUploadDataOpen(boolean m_bIsUploadDataOpen) {
        this.m_bIsUploadDataOpen = m_bIsUploadDataOpen;
    }

    public boolean isM_bIsLifeStyleUpLoad() {
        return m_bIsLifeStyleUpLoad;
    }

    public void setM_bIsLifeStyleUpLoad(boolean m_bIsLifeStyleUpLoad) {
        this.m_bIsLifeStyleUpLoad = m_bIsLifeStyleUpLoad;
    }

    public boolean isM_bIsUserOperUpLoad() {
        return m_bIsUserOperUpLoad;
    }

    public void setM_bIsUserOperUpLoad(boolean m_bIsUserOperUpLoad) {
        this.m_bIsUserOperUpLoad = m_bIsUserOperUpLoad;
    }

    public boolean isM_bIsUserStatusUpLoad() {
        return m_bIsUserStatusUpLoad;
    }

    public void setM_bIsUserStatusUpLoad(boolean m_bIsUserStatusUpLoad) {
        this.m_bIsUserStatusUpLoad = m_bIsUserStatusUpLoad;
    }

    public boolean isFilterStaticsEventKeyDeFault() {
        return m_bFilterStaticsEventKeyDeFault;
    }

    public void setFilterStaticsEventKeyDeFault(boolean m_bFilterStaticsEventKeyDeFault) {
        this.m_bFilterStaticsEventKeyDeFault = m_bFilterStaticsEventKeyDeFault;
    }

    public boolean isEnableStaticsEventFilter_Umeng() {
        return m_bEnableStaticsEventFilter_Umeng;
    }

    public void setEnableStaticsEventFilter_Umeng(boolean m_bEnableStaticsEventFilter_Umeng) {
        this.m_bEnableStaticsEventFilter_Umeng = m_bEnableStaticsEventFilter_Umeng;
    }

    public boolean isEnableStaticsEventFilter_Talkingdata() {
        return m_bEnableStaticsEventFilter_Talkingdata;
    }

    public void setEnableStaticsEventFilter_Talkingdata(boolean m_bEnableStaticsEventFilter_Talkingdata) {
        this.m_bEnableStaticsEventFilter_Talkingdata = m_bEnableStaticsEventFilter_Talkingdata;
    }

    public boolean isEnableStaticsEventFilter_GameAnalytic() {
        return m_bEnableStaticsEventFilter_GameAnalytic;
    }

    public void setEnableStaticsEventFilter_GameAnalytic(boolean m_bEnableStaticsEventFilter_GameAnalytic) {
        this.m_bEnableStaticsEventFilter_GameAnalytic = m_bEnableStaticsEventFilter_GameAnalytic;
    }

    public boolean isEnableStaticsEventFilter_HuaWaiAnalytic() {
        return m_bEnableStaticsEventFilter_HuaWaiAnalytic;
    }

    public void setEnableStaticsEventFilter_HuaWaiAnalytic(boolean m_bEnableStaticsEventFilter_HuaWaiAnalytic) {
        this.m_bEnableStaticsEventFilter_HuaWaiAnalytic = m_bEnableStaticsEventFilter_HuaWaiAnalytic;
    }

    /**
     * Restores every switch and retry setting from SharedPrefs. Each default equals the field's
     * initial value, so a fresh install keeps the built-in behaviour.
     */
    private void initUpLoadConfig(Context pContext) {
        try {
            SharedPrefs.getInstance(pContext);
            m_bIsUmengKeyDeFault = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), true);

            SharedPrefs.getInstance(pContext);
            m_bIsUmengKeyUpLoad = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_bIsUmengKeyUpLoad);

            SharedPrefs.getInstance(pContext);
            m_bIsUploadDataOpen = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), true);
            LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_bIsUploadDataOpen);

            SharedPrefs.getInstance(pContext);
            m_bIsLifeStyleUpLoad = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_bIsLifeStyleUpLoad);

            SharedPrefs.getInstance(pContext);
            m_bIsUserOperUpLoad = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), true);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_bIsUserOperUpLoad);

            SharedPrefs.getInstance(pContext);
            m_bIsUserStatusUpLoad = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), true);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_bIsUserStatusUpLoad);

            SharedPrefs.getInstance(pContext);
            m_iRequestFailInterval = SharedPrefs.getPrefs().getInt(StringFog.decrypt(""), DEF_REQUEST_FAIL_INTERVAL);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_iRequestFailInterval);


            SharedPrefs.getInstance(pContext);
            m_requestFaillAddTime = SharedPrefs.getPrefs().getInt(StringFog.decrypt(""), DEF_REQUEST_FAIL_ADD_TIME);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_requestFaillAddTime);

            SharedPrefs.getInstance(pContext);
            m_iRequestFailTryMaxMum = SharedPrefs.getPrefs().getInt(StringFog.decrypt(""), DEF_REQUEST_FAIL_TRY_MAX_NUM);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_iRequestFailTryMaxMum);
            SharedPrefs.getInstance(pContext);
            m_bFilterStaticsEventKeyDeFault = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), true);

            SharedPrefs.getInstance(pContext);
            m_bEnableStaticsEventFilter_Umeng = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), true);
            LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_bEnableStaticsEventFilter_Umeng);

            SharedPrefs.getInstance(pContext);
            m_bEnableStaticsEventFilter_Talkingdata = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
            LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_bEnableStaticsEventFilter_Talkingdata);

            SharedPrefs.getInstance(pContext);
            m_bEnableStaticsEventFilter_GameAnalytic = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
            LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_bEnableStaticsEventFilter_GameAnalytic);

            SharedPrefs.getInstance(pContext);
            m_bEnableStaticsEventFilter_HuaWaiAnalytic = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
            LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_bEnableStaticsEventFilter_HuaWaiAnalytic);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    /**
     * Main entry point. It stores the context and runs the one-time setup: load config, send the
     * launch report, then start the periodic report.
     */
    public void devicesInfoToServerHandle(Context pContext) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        if (pContext == null) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }
        m_pAppContext = pContext;
        String value = equDebug.getConfigValue(StringFog.decrypt(""), pContext);
        // Stops setup when the config entry holds one particular value, unless forceInit asked for
        // it to be ignored. The context has already been stored, so later calls can still use it.
        if (StringFog.decrypt("").equals(value) && !m_bNeedForceInit) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return;
        }
        try {
            // Setup runs at most once. The flag is set only after every step returns, so an
            // exception thrown out of these steps leaves it false and a later call tries again.
            if (!m_bInitServerData) {
                initUpLoadConfig(pContext);
                initInfoToServer(pContext);
                // The interval must be set before scheduling, because startDelaySendInfoToServer
                // reads it when it posts the first delayed run.
                m_iGameInfoReportInterval = DELAY_REQUEST_GAME_INFO_TIME;
                startDelaySendInfoToServer(pContext);
                m_bInitServerData = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    /**
     * Does nothing once setup is done. Otherwise it sets the override flag and runs the normal
     * setup path, which then ignores the config value.
     */
    public void forceInit(Context pContext) {
        if (m_bInitServerData) {
            return;
        }
        m_bNeedForceInit = true;
        devicesInfoToServerHandle(pContext);
    }

    /**
     * 获取友盟用户ID
     */
    private String getUmengId(Context pContext) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        if (!TextUtils.isEmpty(m_sUMIDCacheStr)) {
            return m_sUMIDCacheStr;
        }
        if (pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return "";
        }
        try {
            String m_sUMIDStr = UMConfigure.getUMIDString(pContext);
            if (TextUtils.isEmpty(m_sUMIDStr)) {
                LogUtils.logWarn(TAG, StringFog.decrypt("") + m_sUMIDStr);
                return "";
            }
            m_sUMIDCacheStr = m_sUMIDStr;
            return m_sUMIDCacheStr;
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt(""));
        }
        return "";
    }

    /**
     * Looks in memory, then in prefs, and finally uses the process start time, saving it for later
     * launches. For example, on a first launch at 1,700,000 ms the value 1,700,000 is stored, and
     * every later launch reads it back from prefs.
     */
    private long getFirstInstallTime(Context pContext) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        try {
            if (m_iFirstInstallTime > 0) {
                LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_iFirstInstallTime);
                return m_iFirstInstallTime;
            }

            SharedPrefs.getInstance(pContext);
            m_iFirstInstallTime = SharedPrefs.getPrefs().getLong(StringFog.decrypt(""), 0);
            if (m_iFirstInstallTime > 0) {
                LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_iFirstInstallTime);
                return m_iFirstInstallTime;
            }
            m_iFirstInstallTime = m_iAppStartTime;
            SharedPrefs.getInstance(pContext);
            SharedPrefs.putLong(StringFog.decrypt(""), m_iFirstInstallTime);
            LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_iFirstInstallTime);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
        return m_iFirstInstallTime;
    }

    /**
     * Pairs with setCurrentStopActvity. The counter is only reported, not used for decisions.
     */
    public void setCurrentStartedActvity(String pName) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pName);
        m_iAliveActvityNum++;
    }

    public void setCurrentStopActvity(String pName) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pName);
        m_iAliveActvityNum--;
    }

    /**
     * When no activity was resumed, the app is coming to the foreground, so the time since the
     * last pause is added to the background total. For example, a pause at 10,000 ms and a resume
     * at 13,000 ms add 3000 ms. The very first resume only clears the skip flag.
     */
    public void setCurrentResumedActvity(String pName) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pName);
        m_sCurrentActvieActvityName = pName;
        boolean isResumeNull = (m_iResumeActvityNum <= 0);
        if (isResumeNull) {
            if (m_bSkipAppRunBackgroupTime) {
                m_bSkipAppRunBackgroupTime = false;
            } else {
                m_iAllBackgroundTime += (System.currentTimeMillis() - m_iEnterBackgroupTime);
                LogUtils.logInfo(TAG, StringFog.decrypt("") + m_iAllBackgroundTime);
            }
        }
        m_iResumeActvityNum++;
    }

    /**
     * Records the pause time only when an activity was resumed, and then decrements the count.
     * When one activity hands over to another, its pause drops the count to 0 before the next
     * resume, so the short gap between them is counted as background time.
     */
    public void setCurrentPauseActvity(String pName) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pName);
        m_sCurrentPauseActvityName = pName;
        boolean isResumeNull = (m_iResumeActvityNum <= 0);
        if (!isResumeNull) {
            m_iEnterBackgroupTime = System.currentTimeMillis();
            LogUtils.logInfo(TAG, StringFog.decrypt("") + m_iEnterBackgroupTime);
        }
        m_iResumeActvityNum--;
    }

    private int getResumeActvityCount() {
        return m_iResumeActvityNum;
    }

    private int getAliveActvityCount() {
        return m_iAliveActvityNum;
    }

    /**
     * The app counts as in the background when no activity is resumed. The periodic status report
     * uses this check.
     */
    public boolean isGameBackground() {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + m_iResumeActvityNum);
        return (m_iResumeActvityNum <= 0);
    }

    /**
     * 发送友盟key
     */
    public static void sendCustomUmengKeyInfo(String pKey, String pMsg) {
        getInstance().sendUmengKeyInfo(pKey, pMsg);
    }
    /**
     * Returns true only when an upload task was created. It needs initialisation done, a context,
     * a non-empty key, both upload switches on, and the key present in either the built-in or the
     * server key list.
     */
    public boolean sendUmengKeyInfo(String pKey, String pMsg) {
        if (!m_bInitServerData) {
            LogUtils.logWarn(TAG, StringFog.decrypt("") + pKey + StringFog.decrypt("") + pMsg);
            return false;
        }
        if (m_pAppContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (TextUtils.isEmpty(pKey)) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return false;
        }
        if (m_aUploadUmengList == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (m_lOnlineUploadUmengList == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (!m_bIsUploadDataOpen || !m_bIsUmengKeyUpLoad) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return false;
        }
        if (!m_aUploadUmengList.contains(pKey) && !m_lOnlineUploadUmengList.contains(pKey)) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return false;
        }
        try {
            String url = StringFog.decrypt("");
            // Uses the seven-argument createUploadTask, so the URL string becomes the report type,
            // pKey becomes the status, and a non-empty pMsg becomes the separate value field.
            createUploadTask(m_pAppContext, url, pKey, pMsg, false, m_iRequestFailInterval, m_requestFaillAddTime);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage()));
        }
        return false;
    }

    /**
     * 发送app操作生命周期
     */
    public boolean sendActvityLifeCylceInfo(Context pContext, String pType, String pStatus) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pType + " " + pStatus);
        if (!m_bInitServerData) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return false;
        }
        if (pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (pType == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (pStatus == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (!m_bIsLifeStyleUpLoad || !m_bIsUploadDataOpen) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return false;
        }
        try {
            String uploadInfo = getLifeCycleReportInfo(pType, pStatus);
            createUploadTask(pContext, StringFog.decrypt(""), uploadInfo, false, m_iRequestFailInterval, m_requestFaillAddTime);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
        return false;
    }

    /**
     * 自定义msg
     */
    public static boolean sendUserOperInfo(String pType, String pMsg) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pType + StringFog.decrypt("") +pMsg);
        return getInstance().sendUserOperInfoLogic(pType, pMsg);
    }
    /**
     * Fails when no context has been stored yet, and otherwise delegates to the Context overload.
     */
    public boolean sendUserOperInfoLogic(String pType, String pMsg) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pType + StringFog.decrypt("") +pMsg);
        if(m_pAppContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        return sendUserOperInfo(m_pAppContext, pType, pMsg);
    }

    /**
     * pMsg may be null or empty; getUserOperReportInfo then sends the type alone. Only a null
     * pType is rejected.
     */
    public boolean sendUserOperInfo(Context pContext, String pType, String pMsg) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + pType + StringFog.decrypt("") +pMsg);
        if (!m_bInitServerData) {
            LogUtils.logWarn(TAG, StringFog.decrypt(""));
            return false;
        }
        if (pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (pType == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return false;
        }
        if (!m_bIsUserOperUpLoad || !m_bIsUploadDataOpen) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return false;
        }
        try {
            String uploadInfo = getUserOperReportInfo(pType, pMsg);
            createUploadTask(pContext, StringFog.decrypt(""), uploadInfo, false, m_iRequestFailInterval, m_requestFaillAddTime);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage()));
        }
        return false;
    }

    /**
     * 延迟发送状态信息
     */
    private void startDelaySendInfoToServer(final Context pContext) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        if (pContext == null) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }
        try {
            // new Handler() binds to the calling thread's Looper. Calling this from a thread
            // without one throws, which the outer catch logs, and no report is scheduled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (m_bIsUserStatusUpLoad && m_bIsUploadDataOpen) {
                            if(!isGameBackground()) {
                                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                                String uploadInfo = getIntervalReportInfo();
                                createUploadTask(pContext, StringFog.decrypt(""), uploadInfo, false, m_iRequestFailInterval, m_requestFaillAddTime);
                            } else {
                                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
                    }

                    // The rescheduling sits outside the inner try, so a failed report does not
                    // stop the cycle. A cycle is only skipped when both switches are off or the
                    // app is in the background.
                    startDelaySendInfoToServer(pContext);
                }
            }, m_iGameInfoReportInterval * DEF_REQUEST_BASE_TICK);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    /**
     * Called from a successful reply. The change applies the next time startDelaySendInfoToServer
     * posts.
     */
    private void updateGameInfoReportInterval(int val) {
        m_iGameInfoReportInterval = val;
        LogUtils.logInfo(TAG, StringFog.decrypt("") + val);
    }

    /**
     * 第一次发送状态信息到服务器
     */
    private void initInfoToServer(Context pContext) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        if (pContext == null) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }
        String uploadInfo = getLaunchRequestInfo(pContext);
        createUploadTask(pContext, StringFog.decrypt(""), uploadInfo, true, DEF_REQUEST_FAIL_INTERVAL, 0);
        if (uploadInfo.equals(StringFog.decrypt(""))) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                tryGetIDFA(pContext);
            }
            return;
        }
        tryGetIDFA(pContext);
    }

    /**
     * Each attempt runs on a new thread. When an ID is found, it sends a forever-retrying report;
     * otherwise it retries on the main looper after 200 ms. The shared counter allows four
     * attempts in total: the counter reaches 1, 2 and 3 with a retry scheduled each time, and
     * stopping happens when it reaches 4.
     */
    private void tryGetIDFA(final Context pContext) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        if (pContext == null) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }

        new Thread() {
            @Override
            public void run() {
                String uploadInfo = getLaunchRetryReportInfo(pContext);
                if(uploadInfo != null) {
                    createUploadTask(pContext, StringFog.decrypt(""), uploadInfo, true, m_iRequestFailInterval, 0);
                    return;
                }
                m_iOaidTryNum++;
                LogUtils.logInfo(TAG, StringFog.decrypt("") + m_iOaidTryNum);
                if (m_iOaidTryNum > DEF_REQUEST_OAID_TRY_MAX_NUM) {
                    LogUtils.logError(TAG, StringFog.decrypt("") + m_iOaidTryNum);
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tryGetIDFA(pContext);
                    }
                }, DEF_REQUEST_OAID_TRY_INTERVAL);
            }
        }.start();
    }

    /**
     * 获取当前app版本名称
     */
    public String getAppVersionName(Context context) {
        String versionName = StringFog.decrypt("");
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;

            if (TextUtils.isEmpty(versionName) || versionName.length() <= 0) {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
        return versionName;
    }

    /**
     * 获取基本通用信息
     */
    private Map<String, String> getBaseInfoMap() {
        Context pContext = m_pAppContext;
        if (pContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return null;
        }
        return getBaseInfoMap(pContext);
    }

    /**
     * Built once and cached. Values that change later, such as the locale, the device ID or the
     * channel config, are not refreshed for the rest of the process.
     */
    private Map<String, String> getBaseInfoMap(Context pContext) {
        if (m_dBaseInfoMaps != null) {
            return m_dBaseInfoMaps;
        }
        m_dBaseInfoMaps = new HashMap<>();
        String oaid = DeviceIds.getHeaderValue(pContext.getApplicationContext());
        String packageName = pContext.getPackageName();
        String appVersion = getAppVersionName(pContext.getApplicationContext());
        String model = Build.MODEL;
        String channel = equDebug.getConfigValue(StringFog.decrypt(""), pContext.getApplicationContext());
        String osVer = Build.VERSION.RELEASE;
        String country = pContext.getResources().getConfiguration().locale.getCountry();
        String language = equDebug.getConfigValue(StringFog.decrypt(""), pContext);

        LogUtils.logInfo(TAG, StringFog.decrypt("") + country);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), channel);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), StringFog.decrypt(""));
        m_dBaseInfoMaps.put(StringFog.decrypt(""), packageName);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), appVersion);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), StringFog.decrypt(""));
        m_dBaseInfoMaps.put(StringFog.decrypt(""), osVer);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), model);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), oaid);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), country);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), language);
        String projectId = equDebug.getConfigValue(StringFog.decrypt(""), pContext.getApplicationContext());

        // A project ID that is missing or not a number leaves this at 0, which is still passed to
        // ActivityChecker.getGroupIndex.
        int projectInfo = 0;
        try {
            projectInfo = Integer.valueOf(projectId);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
        int groupIndex = ActivityChecker.getGroupIndex(oaid, projectInfo);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + groupIndex);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), groupIndex+"");
        String appStartTime = m_iAppStartTime + "";
        m_dBaseInfoMaps.put(StringFog.decrypt(""), appStartTime);
        // This call also saves the first-run time on the very first launch.
        String firstInstallTime = getFirstInstallTime(pContext)+"";
        m_dBaseInfoMaps.put(StringFog.decrypt(""), firstInstallTime);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + oaid);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + firstInstallTime);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + appStartTime);
        return m_dBaseInfoMaps;
    }

    /**
     * Foreground duration is wall time since start minus the background total, clamped at 0. For
     * example, start 0, now 100,000 and background 30,000 give 70,000. A background period still
     * in progress is not subtracted until the next resume.
     */
    private long getCurPostime() {
        return Math.max(0, System.currentTimeMillis() - m_iAppStartTime - m_iAllBackgroundTime);
    }

    private void addReportFailInfo() {
        m_iAllRequestFailCount++;
    }

    private int getAllRequestFailCount() {
        return m_iAllRequestFailCount;
    }

    /**
     * Chooses between two fixed labels, depending on whether both the header ID and the cached ID
     * are empty.
     */
    private String getLaunchRequestInfo(Context pContext) {
        String oaid = DeviceIds.getHeaderValue(pContext);
        String idfa = getM_IDFAInfo(pContext);
        if (TextUtils.isEmpty(oaid) && TextUtils.isEmpty(idfa)) {
            return StringFog.decrypt("");
        }
        return StringFog.decrypt("");
    }

    /**
     * A config flag chooses between the advertising ID and the OAID. It affects both the cached-ID
     * lookup and the retry lookup.
     */
    private boolean isUseGoogleId(Context pContext) {
        String oaid_versy = equDebug.getConfigValue(StringFog.decrypt(""), pContext.getApplicationContext());
        if(StringFog.decrypt("").equals(oaid_versy)) {
            return true;
        }
        return false;
    }

    /**
     * 会进行3次重试，看能否获取到oaid、idfa
     */
    private String getLaunchRetryReportInfo(Context pContext) {
        String idfa = "";
        if(isUseGoogleId(pContext)) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            idfa = DeviceIds.getAdvertisingId(pContext);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + idfa);
        }
        String oaid = DeviceIds.getOAID(pContext);
        if (TextUtils.isEmpty(oaid) && TextUtils.isEmpty(idfa)) {
            return null;
        }
        return StringFog.decrypt("");
    }

    /**
     * Falls back to a fixed label before any activity has resumed.
     */
    private String getIntervalReportInfo() {
        if (!TextUtils.isEmpty(m_sCurrentActvieActvityName)) {
            return m_sCurrentActvieActvityName;
        }
        return StringFog.decrypt("");
    }

    private String getLifeCycleReportInfo(String pType, String pActvityName) {
        return pType + StringFog.decrypt("") + pActvityName;
    }


    /**
     * Joins the type and message with a separator, or returns the type alone when the message is
     * null or empty.
     */
    private String getUserOperReportInfo(String pType, String pMsg) {
        if (!TextUtils.isEmpty(pMsg)) {
            return pType + StringFog.decrypt("") +pMsg;
        }
        return pType;
    }

    /**
     * Delegates with an empty status, so the four-argument task constructor is chosen and pInfoMsg
     * becomes the report status.
     */
    private void createUploadTask(final Context pContext, final String pPost, final String pInfoMsg, final boolean pIsNeedForever, final int pFailInrerval, final int pFailAddtime) {
        createUploadTask(pContext, pPost, pInfoMsg, "", pIsNeedForever, pFailInrerval, pFailAddtime);
    }

    /**
     * pPost always becomes the task's report type. With an empty pStatus, pType becomes the
     * status. Otherwise pType becomes the status and pStatus becomes the value field. Failures
     * while building or starting the task are only logged, so callers that already returned true
     * are not told.
     */
    private void createUploadTask(final Context pContext, final String pPost, final String pType, final String pStatus, final boolean pIsNeedForever, final int pFailInrerval, final int pFailAddtime) {
        try {
            RequestInfoManager pInstance = RequestInfoManager.getInstance();
            UploadReportUserInfoLogic pTask;
            if (TextUtils.isEmpty(pStatus)) {
                pTask = RequestInfoManager.getInstance().new UploadReportUserInfoLogic(pInstance, pContext, pPost, pType);
            } else {
                pTask = RequestInfoManager.getInstance().new UploadReportUserInfoLogic(pInstance, pContext, pPost, pStatus, pType);
            }
            pTask.setReportType(pIsNeedForever, pFailInrerval, pFailAddtime);
            pTask.startUpload();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage()));
        }
    }

    /**
     * Reads the cached ID for the current mode and does not trigger a new lookup.
     */
    private String getM_IDFAInfo(Context pContext) {
        return isUseGoogleId(pContext) ? DeviceIds.getCacheGoogleId(pContext) : DeviceIds.getCacheOaId(pContext);
    }

    /**
     * Returns false when the context or the reply is null, and persists nothing in that case.
     * Otherwise any value other than one specific "closed" string counts as on, and the result is
     * stored in prefs under the JSON key itself before being returned.
     */
    private boolean getOpenJsonResult(String pKey, JSONObject pRoot) {
        try {
            if (m_pAppContext == null) {
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                return false;
            }
            if (pRoot == null) {
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                return false;
            }
            String retStatus = pRoot.optString(pKey);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + pKey + StringFog.decrypt("") + retStatus);
            boolean isOpen = true;
            if (StringFog.decrypt("").equals(retStatus)) {
                isOpen = false;
            }

            SharedPrefs.getInstance(m_pAppContext);
            SharedPrefs.putBolean(pKey, isOpen);
            return isOpen;

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }

        return false;
    }

    /**
     * One upload. Identity, timing and counter fields are captured when the task is built. Retries
     * reuse that snapshot but resend the current attempt count, the global fail count and the base
     * map.
     */
    public class UploadReportUserInfoLogic {
        private RequestInfoManager m_pManager = null;
        private Context m_pCurContext = null;
        private int m_iRequesFailTryNum = 0;
        private boolean m_bForeverReport = false;
        private int m_iFailInterval = 0;
        private int m_iFailAddTime = 0;
        private String m_sUMID = "";
        private String m_sIDFA = "";
        private String m_sPostime = "";
        private String m_sResumeActvityCount = "";
        private String m_sAliveActvityCount = "";
        private String m_sCurTime = "";
        private String m_sReportType = "";
        private String m_sReportStatus = "";
        private String m_sReportValue = "";
        /**
         * Posted to the main looper for each retry, and calls uploadLogic again on the same task,
         * so m_iRequesFailTryNum keeps growing.
         */
        private final Runnable m_pRetryTask = new Runnable() {
            @Override
            public void run() {
                uploadLogic();
            }
        };

        /**
         * 上传操作
         */
        public UploadReportUserInfoLogic(RequestInfoManager pManager, Context pContext, String pType, String pStatus) {
            m_pManager = pManager;
            m_pCurContext = pContext;
            m_sReportType = pType;
            m_sReportStatus = pStatus;
            initCommonInfo();
        }

        /**
         * Fills the extra value field, and otherwise builds the same way as the four-argument
         * constructor.
         */
        public UploadReportUserInfoLogic(RequestInfoManager pManager, Context pContext, String pType, String pValue, String pStatus) {
            m_sReportValue = pValue;
            m_pManager = pManager;
            m_pCurContext = pContext;
            m_sReportType = pType;
            m_sReportStatus = pStatus;
            initCommonInfo();
        }

        /**
         * Snapshots the values sent with every attempt, including the send time, so a retried
         * request still reports its first creation time.
         */
        private void initCommonInfo() {
            m_sUMID = m_pManager.getUmengId(m_pCurContext);
            m_sIDFA = getM_IDFAInfo(m_pCurContext);
            m_sPostime = m_pManager.getCurPostime() + "";
            m_sResumeActvityCount = m_pManager.getResumeActvityCount() + "";
            m_sAliveActvityCount = m_pManager.getAliveActvityCount() + "";
            m_sCurTime = System.currentTimeMillis() + "";
        }

        /**
         * pFailForever makes failures retry indefinitely at a fixed interval. Otherwise the delay
         * grows by pFailAddtime seconds per failure, up to the manager's retry limit.
         */
        public void setReportType(final boolean pFailForever, final int pFailInrerval, final int pFailAddtime) {
            m_bForeverReport = pFailForever;
            m_iFailInterval = pFailInrerval;
            m_iFailAddTime = pFailAddtime;
        }

        private void startUpload() {
            uploadLogic();
        }

        /**
         * Builds the form from the base map, the snapshot and the counters, then posts it
         * asynchronously. The OkHttp callbacks run on OkHttp's own threads, not the main thread.
         */
        private void uploadLogic() {
            try {
                final long iCurThreadID = Thread.currentThread().getId();
                if (client == null) {
                    client = new OkHttpClient();
                }

                //添加body参数
                FormBody.Builder formBuilder = new FormBody.Builder();
                LogUtils.logInfo(TAG, StringFog.decrypt("") + iCurThreadID + StringFog.decrypt(""));
                LogUtils.logInfo(TAG, StringFog.decrypt("") + iCurThreadID + StringFog.decrypt("") + m_sReportType);
                LogUtils.logInfo(TAG, StringFog.decrypt("") + iCurThreadID + StringFog.decrypt("") + m_sReportStatus);
                LogUtils.logInfo(TAG, StringFog.decrypt("") + iCurThreadID + StringFog.decrypt("") + m_sCurTime);
                LogUtils.logInfo(TAG, StringFog.decrypt("") + iCurThreadID + StringFog.decrypt("") + m_sPostime);
                Map<String, String> pBaseInfo = m_pManager.getBaseInfoMap();
                if (pBaseInfo != null) {
                    LogUtils.logInfo(TAG, StringFog.decrypt("")+ pBaseInfo.toString());
                    // Entries whose value is null are skipped rather than passed to the form
                    // builder.
                    for (String key : pBaseInfo.keySet()) {
                        if(pBaseInfo.get(key) != null) {
                            formBuilder.add(key, pBaseInfo.get(key));
                        } else {
                            LogUtils.logInfo(TAG, StringFog.decrypt("") + key + StringFog.decrypt(""));
                        }
                    }
                }

                formBuilder.add(StringFog.decrypt(""), m_sUMID);
                formBuilder.add(StringFog.decrypt(""), m_sIDFA);
                formBuilder.add(StringFog.decrypt(""), m_sPostime);
                formBuilder.add(StringFog.decrypt(""), m_sResumeActvityCount);
                formBuilder.add(StringFog.decrypt(""), m_sAliveActvityCount);
                formBuilder.add(StringFog.decrypt(""), m_sCurTime);
                // Attempt number of this task, which is 0 on the first send.
                formBuilder.add(StringFog.decrypt(""), m_iRequesFailTryNum + "");
                formBuilder.add(StringFog.decrypt(""), m_pManager.getAllRequestFailCount() + "");
                formBuilder.add(StringFog.decrypt(""), m_sReportType);
                formBuilder.add(StringFog.decrypt(""), m_sReportStatus);
                formBuilder.add(StringFog.decrypt(""), m_sReportValue);

                FormBody requestBody = formBuilder.build();
                // Uses a built-in endpoint unless the config provides a non-empty URL.
                String m_sKurl = StringFog.decrypt("");
                String m_sUrlInit = equDebug.getConfigValue(StringFog.decrypt(""), m_pAppContext);
                if (!TextUtils.isEmpty(m_sUrlInit)) {
                    m_sKurl = m_sUrlInit;
                }
                Request request = new Request.Builder().url(m_sKurl).post(requestBody).build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.logWarn(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage()));
                        LogUtils.logWarn(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + call.toString());
                        doOnRequestFail();

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Reads the whole body before checking the status code, so error replies
                        // are logged too.
                        String ret = response.body().string();
                        LogUtils.logInfo(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + response.code());
                        LogUtils.logInfo(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + response.message());
                        LogUtils.logInfo(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + ret);
                        // A non-2xx status is a failure, and so is a 2xx reply that
                        // doOnRequestSuccess rejects. Both go through the same retry path.
                        if (!response.isSuccessful()) {
                            LogUtils.logError(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + response.code());
                            doOnRequestFail();
                        } else {
                            if (!doOnRequestSuccess(ret)) {
                                LogUtils.logError(TAG, StringFog.decrypt("")+ iCurThreadID + StringFog.decrypt("") + response.code());
                                doOnRequestFail();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
                // Errors thrown before the call is queued, such as building the request from a bad
                // URL, are counted and retried like network failures.
                doOnRequestFail();
            }
        }

        /**
         * Returns false, which triggers a retry, for a body that is not JSON or lacks the status
         * key. A reply whose status is not the success value returns true, so there is no retry
         * and no settings are applied.
         */
        private boolean doOnRequestSuccess(String s) {
            LogUtils.logInfo(TAG, StringFog.decrypt("") + s);
            try {
                JSONObject root = new JSONObject(s);
                if (!root.has(StringFog.decrypt(""))) {
                    LogUtils.logError(TAG, StringFog.decrypt("")+ s);
                    return false;
                }

                String retStatus = root.optString(StringFog.decrypt(""));
                if (!StringFog.decrypt("").equals(retStatus)) {
                    LogUtils.logWarn(TAG, StringFog.decrypt(""));
                    return true;
                }

                // The interval comes from optInt, so a value that is not numeric becomes 0. It is
                // used as seconds by the next scheduling of the periodic report.
                if (root.has(StringFog.decrypt(""))) {
                    int gameInfoReportInterval = root.optInt(StringFog.decrypt(""));
                    LogUtils.logInfo(TAG, StringFog.decrypt("") + gameInfoReportInterval);
                    m_pManager.updateGameInfoReportInterval(gameInfoReportInterval);
                }

                // setOpenStaus runs first, so the default-list switches it may change are already
                // in effect when setUmengKeyInfo and setStaticsEventFilter decide whether to empty
                // the built-in lists.
                setOpenStaus(root);
                setFaifRequest(root);
                setUmengKeyInfo(root);
                setStaticsEventFilter(root);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
            }
            return false;
        }

        /**
         * Empties the built-in filter list when the default switch is off; the list is not
         * refilled for the rest of the process. When the reply carries the filter array, the
         * server list is replaced with its entries.
         */
        private void setStaticsEventFilter(JSONObject pRoot) {
            try {
                if (pRoot == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_aStaticsEventFilterList == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_aOnlineStaticsEventFilterList == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }

                if (!m_bFilterStaticsEventKeyDeFault) {
                    LogUtils.logWarn(TAG, StringFog.decrypt(""));
                    m_aStaticsEventFilterList.clear();
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    LogUtils.logInfo(TAG, StringFog.decrypt(""));
                    m_aOnlineStaticsEventFilterList.clear();
                    JSONArray retArr = pRoot.optJSONArray(StringFog.decrypt(""));
                    for (int i = 0; i < retArr.length(); i++) {
                        // An element that is not a string throws a ClassCastException, caught
                        // below, which leaves the server list holding only the entries read so
                        // far.
                        String keyFilter = (String) retArr.get(i);
                        LogUtils.logInfo(TAG, StringFog.decrypt("") + keyFilter);
                        if(!m_aOnlineStaticsEventFilterList.contains(keyFilter.trim())) {
                            m_aOnlineStaticsEventFilterList.add(keyFilter);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage()));
            }
        }

        /**
         * Same replace-or-keep logic as the filter lists, applied to the keys that
         * sendUmengKeyInfo accepts.
         */
        private void setUmengKeyInfo(JSONObject pRoot) {
            try {
                if (pRoot == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_pManager == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_pAppContext == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_aUploadUmengList == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_lOnlineUploadUmengList == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (!m_bIsUmengKeyDeFault) {
                    LogUtils.logWarn(TAG, StringFog.decrypt(""));
                    m_aUploadUmengList.clear();
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    LogUtils.logInfo(TAG, StringFog.decrypt(""));
                    m_lOnlineUploadUmengList.clear();
                    // If the value is not an array, optJSONArray returns null. The length call
                    // then throws and is caught, leaving the server key list empty after the clear
                    // above.
                    JSONArray retArr = pRoot.optJSONArray(StringFog.decrypt(""));
                    for (int i = 0; i < retArr.length(); i++) {
                        String uMengKey = (String) retArr.get(i);
                        LogUtils.logInfo(TAG, StringFog.decrypt("") + uMengKey);
                        if(!m_lOnlineUploadUmengList.contains(uMengKey.trim())) {
                            m_lOnlineUploadUmengList.add(uMengKey);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage()));
            }
        }

        /**
         * Each present field goes through the manager's setter, so it is persisted. Tasks already
         * running keep the interval and increment they copied, while the retry limit is read live.
         */
        private void setFaifRequest(JSONObject pRoot) {
            try {
                if (pRoot == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_pManager == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_pAppContext == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (pRoot.has(StringFog.decrypt(""))) {
                    int m_requestFailInterval = pRoot.optInt(StringFog.decrypt(""));
                    LogUtils.logInfo(TAG, StringFog.decrypt("") + m_requestFailInterval);
                    m_pManager.setM_iRequestFailInterval(m_requestFailInterval);
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    int m_requestFaillAddTime = pRoot.optInt(StringFog.decrypt(""));
                    LogUtils.logInfo(TAG, StringFog.decrypt("") + m_requestFaillAddTime);
                    m_pManager.setM_requestFaillAddTime(m_requestFaillAddTime);
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    int m_FailTryMax = pRoot.optInt(StringFog.decrypt(""));
                    LogUtils.logInfo(TAG, StringFog.decrypt("")+ m_FailTryMax);
                    m_pManager.setM_iRequestFailTryMaxMum(m_FailTryMax);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
            }
        }


        /**
         * Each present key is turned into on or off by getOpenJsonResult and stored in prefs, so
         * initUpLoadConfig can restore it on the next launch. Keys missing from the reply leave
         * their switches unchanged.
         */
        private void setOpenStaus(JSONObject pRoot) {
            try {
                if (pRoot == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (m_pManager == null) {
                    LogUtils.logError(TAG, StringFog.decrypt(""));
                    return;
                }
                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setM_bIsUploadDataOpen(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setM_bIsLifeStyleUpLoad(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setM_bIsUserOperUpLoad(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setM_bIsUserStatusUpLoad(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setM_bIsUmengKeyUpLoad(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setM_bIsUmengKeyDeFault(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setFilterStaticsEventKeyDeFault(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }
                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setEnableStaticsEventFilter_Umeng(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setEnableStaticsEventFilter_Talkingdata(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setEnableStaticsEventFilter_GameAnalytic(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

                if (pRoot.has(StringFog.decrypt(""))) {
                    m_pManager.setEnableStaticsEventFilter_HuaWaiAnalytic(m_pManager.getOpenJsonResult(StringFog.decrypt(""), pRoot));
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
            }
        }


        /**
         * 请求失败相关联的操作
         */
        private void doOnRequestFail() {
            try {
                m_iRequesFailTryNum++;
                m_pManager.addReportFailInfo();
                if (m_bForeverReport) {
                    // Forever tasks, such as the launch reports, retry at a fixed interval with no
                    // limit.
                    new Handler(Looper.getMainLooper()).postDelayed(m_pRetryTask, m_iFailInterval * DEF_REQUEST_BASE_TICK);
                    return;
                }

                //一定次数后取消上报
                if (m_iRequesFailTryNum > m_iRequestFailTryMaxMum) {
                    LogUtils.logError(TAG, StringFog.decrypt("") + m_iRequesFailTryNum);
                    return;
                }

                // 重试间隔随失败次数线性递增
                new Handler(Looper.getMainLooper()).postDelayed(m_pRetryTask, (m_iFailInterval + (m_iRequesFailTryNum - 1) * m_iFailAddTime) * DEF_REQUEST_BASE_TICK);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
                doOnRequestFail();
            }
        }
    }
}
