/*
 * A process-wide singleton that collects basic app and device data and starts uploads to a server,
 * plus a set of on/off flags for event reporting. devicesInfoToServerHandle and
 * handleSaveUserSource both wait on the main thread until the library-loaded flag is true, then
 * hand off to initInfoToServer or SaveUserSourceRunnable. initInfoToServer records a start time
 * and calls createUploadTask, which stops any previous ReportUploader before starting a new one.
 * getBaseInfoMap builds a map of version, config values, package name and group index once and
 * then reuses it. tryGetIDFA starts IdfaFetchThread to read the OAID, and m_iOaidTryNum limits
 * when a new fetch may start.
 */
package zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.seltenix.template.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.inMul.DeviceIds;
import zenleRo.gamIteDestroy.expBusFlag.AppNameResolver;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.LogUtils;

import okhttp3.OkHttpClient;

public class immeBest {
    /**
     * Decrypted once when the class loads and used as the log tag for every log call in this
     * class.
     */
    private final static String TAG = StringFog.decrypt("");

    private Thread timThread;

    /**
     * Holds 0 until a request starts; initInfoToServer then sets it to the wall-clock millis at
     * the start of each request.
     */
    private long m_lStartRequestTime = 0L; //监控请求时间的

    private final String DEF_SEVER_URL = StringFog.decrypt("");
    private final String RESPONSE_STR = StringFog.decrypt("");
    private final String RESPONSE_CHANNEL_STR = StringFog.decrypt("");
    private final String RESPONSE_CHANNEL_NOTFOUND = StringFog.decrypt("");

    private String[] m_IFilsterArry;
    /**
     * Arrays.asList returns a fixed-size list backed by m_IFilsterArry, so set() writes through to
     * the array and add() or remove() throw UnsupportedOperationException.
     */
    List<String> m_filterList = Arrays.asList(m_IFilsterArry = new String[]{StringFog.decrypt(""),
            StringFog.decrypt("")});

    private final int DEF_REQUEST_OAID_TRY_INTERVAL = 200; //请求oaid,的try的时间
    long iSleepTickIntervalTime = 0; //休眠的单位时间
    private final int DEF_REQUEST_BASE_TICK = 1000; //当前请求的基础时间
    private final int DEF_REQUEST_OAID_TRY_MAX_NUM = 10; //try请求oaid的最大次数

    /**
     * -1 means no OAID fetch has started yet; tryGetIDFA raises it by one each time it starts a
     * fetch thread.
     */
    int m_iOaidTryNum = -1; //尝试请求的次数

    final int TRY_MAX_NUM = 200;// 最大尝试联网次数
    OkHttpClient client = null;
    /**
     * This flag and every report flag below start false and change only through their setters.
     */
    boolean m_bEnableReyunEventOneFullAd = false; //是否启用第一天全屏广告唤醒事件上报
    boolean m_bEnableReyunEventThreeFullAd = false; //是否启用第3天全屏广告唤醒事件上报
    boolean m_bEnableReyunEventFiveFullAd = false; //是否启用第5天全屏广告唤醒事件上报
    boolean m_bEnableReyunEventSevenFullAd = false; //是否启用第7天全屏广告唤醒事件上报

    boolean m_bEnableReyunEventTenFullAd = false; //是否启用第10天全屏广告唤醒事件上报

    boolean m_bEnableReyunEventClientOneFullAd = false; //是否启用客户端侧的第一天全屏广告唤醒事件上报


    boolean m_bEnableReyunEventOneVideoAd = false; //是否启用第一天视频广告唤醒事件上报
    boolean m_bEnableReyunEventOneNativeAd = false;//是否启用第一天原生广告唤醒事件上报

    boolean m_bEnableReyunEventOneFullAdClick = false;//是否启用第一天全屏广告点击事件上报
    boolean m_bEnableReyunEventOneNatvieAdClick = false;//是否启用第一天原生广告点击事件上报

    boolean m_bEnableReyunEventThreeNatvieAdClick = false;//是否启用第三天原生广告点击事件上报

    boolean m_bEnableReyunEventFiveNatvieAdClick = false;//是否启用第五天原生广告点击事件上报

    boolean m_bEnableReyunEventTwoFullAdClick = false;//是否启用第二天全屏广告点击事件上报

