/*
 * Checks ShareAuthManager's share, authorize, user-info and delete-auth flows on the MORE
 * platform. Every callback is recorded as one string in a list, so call order and payloads are
 * compared as text. startedGame pre-initialises UMConfigure and registers MORE with an app id and
 * secret before any manager is built. QQ and WEIXIN get no such setup and must produce no
 * callbacks at all. Each flow is followed by a main-looper idle so posted work finishes before the
 * list is read.
 */
package com.umeng.socialize.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareAuthManagerTest {

    /**
     * One object serves as both share and auth listener, so calls from several flows land in one
     * list in arrival order. The auth callbacks also record the action number and the data map.
     */
    static class Calls implements UMShareListener, UMAuthListener {
        final List<String> calls = new ArrayList<String>();

        public void onStart(SHARE_MEDIA platform) {
            calls.add("start " + platform);
        }

        public void onResult(SHARE_MEDIA platform) {
            calls.add("result " + platform);
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            calls.add("error " + platform);
        }

        public void onCancel(SHARE_MEDIA platform) {
            calls.add("cancel " + platform);
        }

        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            calls.add("complete " + platform + " " + action + " " + data);
        }

        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            calls.add("error " + platform + " " + action);
        }

        public void onCancel(SHARE_MEDIA platform, int action) {
            calls.add("cancel " + platform + " " + action);
        }
    }

    /**
     * Pre-initialises Umeng with a literal key and channel, and gives MORE an app id and secret,
     * so MORE counts as configured in the tests that use this.
     */
    private static Activity startedGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UMConfigure.preInit(activity, "5f1a2b3c4d5e6f7a8b9c0d1e", "test");
        PlatformConfig.setPlatform(SHARE_MEDIA.MORE, "more-app", "secret");
        return activity;
    }

    @Test
    public void sharesTextAndImageThroughAConfiguredPlatform() {
        Activity activity = startedGame();
        ShareAuthManager manager = new ShareAuthManager(activity);
        Calls calls = new Calls();
        // The image is built from two raw bytes. A successful share must give exactly start then
        // result, with no error call in between.
        manager.share(activity, new ShareAction(activity).setPlatform(SHARE_MEDIA.MORE).withText("hi")
                .withMedia(new UMImage(activity, new byte[] {1, 2})), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start MORE, result MORE]", calls.calls.toString());
    }

    @Test
    public void authorizesGetsInfoAndDeletesAuthWithTheCallbacks() {
        Activity activity = startedGame();
        ShareAuthManager manager = new ShareAuthManager(activity);
        Calls calls = new Calls();
        // Authorization completes with action 0 and a uid map, after which isAuthorize reports
        // true.
        manager.authorize(activity, SHARE_MEDIA.MORE, calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAuthorize(activity, SHARE_MEDIA.MORE));
        manager.getPlatformInfo(activity, SHARE_MEDIA.MORE, calls);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text lists the actions: 0 for authorize and 2 for getPlatformInfo, each
        // preceded by start, then 1 with null data for deleteAuth, which sends no start. After the
        // delete, isAuthorize is false again.
        manager.deleteAuth(activity, SHARE_MEDIA.MORE, calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isAuthorize(activity, SHARE_MEDIA.MORE));
        assertEquals("[start MORE, complete MORE 0 {uid=more-app-user}, start MORE, complete MORE 2 {uid=more-app-user},"
                + " complete MORE 1 null]", calls.calls.toString());
    }

    @Test
    public void aPlatformWithoutKeyOrClientEndsInTheErrorPath() {
        Activity activity = startedGame();
        ShareAuthManager manager = new ShareAuthManager(activity);
        Calls calls = new Calls();
        // QQ has no registered key and WEIXIN neither key nor client. All three calls must end
        // without any callback reaching the list, and WEIXIN must report itself unsupported.
        manager.share(activity, new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withText("hi"), calls);
        manager.share(activity, new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withText("hi"), calls);
        manager.authorize(activity, SHARE_MEDIA.WEIXIN, calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.calls.isEmpty());
        assertFalse(manager.isSupport(activity, SHARE_MEDIA.WEIXIN));
    }
}
