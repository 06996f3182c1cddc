/*
 * Robolectric tests for ad scheduling: one shows a banner from a platform set up with keys, and
 * two end the startup splash, either by showing it or by its load timeout. The tests share static
 * flags, preferences and a scheduler map, which the cleanup step resets after each test, and every
 * flow is driven by running the main looper forward in virtual time.
 */
package zenleRo.recoBracket.dialBinary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ad.manager.base.BaseAdPlatform;
import ad.manager.base.TestPlatforms;
import ad.manager.base.XiaomiAdManager;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;

/** The splash flow runs once per process, so the show case runs before the timeout case. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdSchedulingTest {

    /**
     * Static state outlives each test within the process, so preferences, registered ads and the
     * banner request flag are wiped here.
     */
    @After
    public void clearState() {
        SharedPrefs.getPrefs().edit().clear().commit();
        AdScheduler.adMap.clear();
        BannerState.bannerShowRequested = false;
    }

    private static void runScheduled() {
        // Runs every main-looper task that falls due within one minute of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void bannerShowsFromTheFirstReadyPlatform() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XiaomiAdManager platform = TestPlatforms.xiaomiWithKeys(activity);
        // The platform first goes through the exit splash init and a banner hide, and then its
        // container is emptied. That way the single child counted below can only come from the
        // banner task.
        platform.initExitAdSplash(activity);
        runScheduled();
        platform.hideBannerNormal();
        runScheduled();
        FrameLayout container = (FrameLayout) platform.getAdManager();
        container.removeAllViews();

        // The task is run directly. Afterwards the last-banner flag must be set and the container
        // must hold exactly one view.
        new BannerShowTask(false).run();
        runScheduled();
        assertTrue(BaseAdPlatform.m_bLastBannerStatusShow);
        assertEquals(1, container.getChildCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void startupSplashShowsFromAReadyPlatformThenEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestPlatforms.xiaomiWithKeys(activity);
        // The load-end flag and the landscape showing flag are static, so they are reset before
        // this test relies on them.
        BaseAdPlatform.m_bStratupSplashLoadEnd = false;
        BaseAdPlatform.setM_bIsStartScreenShowingLandscape(false);
        StartupSplashAdManager splash = StartupSplashAdManager.getInstance();
        splash.initStartupSplashAd(activity);
        // Init with a keyed platform must leave the manager ready before show is called.
        assertTrue(StartupSplashAdManager.isReady());
        splash.showStartupSplash();
        runScheduled();
        assertTrue(BaseAdPlatform.m_bStratupSplashLoadEnd);
    }

    @Test
    public void startupSplashThatNeverLoadsEndsByItsTimeout() {
        Robolectric.buildActivity(Activity.class).setup();
        BaseAdPlatform.m_bStratupSplashLoadEnd = false;
        StartupSplashAdManager.getInstance().doStartupSplashPlayLogic();
        // The timeout value is read from the manager. Stepping to 1 ms before it must leave the
        // flag unset, and the final millisecond must set it, which pins the exact boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupSplashAdManager.getM_startupSplashLoadTime() - 1));
        assertFalse(BaseAdPlatform.m_bStratupSplashLoadEnd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(BaseAdPlatform.m_bStratupSplashLoadEnd);
    }
}