    boolean m_bEnableReyunEventThreeFullAdClick = false;//是否启用第三天全屏广告点击事件上报

    boolean m_bEnableReyunEventSevenNativeAdClick = false;//是否启用第七天原生广告点击事件上报



    public boolean isM_bEnableReyunEventTwoFullAdClick() {
        return m_bEnableReyunEventTwoFullAdClick;
    }

    public void setM_bEnableReyunEventTwoFullAdClick(boolean m_bEnableReyunEventTwoFullAdClick) {
        this.m_bEnableReyunEventTwoFullAdClick = m_bEnableReyunEventTwoFullAdClick;
    }

    public boolean isM_bEnableReyunEventThreeFullAdClick() {
        return m_bEnableReyunEventThreeFullAdClick;
    }

    public void setM_bEnableReyunEventThreeFullAdClick(boolean m_bEnableReyunEventThreeFullAdClick) {
        this.m_bEnableReyunEventThreeFullAdClick = m_bEnableReyunEventThreeFullAdClick;
    }

    public boolean isM_bEnableReyunEventSevenNativeAdClick() {
        return m_bEnableReyunEventSevenNativeAdClick;
    }

    public void setM_bEnableReyunEventSevenNativeAdClick(boolean m_bEnableReyunEventSevenNativeAdClick) {
        this.m_bEnableReyunEventSevenNativeAdClick = m_bEnableReyunEventSevenNativeAdClick;
    }





    public boolean isM_bEnableReyunEventOneFullAdClick() {
        return m_bEnableReyunEventOneFullAdClick;
    }

    public void setM_bEnableReyunEventOneFullAdClick(boolean m_bEnableReyunEventOneFullAdClick) {
        this.m_bEnableReyunEventOneFullAdClick = m_bEnableReyunEventOneFullAdClick;
    }

    public boolean isM_bEnableReyunEventOneNatvieAdClick() {
        return m_bEnableReyunEventOneNatvieAdClick;
    }

    public void setM_bEnableReyunEventOneNatvieAdClick(boolean m_bEnableReyunEventOneNatvieAdClick) {
        this.m_bEnableReyunEventOneNatvieAdClick = m_bEnableReyunEventOneNatvieAdClick;
    }

    public boolean isM_bEnableReyunEventThreeNatvieAdClick() {
        return m_bEnableReyunEventThreeNatvieAdClick;
    }

    public void setM_bEnableReyunEventThreeNatvieAdClick(boolean m_bEnableReyunEventThreeNatvieAdClick) {
        this.m_bEnableReyunEventThreeNatvieAdClick = m_bEnableReyunEventThreeNatvieAdClick;
    }

    public boolean isM_bEnableReyunEventFiveNatvieAdClick() {
        return m_bEnableReyunEventFiveNatvieAdClick;
    }

    public void setM_bEnableReyunEventFiveNatvieAdClick(boolean m_bEnableReyunEventFiveNatvieAdClick) {
        this.m_bEnableReyunEventFiveNatvieAdClick = m_bEnableReyunEventFiveNatvieAdClick;
    }

    public boolean isM_bEnableReyunEventOneNativeAd() {
        return m_bEnableReyunEventOneNativeAd;
    }

    public void setM_bEnableReyunEventOneNativeAd(boolean m_bEnableReyunEventOneNativeAd) {
        this.m_bEnableReyunEventOneNativeAd = m_bEnableReyunEventOneNativeAd;
    }

    public boolean isM_bEnableReyunEventOneVideoAd() {
        return m_bEnableReyunEventOneVideoAd;
    }

    public void setM_bEnableReyunEventOneVideoAd(boolean m_bEnableReyunEventOneVideoAd) {
        this.m_bEnableReyunEventOneVideoAd = m_bEnableReyunEventOneVideoAd;
    }

    public boolean isM_bEnableReyunEventClientOneFullAd() {
        return m_bEnableReyunEventClientOneFullAd;
    }

    public void setM_bEnableReyunEventClientOneFullAd(boolean m_bEnableReyunEventClientOneFullAd) {
        this.m_bEnableReyunEventClientOneFullAd = m_bEnableReyunEventClientOneFullAd;
    }

    public boolean isM_bEnableReyunEventThreeFullAd() {
        return m_bEnableReyunEventThreeFullAd;
    }

