package com.seltenix.frame.utils;

import android.app.Activity;

/** The game's side of the ad events it wants to hear about. */
public interface EventUtilsInterface {
    void showFullscreenLogin(Activity activity);
}
