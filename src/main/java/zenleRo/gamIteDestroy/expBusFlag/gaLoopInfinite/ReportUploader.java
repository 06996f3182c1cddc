/*
 * Collects device identifiers and stored attribution settings, posts them as a form to a
 * configurable endpoint, and applies the server's reply to shared state on the host immeBest
 * object. startUpload runs uploadLogic, which checks the stop flag and the host's overall failure
 * count. It then either hands cached attribution data to host.handleSaveUserSource and returns, or
 * builds a form from m_pManager.getBaseInfoMap plus the identifiers and enqueues an OkHttp call
 * with an UploadCallback. doOnRequestSuccess parses a reply, updates host flags and the
 * preferences store, and returns a boolean to its caller, while doOnRequestAgain records a
 * failure, sleeps and reruns uploadLogic. Host fields such as m_sImei, m_sAndroid, client,
 * m_EnableRequest and iSleepTickIntervalTime are read and written here, so they are shared with
 * every other user of the host.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.seltenix.template.StringFog;

import java.util.Map;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.recoBracket.app.utils.LogUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One upload cycle bound to one manager and one context; the same instance is passed to
 * UploadCallback so the reply comes back to it.
 */
public class ReportUploader {

    /**
     * Supplies the base form fields through getBaseInfoMap and receives each failure through
     * addReportFailInfo.
     */
    private immeBest m_pManager;
    /**
     * Context used both for the preference stores and for system service lookups.
     */
    private Context m_pCurContext;
    private boolean m_bForeverReport;
    private int m_iFailInterval;
    private int m_iFailAddTime;
    /**
     * Identifier fetched from the host at construction, and fetched again in uploadLogic whenever
     * it is empty or equals a fixed marker value.
     */
    private String m_sIDFA;
    /**
     * Decimal text of m_iStartTime, used only as a label in the log lines.
     */
    private String m_sCurTime;
    /**
     * Set once at construction and never reset, so the elapsed time in doOnRequestAgain keeps
     * growing across all retries of this instance.
     */
    private long m_iStartTime;
    /**
     * Read only at the top of uploadLogic, so a request that is already enqueued still runs to its
     * callback.
     */
    private boolean m_bNeedStop;
    final immeBest host;

    /**
     * Every field is first reset to a default and the manager and context are assigned afterwards;
     * initCommonInfo must come last because it passes m_pCurContext to the host.
     */
    public ReportUploader(immeBest host, immeBest pManager, Context pContext) {
        this.host = host;
        this.m_pManager = null;
        this.m_pCurContext = null;
        this.m_bForeverReport = false;
        this.m_iFailInterval = 0;
        this.m_iFailAddTime = 0;
        this.m_sIDFA = "";
        this.m_sCurTime = "";
        this.m_iStartTime = 0;
        this.m_bNeedStop = false;
        this.m_pManager = pManager;
        this.m_pCurContext = pContext;
        initCommonInfo();
    }

    /**
     * Takes effect the next time uploadLogic runs, for example on the next retry from
     * doOnRequestAgain, which then only logs and returns.
     */
    public void stop() {
        this.m_bNeedStop = true;
    }

    /**
     * The start time fixes the base for retry backoff; if it reads 1700 ms, m_sCurTime becomes the
     * text "1700".
     */
    private void initCommonInfo() {
        this.m_sIDFA = this.host.getM_IDFAInfo(this.m_pCurContext);
        this.m_iStartTime = System.currentTimeMillis();
        this.m_sCurTime = "" + this.m_iStartTime;
    }

