/*
 * Walks through the library's entry points in one run, printing each result to standard output
 * instead of asserting. It covers the Application and current Activity, config and device values,
 * analytics events, loading dialogs and the popup, the zoom view and image loading. It goes on to
 * sharing, the cloud-config store, the Xiaomi ad platform, the exit dialog, the push cache and the
 * video cache. Every step that posts work is followed by an idle or a timed idle of the main
 * looper, so the next print sees its effects. All steps share the one game Activity and the
 * Application's static state. The share step reuses the PNG written for the image step, so the
 * order of steps matters.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ad.manager.base.XiaomiAdManager;
import app.core.analytics.StatisticsHelper;
import com.bytedance.applog.AppLog;
import com.engine.helper.constant.AdAppCustomHelper;
import com.engine.helper.view.LoadingPlugDialog;
import com.gameanalytics.sdk.GameAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.kochava.base.Tracker;
import com.umeng.cconfig.a.b_2;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.dispatch.ShareAuthManager;
import com.umeng.socialize.media.UMImage;
import com.qq.e.comm.plugin.y.c;
import com.seltenix.adpush.utils.VideoCacheUtil;
import com.qq.e.comm.plugin.y.f;
import com.qq.e.comm.plugin.y.g;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.tenddata.TalkingDataSDK;

import zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses.NetworkStateMonitor;
import zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses.VendorSettingsLauncher;
import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.gamIteDestroy.expBusFlag.widgets.LoadingPopup;
import zenleRo.gamIteDestroy.expBusFlag.widgets.ZoomImageView;
import sdk.ads.push.PushCacheManager;
import zenleRo.recoBracket.app.utils.LoadingUtils;
import zenleRo.recoBracket.liOvSpe.videocache.CacheConfig;
import zenleRo.recoBracket.dialBinary.AdScheduler;
import zenleRo.recoBracket.dialBinary.StartupSplashAdManager;
import zenleRo.gamIteDestroy.expBusFlag.launchrecord.LaunchRecordStore;
import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;

/** The game's part: Robolectric starts the manifest's Application, this starts a game Activity and calls the library. */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    /**
     * An empty Activity subclass, so the started Activity has a class of its own rather than plain
     * android.app.Activity.
     */
    public static class GameActivity extends Activity {
    }

    /**
     * Prefixes each line with [example] and the step name, so the output reads as a log of the
     * run.
     */
    static void print(String job, Object result) {
        System.out.println("[example] " + job + ": " + result);
    }

    /**
     * Prints whichever callback of c arrives: the failure code, or the bitmap and its fromCache
     * flag.
     */
    static class ImageListener implements c {
        public void a(String url, int code, Exception exception) {
            print("image load failed " + url, code);
        }

        public void a(String url, ImageView view, g result) {
            print("image loaded " + url, "bitmap " + result.bitmap + ", from cache " + result.fromCache);
        }
    }

    /**
     * Runs the f on a single-thread executor and waits with get(), so the work runs off the main
     * thread and any exception it throws fails the run. The looper idle afterwards delivers
     * anything the run posted to the main thread before the next step.
     */
    static void loadImage(String url, ImageView view) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new f(url, view, new ImageListener(), false, false, null)).get();
        executor.shutdown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        print("application", RuntimeEnvironment.getApplication().getClass().getName());
        // setup() creates, starts and resumes the Activity, so CurrentActivityHolder already
        // points at it on the next line.
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        print("current activity", CurrentActivityHolder.getCurrentActivity());
        print("config channel", equDebug.getConfigValue("channel"));
        // The quotes make an empty result show as two quote marks rather than as nothing.
        print("config missing key", "'" + equDebug.getConfigValue("no_such_key") + "'");
        print("package name", equDebug.getPackageName());
        print("version", equDebug.getVersionString() + " / " + equDebug.getVersionCode());
        print("country", equDebug.getCountryCode());
        print("language", equDebug.getLocaleLanguage());
        print("time zone", equDebug.getTimeZoneOffset());
        print("3 MB", equDebug.formatByteSize(3L * 1024 * 1024));
        print("device info json", equDebug.getDeviceInfoJson());
        print("launch record", LaunchRecordStore.getRecord());
        StartupSplashAdManager.getInstance().initStartupSplashAd(game);
        print("startup splash ready (portrait; the Xiaomi portrait splash is empty)", StartupSplashAdManager.isReady());
        print("net connected / wifi / vpn / permission", NetworkStateMonitor.isNetConnected() + " / "
                + NetworkStateMonitor.hasWifi() + " / " + NetworkStateMonitor.isVPNConnected() + " / " + NetworkStateMonitor.hasPermission());
        // Robolectric records the started Intent instead of launching it. getNextStartedActivity
        // returns that Intent, or null if none was started.
        new VendorSettingsLauncher(game).openVendorSettings();
        print("vendor settings page", shadowOf(game).getNextStartedActivity());
        print("custom int / float / boolean / absent", AdAppCustomHelper.getIntegerConfig("ad_interval_seconds", 0) + " / "
                + AdAppCustomHelper.getFloatConfig("native_banner_scale", 1f) + " / "
                + AdAppCustomHelper.getBooleanConfig("enable_banner", false) + " / " + AdAppCustomHelper.getConfig("absent"));
        AdAppCustomHelper.put("level", "12");
        print("client value", AdAppCustomHelper.getClientMsgValue("level"));
        StatisticsHelper.sendEvent("level_start");
        StatisticsHelper.sendEventWithValue("level_up", "3");
        StatisticsHelper.sendEventWithCount("coins", 5);
        StatisticsHelper.sendCustomEvent("shop", "sword");
        StatisticsHelper.reportEvaEvent("rate");
        StatisticsHelper.sendAppLogEvent("purchase", "sword");
        // The return value is quoted so an empty string shows plainly.
        print("online params", "'" + StatisticsHelper.setOnlineParams("{}") + "'");
        // Runs posted event work before reading the SDKs' received lists, so the print shows every
        // event that got through.
        shadowOf(Looper.getMainLooper()).idle();
        print("events reaching TalkingData / GameAnalytics / Kochava / AppLog / Huawei / Reyun (not started: their keys are hidden)",
                TalkingDataSDK.received + " " + GameAnalytics.received + " " + Tracker.received + " " + AppLog.received
                        + " " + HiAnalyticsInstance.received + " " + Tracking.received);
        // Reports the first run, then reads back the stored boolean with false as the fallback.
        StatisticsHelper.reportFirstRun(game);
        print("first run flag (its key is hidden)", SharedPrefs.getPrefs().getBoolean("", false));
        // Shown after an idle, then dismissed with dismissLoadingByAnima. No idle follows the
        // dismiss, so the second print shows the state right after the call.
        LoadingPlugDialog loading = new LoadingPlugDialog(game, "loading", "frames");
        loading.show();
        shadowOf(Looper.getMainLooper()).idle();
        print("plug-in loading dialog showing", loading.isShowing());
        loading.dismissLoadingByAnima();
        print("plug-in loading dialog after dismiss", loading.isShowing());
        // Same show-then-dismiss sequence for LoadingPopup, whose state is read through
        // isPopupShowing.
        LoadingPopup popup = new LoadingPopup(game, "loading", "frames");
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        print("loading popup showing", popup.isPopupShowing());
        popup.dismiss();
        print("loading popup after dismiss", popup.isPopupShowing());
        // The dialog gets 1200 ms. Moving the clock 2 s runs its timeout, and getLatestDialog then
        // reports whether it is still showing.
        LoadingUtils.showLoadingDialog(game, 1200);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        print("loading dialog after its 1.2 s timeout", ShadowAlertDialog.getLatestDialog().isShowing());
        // A 100 by 100 bitmap is placed in a 200 by 300 layout slot. After the idle the view has
        // been laid out, so getScale and the cropped bitmap's width reflect that size.
        ZoomImageView zoom = new ZoomImageView(game);
        zoom.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        game.setContentView(zoom, new FrameLayout.LayoutParams(200, 300));
        shadowOf(Looper.getMainLooper()).idle();
        print("zoom view scale / cropped frame", zoom.getScale() + " / " + zoom.getCroppedBitmap().getWidth());
        // A 4 by 3 PNG in the cache directory. It is loaded twice, so the second load's fromCache
        // flag can be printed, and it is later attached to the MORE share.
        File png = new File(game.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView adImage = new ImageView(game);
        loadImage(png.toURI().toString(), adImage);
        loadImage(png.toURI().toString(), adImage);
        // A URL to a missing file drives the failure callback.
        loadImage("file:/no/such/ad.png", adImage);
        // Umeng pre-init and the MORE id and secret come before ShareAuthManager is built, in the
        // same order as in ShareAuthManagerTest.
        UMConfigure.preInit(game, "5f1a2b3c4d5e6f7a8b9c0d1e", "example");
        PlatformConfig.setPlatform(SHARE_MEDIA.MORE, "more-app", "secret");
        ShareAuthManager share = new ShareAuthManager(game);
        // Only result and error print; start and cancel are left empty.
        UMShareListener shareResult = new UMShareListener() {
            public void onStart(SHARE_MEDIA platform) {
            }

            public void onResult(SHARE_MEDIA platform) {
                print("share result", platform);
            }

            public void onError(SHARE_MEDIA platform, Throwable t) {
                print("share error", platform + " " + t);
            }

            public void onCancel(SHARE_MEDIA platform) {
            }
        };
        share.share(game, new ShareAction(game).setPlatform(SHARE_MEDIA.MORE).withText("my score").withMedia(new UMImage(game, png.toURI().toString())), shareResult);
        // QQ has no key set up. In ShareAuthManagerTest such a share produces no callback, so
        // nothing is expected to print for it.
        share.share(game, new ShareAction(game).setPlatform(SHARE_MEDIA.QQ).withText("my score"), shareResult);
        shadowOf(Looper.getMainLooper()).idle();
        print("authorized on MORE / QQ supported", share.isAuthorize(game, SHARE_MEDIA.MORE) + " / " + share.isSupport(game, SHARE_MEDIA.QQ));
        b_2 store = b_2.a(game);
        print("cloud-config row stored (its database name and SQL are hidden)", store.a("row") + ", first row " + store.c().a);
        // Built directly with 1 as its second argument, then given interstitial and banner inits.
        // The 30 s of looper time lets init and loads settle before readiness is read, and adMap
        // shows whether the platform was registered with AdScheduler.
        XiaomiAdManager xiaomi = new XiaomiAdManager(game, 1);
        xiaomi.initForegroundSplash(game);
        xiaomi.initExitAdSplash(game);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        print("xiaomi platform registered / interstitial ready / banner ready (its keys are hidden config values)",
                AdScheduler.adMap.containsValue(xiaomi) + " / " + xiaomi.isSplashReady() + " / " + xiaomi.isRewardAdReady());
        // The exit dialog is shown but its positive button is not clicked, so the process is not
        // killed and the steps below still run.
        equDebug.showExitDialogForCurrent();
        shadowOf(Looper.getMainLooper()).idle();
        print("exit dialog showing", ShadowAlertDialog.getLatestDialog().isShowing());
        print("push ad cache (its app key is hidden)", PushCacheManager.getInstance().getCachedAdData());
        // Creates an empty ad.mp4 under CacheConfig.CACHE_DIR so VideoCacheUtil has a file to
        // find. mkdirs covers a fresh run where the directory does not exist yet.
        File video = new File(CacheConfig.CACHE_DIR, "ad.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        print("cached video / name / path / exists", VideoCacheUtil.isCached() + " / " + VideoCacheUtil.getFileName() + " / "
                + VideoCacheUtil.getFilePath() + " / " + VideoCacheUtil.isVideoExists("ad.mp4"));
        print("new video name", VideoCacheUtil.generateName("ad.mp4"));
        // Cleaning runs before isCached is read a second time, so the line shows the cache state
        // both before and after the clean-up.
        print("video cache cleaned / still cached", VideoCacheUtil.cleanAllVideo() + " / " + VideoCacheUtil.isCached());
    }
}
