/*
 * Checks the loading popup's lifecycle under Robolectric. show() does not display the popup until
 * the main looper runs. The content view holds a frame animation that is running. dismiss() hides
 * the popup and leaves no view animation on the background.
 */
package zenleRo.gamIteDestroy.expBusFlag.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingPopupTest {

    @Test
    public void showsFramesOverTheContentThenDismissesAndClearsAnimations() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingPopup popup = new LoadingPopup(activity, "loading", "frames");
        popup.show();
        // show() only posts its work, so the popup is not showing until the main looper is idled.
        assertFalse(popup.isPopupShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isPopupShowing());

        // Walks the content view: its first child is the background group, and that group's first
        // child carries the AnimationDrawable as its background.
        ViewGroup background = (ViewGroup) ((ViewGroup) popup.popupWindow.getContentView()).getChildAt(0);
        AnimationDrawable frames = (AnimationDrawable) background.getChildAt(0).getBackground();
        assertEquals(2, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());

        popup.dismiss();
        assertFalse(popup.isPopupShowing());
        // Dismissing must also leave no view animation on the background group.
        assertNull(background.getAnimation());
    }
}