    public void setM_bEnableReyunEventThreeFullAd(boolean m_bEnableReyunEventThreeFullAd) {
        this.m_bEnableReyunEventThreeFullAd = m_bEnableReyunEventThreeFullAd;
    }

    public boolean isM_bEnableReyunEventFiveFullAd() {
        return m_bEnableReyunEventFiveFullAd;
    }

    public void setM_bEnableReyunEventFiveFullAd(boolean m_bEnableReyunEventFiveFullAd) {
        this.m_bEnableReyunEventFiveFullAd = m_bEnableReyunEventFiveFullAd;
    }

    public boolean isM_bEnableReyunEventSevenFullAd() {
        return m_bEnableReyunEventSevenFullAd;
    }

    public void setM_bEnableReyunEventSevenFullAd(boolean m_bEnableReyunEventSevenFullAd) {
        this.m_bEnableReyunEventSevenFullAd = m_bEnableReyunEventSevenFullAd;
    }

    public boolean isM_bEnableReyunEventTenFullAd() {
        return m_bEnableReyunEventTenFullAd;
    }

    public void setM_bEnableReyunEventTenFullAd(boolean m_bEnableReyunEventTenFullAd) {
        this.m_bEnableReyunEventTenFullAd = m_bEnableReyunEventTenFullAd;
    }

    public boolean isM_bEnableReyunEventOneFullAd() {
        return m_bEnableReyunEventOneFullAd;
    }

    public void setM_bEnableReyunEventOneFullAd(boolean m_bEnableReyunEventOneFullAd) {
        this.m_bEnableReyunEventOneFullAd = m_bEnableReyunEventOneFullAd;
    }

    /**
     * Read by devicesInfoToServerHandle and handleSaveUserSource on each polling pass; while it
     * returns false they keep reposting themselves.
     */
    public boolean isM_bIsHasLoadLib() {
        return m_bIsHasLoadLib;
    }

    /**
     * Setting this to true ends the polling loops, so their queued work runs on the next
     * main-thread pass.
     */
    public void setM_bIsHasLoadLib(boolean m_bIsHasLoadLib) {
        this.m_bIsHasLoadLib = m_bIsHasLoadLib;
    }


    SwitchInfo switchInfoListener;
    Context m_pAppContext;

    String m_sImei = null; //获取imei
    String m_sAndroid = null;

    /**
     * Stays false until setM_bIsHasLoadLib(true) is called; until then the two handle methods
     * repost every 1 ms.
     */
    private boolean m_bIsHasLoadLib = false; // 是否已经载入库，默认是没加载
    boolean m_bIsGetChannelInfo = false; //此标志，表明是否已经获取过渠道信息

    boolean m_bInitServerData = false; // 是否已经初始化应用的相关基础信息，默认没有

    boolean m_EnableRequest = true; //当前是否可以请求

    /**
     * Bound to the main looper, so every runnable posted through it runs on the UI thread,
     * whichever thread made the call.
     */
    Handler handler = new Handler(Looper.getMainLooper());; // 运行主线程

    /**
     * Built by the first successful getBaseInfoMap(Context) call and returned unchanged
     * afterwards, even if a later call passes a different context.
     */
    private Map<String, String> m_dBaseInfoMaps = null;

    /**
     * Raised only by addReportFailInfo; nothing shown here resets it, so it counts failures for
     * the life of the process.
     */
    private int m_iAllRequestFailCount = 0; //总的请求失败次数

    /**
     * The uploader currently running, if any; createUploadTask stops it before it replaces it, so
     * only one uploader is tracked at a time.
     */
    private ReportUploader m_pLastRequestObj = null; //请求的对象


    /**
     * Goes into the base info map as the string "1".
     */
    private int REQUEST_CITY = 1; //去请求服务器用的参数

    /**
     * volatile makes sure a thread that sees a non-null value also sees a fully built object,
     * which the double-checked locking in getInstance depends on.
     */
    private static volatile immeBest instance = null;

    private immeBest() { //单例模式
    }

    /**
     * A native method; the native library must be loaded before this is called, or the JVM throws
     * UnsatisfiedLinkError.
     */
    public static native boolean statBas();


