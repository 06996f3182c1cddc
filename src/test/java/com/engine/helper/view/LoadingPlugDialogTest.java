/*
 * Shows a LoadingPlugDialog over a started Activity and checks that its animated frames appear in
 * PluginManager's loading view. It then dismisses the dialog and checks that the view is emptied
 * and the animation stopped.
 */
package com.engine.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.core.plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class LoadingPlugDialogTest {

    @Test
    public void showsItsFramesOverTheActivityThenDismissesAndIsDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingPlugDialog dialog = new LoadingPlugDialog(activity, "loading", "frames");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog places exactly one layout in the loading view. The frame animation is found
        // by scanning that layout's children for an AnimationDrawable background.
        assertTrue(dialog.isShowing());
        RelativeLayout container = PluginManager.getPluginLoadingView();
        assertEquals(1, container.getChildCount());
        ViewGroup layout = (ViewGroup) container.getChildAt(0);
        AnimationDrawable frames = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getBackground() instanceof AnimationDrawable) {
                frames = (AnimationDrawable) layout.getChildAt(i).getBackground();
            }
        }
        // The drawable found must have two frames and be running while the dialog shows. If no
        // child had one, frames stays null and this line throws.
        assertEquals(2, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());

        // Dismissal is checked after a looper run. Afterwards the container is empty and the same
        // drawable reference reports it has stopped.
        dialog.dismissLoadingByAnima();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, container.getChildCount());
        assertFalse(frames.isRunning());
    }
}
