/*
 * Drives the Xiaomi ad platform manager through its ad kinds under Robolectric. Each test builds a
 * manager from a started Activity with TestPlatforms, calls one init method, then advances the
 * main looper by a minute so scheduled SDK work runs. It then checks readiness flags, the static
 * m_bIsShowingAd flag or the banner container's children. The method names do not match the ad
 * they drive: initForegroundSplash and isSplashReady cover the interstitial,
 * initForegroundSplashLandscape and isFeedReady the reward video, and initExitAdSplash the banner.
 * The after-test hook wipes shared preferences and the static miAds collection, so no test sees
 * ads or stored values left by another.
 */
package ad.manager.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdManagerTest {

    /**
     * Runs after every test. commit() writes synchronously, so the cleared preferences are in
     * place before the next test starts. miAds is static and would otherwise carry ads from one
     * test into the next.
     */
    @After
    public void clearState() {
        SharedPrefs.getPrefs().edit().clear().commit();
        XiaomiAdManager.miAds.clear();
    }

    /**
     * Moves the Robolectric main-looper clock forward one minute and runs every task posted or
     * delayed within that span. The tests rely on it for init, load and close callbacks to arrive.
     */
    private static void runScheduled() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    /**
     * The last test overwrites adConfig.interstitialKey on the manager returned here to force the
     * failure path.
     */
    private static XiaomiAdManager platformWithKeys(Activity activity) {
        return TestPlatforms.xiaomiWithKeys(activity);
    }

    /**
     * Each call builds and fully starts a fresh Activity (create, start, resume), so two calls
     * give two distinct Activities.
     */
    private static Activity game() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void sdkInitThenInterstitialLoadsShowsAndCloses() {
        // The manager is bound to one Activity while initForegroundSplash receives another; the
        // test only needs both to be live.
        XiaomiAdManager platform = platformWithKeys(game());
        platform.initForegroundSplash(game());
        // One scheduled minute is enough for SDK init and the first interstitial load, after which
        // isAdInitialized and isSplashReady both hold.
        runScheduled();
        assertTrue(platform.isAdInitialized);
        assertTrue(platform.isSplashReady());

        // Showing uses up the loaded interstitial: m_bIsShowingAd is set, and readiness drops
        // until a new one loads.
        platform.showFullscreenAd();
        runScheduled();
        assertTrue(BaseAdPlatform.m_bIsShowingAd);
        assertFalse(platform.isSplashReady());
        // Closing through interstitialMainAd acts as the user dismissing the ad. The loop run
        // after it lets the reload that the close triggers complete.
        platform.interstitialMainAd.close();
        runScheduled();
        assertTrue("the next interstitial loads once this one closes", platform.isSplashReady());
    }

    @Test
    public void exitInterstitialLoadsAndShows() {
        Activity activity = game();
        // Gives the app's package info a meta-data bundle holding one entry set to "true", through
        // the shadow package manager, before the manager is built. The exit interstitial flow
        // below is run with this meta-data in place.
        Bundle metaData = new Bundle();
        metaData.putString("", "true");
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        XiaomiAdManager platform = platformWithKeys(activity);
        platform.initExitFullscreen(activity);
        runScheduled();
        // Once loaded, the exit interstitial can show; showing it uses it up, so the flag turns
        // false.
        assertTrue(platform.isFullscreenExitCanShow());
        platform.showFullscreenExit();
        runScheduled();
        assertFalse(platform.isFullscreenExitCanShow());
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        Activity activity = game();
        XiaomiAdManager platform = platformWithKeys(activity);
        // Init is called twice, each time followed by a scheduled minute, and only then is the
        // reward video expected to be ready.
        platform.initForegroundSplashLandscape(activity);
        runScheduled();
        platform.initForegroundSplashLandscape(activity);
        runScheduled();
        assertTrue(platform.isFeedReady());
        platform.showRewardVideoAd();
        runScheduled();
        assertTrue(BaseAdPlatform.m_bIsShowingAd);
        assertFalse(platform.isFeedReady());
    }

    @Test
    public void bannerLoadsAndShowsInItsContainer() {
        Activity activity = game();
        XiaomiAdManager platform = platformWithKeys(activity);
        platform.initExitAdSplash(activity);
        runScheduled();
        // getAdManager hands back the banner's container, cast to FrameLayout here. Once the
        // banner has loaded, the container is visible and holds at least one child.
        FrameLayout container = (FrameLayout) platform.getAdManager();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildCount() > 0);
        // Hiding empties the container. The assertion after showBannerNormal checks that the
        // hidden banner does not come back.
        platform.hideBannerNormal();
        assertEquals(0, container.getChildCount());
        platform.showBannerNormal();
        assertEquals("the destroyed banner is not shown again before the next one arrives", 0, container.getChildCount());
    }

    @Test
    public void splashLayoutsAndPopupContainerFollowARecreatedActivity() {
        Activity first = game();
        XiaomiAdManager platform = platformWithKeys(first);
        // All three splash layouts are first created against the first Activity. Asking again with
        // a second Activity must reattach each layout under the second Activity's content view,
        // not leave it in the old one.
        platform.getForegroundLayout(first);
        platform.getForegroundSplashLayoutLandscape(first);
        platform.getForegroundSplashLayoutPortrait(first);
        Activity second = game();
        View content = second.findViewById(android.R.id.content);
        assertSame(content, platform.getForegroundLayout(second).getParent());
        assertSame(content, platform.getForegroundSplashLayoutLandscape(second).getParent());
        assertSame(content, platform.getForegroundSplashLayoutPortrait(second).getParent());

        // activity is switched by hand between two popup shows. BaseAdPlatform's static popup
        // container must move from the first Activity's content view to the second's.
        platform.activity = first;
        showPopup(platform);
        platform.activity = second;
        showPopup(platform);
        assertSame(content, BaseAdPlatform.getmPopupAdContainer().getParent());
    }

    /**
     * Swallows only RuntimeException. The caller checks nothing but where the popup container ends
     * up, and that is settled before the exception is thrown.
     */
    private static void showPopup(XiaomiAdManager platform) {
        try {
            platform.showPopupWindow(new FrameLayout(platform.activity), new FrameLayout(platform.activity));
        } catch (RuntimeException hiddenBackgroundColour) {
            // the popup's background colour is a hidden string: parsing it stops the rest of the show
        }
    }

    @Test
    public void startupSplashLoadsAndShowsOnceTheSdkIsUp() {
        Activity activity = game();
        XiaomiAdManager platform = platformWithKeys(activity);
        // The first init round and scheduled minute bring the SDK up. The second round loads and
        // shows the startup splash, which turns the foreground layout visible.
        platform.initStartScreenLandscape(activity);
        runScheduled();
        platform.initStartScreenLandscape(activity);
        runScheduled();
        assertEquals(View.VISIBLE, platform.getForegroundLayout(activity).getVisibility());
    }

    @Test
    public void nativeAdsShowInEachTemplate() {
        Activity activity = game();
        XiaomiAdManager platform = platformWithKeys(activity);
        platform.initNative(activity);
        runScheduled();
        // Slot types 0 to 3 of native group 0 must each hold an ad after one init and one
        // scheduled minute.
        for (int type = 0; type < 4; type++) {
            assertTrue("slot " + type, platform.hasNativeAd(0, type));
        }
    }

    @Test
    public void anEmptyAdKeyEndsInTheCodesOwnFailure() {
        Activity activity = game();
        XiaomiAdManager platform = platformWithKeys(activity);
        // With the interstitial key emptied, the manager's own failure path is expected: no
        // interstitial becomes ready and interstitialMainAd is left null.
        platform.adConfig.interstitialKey = "";
        platform.initForegroundSplash(activity);
        runScheduled();
        assertFalse(platform.isSplashReady());
        assertNull(platform.interstitialMainAd);
    }
}