    /**
     * 获取单例对象
     */
    public static immeBest getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {

            synchronized (immeBest.class) {
                if (instance == null) {
                    instance = new immeBest();

                }
            }
        }
        return instance;
    }


    /****
     * 用户信息向服务器提交
     * @param context
     */
    public void devicesInfoToServerHandle(final Context context) {

        LogUtils.logInfo(TAG, StringFog.decrypt(""));

        // Keeps reposting itself every 1 ms with no retry cap while the flag is false. If the flag
        // turns true after about 50 ms, roughly 50 reposts happen and then one initInfoToServer
        // runs, all on the main thread.
        if (isM_bIsHasLoadLib()) { //如果库已经载入，可以调用库
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    initInfoToServer(context);
                }
            });
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    devicesInfoToServerHandle(context);
                }
            }, 1);
        }
    }

    /***
     *
     * 初始化向服务器发送信息
     * @param context
     */
    final void initInfoToServer(Context context) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        // With a null context it returns before the timer is set, so no uploader is created and
        // m_lStartRequestTime keeps its old value.
        if (context == null) {

            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }

        // Reset on every call, so it always times the most recent request, not the first one.
        m_lStartRequestTime = System.currentTimeMillis();//开始计时请求数据的时间

        //直接发起请求即可，将上次请求记录的指针，请除掉
        createUploadTask(context);

    }

    /**
     * Returns "" when the installed versionName is null or empty. If the package lookup throws
     * NameNotFoundException, it returns the initial decrypted default instead.
     */
    public String getAppVersionName(Context context) {
        String versionName = StringFog.decrypt("");
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            if (TextUtils.isEmpty(versionName) || versionName.length() <= 0) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            String errMsg = e.getMessage();
            if (errMsg == null) {
                errMsg = "";
            }
            LogUtils.logError(TAG, errMsg);
        }
        return versionName;
    }

    public boolean isM_bIsGetChannelInfo() {
        return m_bIsGetChannelInfo;
    }

    public void setM_bIsGetChannelInfo(boolean m_bIsGetChannelInfo) {
        this.m_bIsGetChannelInfo = m_bIsGetChannelInfo;
    }

    /****
     *
     *  获取基础信息
     * @return
     */


    final Map<String, String> getBaseInfoMap() {
        // Returns null when no app context has been stored, so callers must check for null before
        // reading the map.
        if (m_pAppContext == null) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return null;
        }
        return getBaseInfoMap(m_pAppContext);
    }


    private Map<String, String> getBaseInfoMap(final Context context) {

        // Once built, the map is shared by every caller; changing the returned map changes what
        // later callers see.
        if (m_dBaseInfoMaps != null) { //如果基础信息已经获取，直接返回数据
            return m_dBaseInfoMaps;
        }

        m_dBaseInfoMaps = new HashMap<>(); //初始化数据

        // Each lookup uses the application context, so a short-lived Activity context passed in is
        // not what gets used.
        String appVersionName = getAppVersionName(context.getApplicationContext());
        String configValue = equDebug.getConfigValue(StringFog.decrypt(""), context.getApplicationContext());
        String packageName = equDebug.getPackageName(context.getApplicationContext());

        LogUtils.logInfo(TAG, StringFog.decrypt("") + configValue);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + isM_bIsHasLoadLib());
        String appName = AppNameResolver.resolve(configValue);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + appName);
        String groupNumStr = equDebug.getConfigValue(StringFog.decrypt(""), context.getApplicationContext());
        int iGroupNum = 0;
        try {
            // A missing or non-numeric value makes Integer.valueOf throw, which the catch absorbs,
            // leaving the count at 0. For example, "3" gives 3 while "abc" or null gives 0.
            iGroupNum = Integer.valueOf(groupNumStr);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
        // The group index comes from the package name and the parsed group count, and it is stored
        // below as a string.
        int groupIndex = ActivityChecker.getGroupIndex(packageName, iGroupNum);
        LogUtils.logInfo(TAG, StringFog.decrypt("") + groupIndex);

        // Ints are stored as strings by concatenating with "", so groupIndex 2 is stored as "2".
        m_dBaseInfoMaps.put(StringFog.decrypt(""), "" + groupIndex);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), packageName);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), configValue);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), appVersionName);
        m_dBaseInfoMaps.put(StringFog.decrypt(""), "" + REQUEST_CITY);
        // The app-name entry is added only when AppNameResolver returns a non-empty name;
        // otherwise that key is left out of the map.
        if (!TextUtils.isEmpty(appName)) { //有名字在这使用参数
            m_dBaseInfoMaps.put(StringFog.decrypt(""), appName);
        }

        return m_dBaseInfoMaps;
    }


    /***
     * 增加提交错误的次数
     */
    final void addReportFailInfo() {
        m_iAllRequestFailCount++;
    }

    /***
     * 获取总失败次数
     */
    final int getAllRequestFailCount() {
        return m_iAllRequestFailCount;
    }

    /***
     * 创建上传任务
     * @param context
     */
    final void createUploadTask(Context context) {
        try {
            // The constructor is private and only getInstance creates an object, so obj is the
            // same object as this; ReportUploader receives it twice.
            immeBest obj = getInstance();
            // Stopping and clearing the old uploader first keeps two uploads from running under
            // the same tracked reference.
            if (m_pLastRequestObj != null) { //还没请求完成，先去除那个请求的指针，然后调用相关退出
                LogUtils.logInfo(TAG, StringFog.decrypt("") + m_pLastRequestObj);
                m_pLastRequestObj.stop();
                m_pLastRequestObj = null;
            }
            m_pLastRequestObj = new ReportUploader(this, obj, context);
            m_pLastRequestObj.startUpload();

        } catch (Exception e) {
            // Any exception while creating or starting the uploader is logged and swallowed, so
            // callers get no failure signal from this method.
            e.printStackTrace();
            //报告异常
            String errMsg = StringFog.decrypt("") + (e.getMessage() == null ? "" : e.getMessage());
            LogUtils.logError(TAG, errMsg);
        }
    }


    /**
     * 获取应用的唯一标识符
     */
    final String getM_IDFAInfo(Context context) {
        // Returns whatever DeviceIds.getOAID gives for this context, null or empty included.
        return DeviceIds.getOAID(context);
    }

    /***
     *  获取启动重试上报
     * @param context
     * @return 没有OAID时返回null
     */
    final String getLaunchRetryReportInfo(final Context context) {
        // Returns null when the OAID is null or empty; otherwise it returns a fixed decrypted
        // string, not the OAID itself.
        String oaidData = DeviceIds.getOAID(context); //从应用上获取数据
        if (TextUtils.isEmpty(oaidData)) {
            return null;
        }
        return StringFog.decrypt("");
    }

    /**
     * 尝试获取IDFA
     */
    final void tryGetIDFA(final Context context, boolean bIsSaveJsonStep) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        if (context == null) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }

        // The first call passes because the counter is -1. After that, a new fetch starts only
        // when bIsSaveJsonStep is true: -1 becomes 0 and a thread starts, a later plain call sees
        // 0 and returns, and a call with the flag set moves it to 1 and starts another thread.
        if (m_iOaidTryNum >= 0 && !bIsSaveJsonStep) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return;
        }

        m_iOaidTryNum++; //尝试的次数++
        // The thread receives this object, so whatever it fetches is handled against the
        // singleton's state.
        new IdfaFetchThread(this, context).start();
    }

    /***
     *
     * @param context
     * @param appID
     * @param channel
     * @param bIsHavePlayStore
     * @param SaveUserGroup
     */
    final void handleSaveUserSource(final Context context, final String appID, final String channel,
                                    boolean bIsHavePlayStore, final String SaveUserGroup) {

        // Uses the same 1 ms main-thread polling as devicesInfoToServerHandle. The context is only
        // carried along for the reposts, because the final runnable receives this object rather
        // than the context.
        if (isM_bIsHasLoadLib()) { //如果库已经载入，可以调用库

            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            handler.post(new SaveUserSourceRunnable(this, appID, channel, bIsHavePlayStore, SaveUserGroup));

        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleSaveUserSource(context, appID, channel, bIsHavePlayStore, SaveUserGroup);
                }
            }, 1);
        }
    }

    /**
     * Returns the listener last set, or null if none was set.
     */
    public SwitchInfo getSwitchInfoListener() {
        return switchInfoListener;
    }

    public void setSwitchInfoListener(SwitchInfo switchInfoListener) {
        this.switchInfoListener = switchInfoListener;
    }

    /**
     * A single-method callback with no arguments, so a lambda can implement it.
     */
    public interface SwitchInfo {
        void onSwitchInfoGet();
    }
}