    /**
     * Writes to a private preferences file (mode 0) shared with getCacheDeviceId; commit writes
     * synchronously and blocks until the value is stored.
     */
    public void saveCacheDeviceId(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(StringFog.decrypt(""), 0).edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Returns null when the key is absent, which TextUtils.isEmpty treats the same as an empty
     * value.
     */
    private String getCacheDeviceId(Context context, String key) {
        return context.getSharedPreferences(StringFog.decrypt(""), 0).getString(key, null);
    }

    /**
     * 获取手机IMEI
     */
    public String getIMEI(Context context) {
        try {
            // A cached value wins, so the telephony service is queried only until something has
            // been stored.
            String cacheDeviceId = getCacheDeviceId(context, StringFog.decrypt(""));
            if (!TextUtils.isEmpty(cacheDeviceId)) {
                return cacheDeviceId;
            }
            // The service lookup may return null, in which case nothing is cached and the method
            // falls through to return an empty string.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt(""));
            if (telephonyManager != null) {
                // getDeviceId can throw a SecurityException when the app lacks phone-state
                // permission; that lands in the catch and the method returns an empty string.
                saveCacheDeviceId(context, StringFog.decrypt(""), telephonyManager.getDeviceId());
                String deviceId = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarn(StringFog.decrypt(""), e.getMessage());
        }
        // Returns an empty string, never null, so once uploadLogic stores this in host.m_sImei its
        // null check no longer calls this method again.
        return "";
    }

    /**
     * 获取AndroidId
     */
    public String getAndroidId(Context context) {
        try {
            // The cache is checked first, as in getIMEI, so the secure settings are read only
            // while no value has been stored.
            String cacheDeviceId = getCacheDeviceId(context, StringFog.decrypt(""));
            if (!TextUtils.isEmpty(cacheDeviceId)) {
                return cacheDeviceId;
            }
            // Read from Settings.Secure through the content resolver; only a non-empty result is
            // cached and returned.
            String androidId = Settings.Secure.getString(context.getContentResolver(), StringFog.decrypt(""));
            if (!TextUtils.isEmpty(androidId)) {
                saveCacheDeviceId(context, StringFog.decrypt(""), androidId);
                return androidId;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarn(StringFog.decrypt(""), e.getMessage());
        }
        // An empty result, like in getIMEI, marks host.m_sAndroid as non-null so later runs do not
        // query again.
        return "";
    }

    /**
     * Entry point for a cycle; the preparation runs on the caller's thread and only the HTTP
     * exchange is asynchronous.
     */
    final void startUpload() {
        uploadLogic();
    }

    private void uploadLogic() {
        final long threadId;
        // A stopped cycle only logs and returns, so no request is sent and no retry is scheduled.
        if (m_bNeedStop) {
            LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + m_sCurTime);
        } else if (this.host.getAllRequestFailCount() > this.host.TRY_MAX_NUM) {
            LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + this.host.getAllRequestFailCount());
        } else {
            try {
                String url;
                // getInstance is called with this context before each getPrefs read, so the store
                // is bound before every lookup.
                SharedPrefs.getInstance(this.m_pCurContext);
                String appId = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), "");
                SharedPrefs.getInstance(this.m_pCurContext);
                String channel = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), "");
                SharedPrefs.getInstance(this.m_pCurContext);
                String reyunCid = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), "");
                SharedPrefs.getInstance(this.m_pCurContext);
                boolean havePlayStore = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                // Each host event flag is restored from its stored value, defaulting to false, so
                // they hold the last persisted state before any reply arrives.
                this.host.m_bEnableReyunEventOneFullAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventThreeFullAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventFiveFullAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventSevenFullAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventTenFullAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventClientOneFullAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventOneVideoAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventOneNativeAd = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventOneFullAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventOneNatvieAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventThreeNatvieAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventFiveNatvieAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventTwoFullAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventThreeFullAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                SharedPrefs.getInstance(this.m_pCurContext);
                this.host.m_bEnableReyunEventSevenNativeAdClick = SharedPrefs.getPrefs().getBoolean(StringFog.decrypt(""), false);
                // A stored appId that is non-empty, not in the host's filter list and not the
                // marker value is handed to the host as it is, and no request is sent in this run.
                if (!TextUtils.isEmpty(appId) && !this.host.m_filterList.contains(appId) && !StringFog.decrypt("").equals(appId)) {
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + appId);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + channel);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + havePlayStore);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + reyunCid);
                    this.host.handleSaveUserSource(this.host.m_pAppContext, appId, channel, havePlayStore, reyunCid);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt(""));
                    return;
                }
                // When the stored appId equals the marker value it is still passed to the host,
                // but unlike the branch above the run goes on to send a request.
                if (StringFog.decrypt("").equals(appId)) {
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + appId);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + channel);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + havePlayStore);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + reyunCid);
                    this.host.handleSaveUserSource(this.host.m_pAppContext, appId, channel, havePlayStore, reyunCid);
                }
                // A missing identifier is fetched again from the host; if that is still empty,
                // tryGetIDFA is started and this run continues with whatever m_sIDFA now holds.
                if (TextUtils.isEmpty(this.m_sIDFA) || StringFog.decrypt("").equals(this.m_sIDFA)) {
                    LogUtils.logWarn(StringFog.decrypt(""), StringFog.decrypt(""));
                    this.m_sIDFA = this.host.getM_IDFAInfo(this.m_pCurContext);
                    if (TextUtils.isEmpty(this.m_sIDFA)) {
                        this.host.tryGetIDFA(this.m_pCurContext, false);
                    }
                }
                if (this.host.m_sImei == null) {
                    this.host.m_sImei = getIMEI(this.m_pCurContext);
                }
                if (this.host.m_sAndroid == null) {
                    this.host.m_sAndroid = getAndroidId(this.m_pCurContext);
                }
                // With none of the three identifiers available the run ends here, without calling
                // doOnRequestAgain, so no retry follows.
                if (TextUtils.isEmpty(this.host.m_sImei) && TextUtils.isEmpty(this.host.m_sAndroid) && TextUtils.isEmpty(this.m_sIDFA)) {
                    LogUtils.logWarn(StringFog.decrypt(""), StringFog.decrypt(""));
                    return;
                }
                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt(""));
                // When the host reports its library loaded, appId differs from the fixed values
                // and immeBest.statBas is false, the run ends without a request or retry.
                if (this.host.isM_bIsHasLoadLib() && !StringFog.decrypt("").equals(appId)
                        && !StringFog.decrypt("").equals(appId) && !immeBest.statBas()) {
                    LogUtils.logWarn(StringFog.decrypt(""), StringFog.decrypt(""));
                    return;
                }
                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt(""));
                // If the host has requests switched off, for example after a reply set
                // m_EnableRequest to false, the run only logs the warning below and ends.
                if (this.host.m_EnableRequest) {
                    // The id of the preparing thread is kept for log lines and handed to
                    // UploadCallback.
                    threadId = Thread.currentThread().getId();
                    // The client is created lazily once on the host and reused by every later
                    // request.
                    if (this.host.client == null) {
                        this.host.client = new OkHttpClient();
                    }
                    FormBody.Builder builder = new FormBody.Builder();
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + threadId + StringFog.decrypt(""));
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + threadId + StringFog.decrypt("") + this.m_sCurTime);
                    // Base fields come first; entries whose value is null are skipped and logged
                    // so they never reach the form builder.
                    Map<String, String> map = this.m_pManager.getBaseInfoMap();
                    if (map != null) {
                        LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + map.toString());
                        for (String key : map.keySet()) {
                            if (map.get(key) != null) {
                                builder.add(key, map.get(key));
                            } else {
                                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + key + StringFog.decrypt(""));
                            }
                        }
                    }
                    // The identifiers are appended after the base fields, and the builder keeps
                    // both entries if a name repeats.
                    builder.add(StringFog.decrypt(""), this.m_sIDFA);
                    builder.add(StringFog.decrypt(""), this.host.m_sImei);
                    builder.add(StringFog.decrypt(""), this.host.m_sAndroid);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + this.m_sIDFA);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + this.host.m_sImei);
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + this.host.m_sAndroid);
                    // The host's total failure count is sent as decimal text, for example "2".
                    builder.add(StringFog.decrypt(""), this.host.getAllRequestFailCount() + "");
                    FormBody body = builder.build();
                    // A non-empty value from equDebug.getConfigValue replaces the default address.
                    url = StringFog.decrypt("");
                    String configUrl = equDebug.getConfigValue(StringFog.decrypt(""), this.host.m_pAppContext);
                    if (!TextUtils.isEmpty(configUrl)) {
                        url = configUrl;
                    }
                    LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + url);
                    // enqueue returns at once; success or failure is handled later in
                    // UploadCallback, which holds this instance and the thread id.
                    this.host.client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new UploadCallback(this, threadId));
                    return;
                }
                LogUtils.logWarn(StringFog.decrypt(""), StringFog.decrypt(""));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(StringFog.decrypt(""), e.getMessage() != null ? e.getMessage() : "");
                doOnRequestAgain(false);
            }
        }
    }

    /**
     * Returns false for the marker appId, for unparsable input or when any step throws; returns
     * true when requests are switched off or the reply was applied.
     */
    final boolean doOnRequestSuccess(String response) {
        LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + response);
        try {
            JSONObject json = new JSONObject(response);
            // optString yields an empty string when the field is absent, so appId is never null in
            // the comparisons below.
            String appId = json.optString(StringFog.decrypt(""));
            if (StringFog.decrypt("").equals(appId)) {
                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt(""));
                return false;
            }
            String requestSwitch = json.optString(StringFog.decrypt(""));
            // Any switch value other than the expected one turns off requests on the host and
            // returns at once, leaving flags and stored values untouched.
            if (!StringFog.decrypt("").equals(requestSwitch)) {
                this.host.m_EnableRequest = false;
                return true;
            }
            String empty = "";
            // Absent fields become empty strings; a present but non-string field is converted by
            // getString.
            String channel = json.has(StringFog.decrypt("")) ? json.getString(StringFog.decrypt("")) : empty;
            String havePlayStoreText = json.has(StringFog.decrypt("")) ? json.getString(StringFog.decrypt("")) : empty;
            String reyunCid = json.has(StringFog.decrypt("")) ? json.getString(StringFog.decrypt("")) : empty;
            String sleepInterval = json.has(StringFog.decrypt("")) ? json.getString(StringFog.decrypt("")) : empty;
            if (!TextUtils.isEmpty(sleepInterval)) {
                // The value is read as milliseconds by doOnRequestAgain; non-numeric text throws
                // NumberFormatException, which the catch turns into a false result.
                this.host.iSleepTickIntervalTime = Long.valueOf(sleepInterval);
            }
            String switchInfo = json.has(StringFog.decrypt("")) ? json.getString(StringFog.decrypt("")) : empty;
            if (!TextUtils.isEmpty(switchInfo)) {
                // The switch field holds a JSON object encoded as a string; malformed text throws
                // and ends the method with false.
                JSONObject switchJson = new JSONObject(switchInfo);
                // Every flag is overwritten, so a key missing from the switch object sets its flag
                // to false even if it was restored as true earlier.
                this.host.m_bEnableReyunEventOneFullAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventThreeFullAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventFiveFullAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventSevenFullAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventTenFullAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventClientOneFullAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventOneVideoAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventOneNativeAd = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventOneFullAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventOneNatvieAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventThreeNatvieAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventFiveNatvieAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventTwoFullAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventThreeFullAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                this.host.m_bEnableReyunEventSevenNativeAdClick = getReyunEnableStr(switchJson, StringFog.decrypt(""));
                if (this.host.m_bEnableReyunEventOneFullAd || this.host.m_bEnableReyunEventThreeFullAd || this.host.m_bEnableReyunEventFiveFullAd || this.host.m_bEnableReyunEventSevenFullAd || this.host.m_bEnableReyunEventTenFullAd || this.host.m_bEnableReyunEventClientOneFullAd || this.host.m_bEnableReyunEventOneVideoAd || this.host.m_bEnableReyunEventOneNativeAd || this.host.m_bEnableReyunEventOneFullAdClick || this.host.m_bEnableReyunEventOneNatvieAdClick || this.host.m_bEnableReyunEventThreeNatvieAdClick || this.host.m_bEnableReyunEventFiveNatvieAdClick || this.host.m_bEnableReyunEventTwoFullAdClick || this.host.m_bEnableReyunEventThreeFullAdClick || this.host.m_bEnableReyunEventSevenNativeAdClick) {
                    // The listener is called only when at least one flag ended up true, and only
                    // if one is registered.
                    if (this.host.switchInfoListener != null) {
                        this.host.switchInfoListener.onSwitchInfoGet();
                    }
                }
            }
            // Only an exact match with the expected text counts as true; an empty or missing field
            // gives false.
            boolean havePlayStore = StringFog.decrypt("").equals(havePlayStoreText);
            SharedPrefs.getInstance(this.m_pCurContext);
            String savedAppId = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), "");
            // The four reply values are saved through the app context and then handed to the host,
            // so the next uploadLogic run can take its cached path.
            if (!savedAppId.equals(StringFog.decrypt("")) || !appId.equals(savedAppId)) {
                SharedPrefs.getInstance(this.host.m_pAppContext);
                SharedPrefs.putString(StringFog.decrypt(""), appId);
                SharedPrefs.getInstance(this.host.m_pAppContext);
                SharedPrefs.putString(StringFog.decrypt(""), channel);
                SharedPrefs.getInstance(this.host.m_pAppContext);
                SharedPrefs.putBolean(StringFog.decrypt(""), havePlayStore);
                SharedPrefs.getInstance(this.host.m_pAppContext);
                SharedPrefs.putString(StringFog.decrypt(""), reyunCid);
                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + reyunCid);
                this.host.handleSaveUserSource(this.host.m_pAppContext, appId, channel, havePlayStore, reyunCid);
            }
            // The marker appId still returns false here, after the values above have been saved.
            if (StringFog.decrypt("").equals(appId)) {
                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt(""));
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(StringFog.decrypt(""), e.getMessage() != null ? e.getMessage() : "");
            return false;
        }
    }

    /**
     * Returns true only when the field equals the expected text, and then also persists true under
     * the same key; a false result writes nothing, so a stored true from an earlier reply stays in
     * the store.
     */
    private boolean getReyunEnableStr(JSONObject json, String key) throws JSONException {
        String value = json.has(key) ? json.getString(key) : "";
        if (StringFog.decrypt("").equals(value)) {
            LogUtils.logInfo(StringFog.decrypt(""), key + StringFog.decrypt(""));
            SharedPrefs.getInstance(this.host.m_pAppContext);
            SharedPrefs.putBolean(key, true);
            return true;
        }
        return false;
    }

    /**
     * Records a failure, waits, then reruns the whole of uploadLogic, so every gate in it,
     * including stop() and the failure limit, can end the cycle.
     */
    final void doOnRequestAgain(boolean quickRetry) {
        try {
            this.m_pManager.addReportFailInfo();
            long elapsed = System.currentTimeMillis() - this.m_iStartTime;
            long sleepTime;
            // a server-given interval wins; otherwise wait longer the longer uploading has been failing
            if (this.host.iSleepTickIntervalTime > 0) {
                sleepTime = this.host.iSleepTickIntervalTime;
            } else if (elapsed <= 3000) {
                sleepTime = quickRetry ? 300 : 600;
            } else if (elapsed <= 5000) {
                sleepTime = quickRetry ? 600 : 1000;
            } else if (elapsed > 30000 || !quickRetry) {
                sleepTime = 3000;
            } else {
                sleepTime = 1000;
            }
            LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + sleepTime);
            // Sleeps on whichever thread called this method, blocking it for the whole delay.
            Thread.sleep(sleepTime);
            uploadLogic();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(StringFog.decrypt(""), e.getMessage() == null ? "" : e.getMessage());
            // On an exception, such as an interrupted sleep, the method calls itself with the same
            // flag, which records one more failure before the next wait.
            doOnRequestAgain(quickRetry);
        }
    }
}
