/*
 * Exercises BaseAdPlatform's fullscreen interstitial flow through SdkPlatform, whose load hook
 * reports success or failure synchronously and whose show hook reports an open. Each test builds a
 * platform over a set-up Activity and starts a load with loadForegroundSplash. It then advances
 * the main looper by a simulated minute so that posted and delayed work runs before the counters
 * and fullIntervalLoadReady are checked. Shared preferences are cleared after each test so stored
 * state cannot leak into the next one.
 */
package ad.manager.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.recoBracket.dialBinary.AdScheduler;

@RunWith(RobolectricTestRunner.class)
public class BaseAdPlatformTest {

    /** A platform over a pretend SDK whose interstitial loads succeed or fail as the test says. */
    static class SdkPlatform extends BaseAdPlatform<Object> {
        /**
         * Read by loadFullscreenInterstitialAd on every load attempt; set it before starting a
         * load.
         */
        boolean loadSucceeds;
        /**
         * Counts of calls to the load and show hooks, which the assertions compare with the
         * expected number of attempts.
         */
        int loads;
        int shows;

        /**
         * Fills the base class's unit id, position and config before calling loadConfig, then sets
         * isAdInitialized last.
         */
        SdkPlatform(Activity activity) {
            this.activity = activity;
            adUnitId = "unit";
            adPosition = 1;
            adConfig = new AdConfig();
            loadConfig(activity);
            isAdInitialized = true;
        }

        @Override
        protected void loadFullscreenInterstitialAd() {
            loads++;
            if (loadSucceeds) {
                onFullscreenLoadSuccess(adUnitId);
            } else {
                // Reports failure synchronously with code 3; the base class's retries then call
                // this hook again, which the retry test counts.
                onFullscreenLoadFail(adUnitId, 3);
            }
        }

        @Override
        protected void showFullscreenSplashAd() {
            shows++;
            onFullScreenAdOpen();
        }

        /**
         * The remaining overrides are inert stubs, because only the fullscreen interstitial path
         * is exercised here.
         */
        protected boolean initInterstitialAd(Activity a) { return false; }
        protected boolean initForegroundSplashPortraitAd(Activity a) { return false; }
        protected boolean initStartScreenPortraitAd(Activity a) { return false; }
        protected boolean initFullPictureAd(Activity a) { return false; }
        protected boolean initStartScreenLandscapeAd(Activity a) { return false; }
        protected boolean initForegroundSplashLandscapeAd(Activity a) { return false; }
        protected boolean initRewardVideoAd(Activity a) { return false; }
        protected boolean initBannerAd(Activity a) { return false; }
        protected void requestBannerAd() { }
        protected void initMimoSdk() { }
        protected void loadForegroundSplashLandscape() { }
        protected void loadForegroundSplashPortrait() { }
        protected void loadFullPictureAd(Activity a) { }
        protected void playRewardVideoAd() { }
        protected void loadStartScreenAdLandscape() { }
        protected void loadStartScreenAdPortrait() { }
        public boolean showBannerAd(Activity a) { return false; }
        protected void showForegroundSplashAdLandscape() { }
        protected void showForegroundSplashAdPortrait() { }
        protected void showFullPictureAd(Activity a) { }
        protected void loadRewardVideoAd() { }
        protected void showStartScreenAdLandscape() { }
        protected void showStartScreenAdPortrait() { }
        public Object getAdManager() { return null; }
        public boolean initBannerNativeAd(Activity a) { return false; }
        public boolean initFeedNativeAd(Activity a) { return false; }
        public boolean initTemplateNativeAd(Activity a) { return false; }
        public boolean initTemplatePopNativeAd(Activity a) { return false; }
        public boolean isFeedReady() { return false; }
        public boolean isRewardAdReady() { return false; }
        public boolean isSplashReady() { return false; }
        public void cleanupAds() { }
        public void destroyAds() { }
        public void loadNativeAd(int id, int count) { }
        public void loadRewardAd() { }
        public void markActivityResumed() { }
        public void releaseNative(Object ad) { }
        public void resumeAds() { }
        public void showNativeAd(NativeAdBean<Object> item) { }
        public void stopAds() { }
    }

    @After
    public void clearSharedPrefs() {
        // commit writes synchronously, so the preferences are empty before the next test starts.
        SharedPrefs.getPrefs().edit().clear().commit();
    }

    private static void runScheduled() {
        // Advancing the paused main looper's clock by one minute runs every task posted or delayed
        // within that time, including retry delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void interstitialLoadsBecomesReadyAndShows() {
        SdkPlatform platform = new SdkPlatform(Robolectric.buildActivity(Activity.class).setup().get());
        // Building the platform registers it in AdScheduler.adMap under buildAdKey.
        assertSame(platform, AdScheduler.adMap.get(platform.buildAdKey()));
        platform.loadSucceeds = true;
        platform.loadForegroundSplash();
        runScheduled();
        assertEquals(1, platform.loads);
        // One successful load attempt is enough to set the ready flag.
        assertTrue(platform.fullIntervalLoadReady);

        platform.showFullscreenAd();
        runScheduled();
        assertEquals(1, platform.shows);
        // Showing consumes the loaded ad: the show hook runs once and the ready flag is cleared.
        assertFalse(platform.fullIntervalLoadReady);
    }

    @Test
    public void failingLoadIsRetriedUpToItsLimit() {
        SdkPlatform platform = new SdkPlatform(Robolectric.buildActivity(Activity.class).setup().get());
        platform.loadForegroundSplash();
        runScheduled();
        // Expects one initial attempt plus maxLoadTryCount retries; for example, a limit of 3
        // gives 4 loads, all within the simulated minute.
        assertEquals(1 + platform.maxLoadTryCount, platform.loads);
        assertFalse(platform.fullIntervalLoadReady);
    }
}
