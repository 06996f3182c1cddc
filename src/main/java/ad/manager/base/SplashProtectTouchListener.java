package ad.manager.base;

import android.view.MotionEvent;
import android.view.View;

/** The layer under a splash takes every touch, so none reaches the game while the splash shows. */
final class SplashProtectTouchListener implements View.OnTouchListener {
    final XiaomiAdManager platform;
    final boolean landscape;

    SplashProtectTouchListener(XiaomiAdManager platform, boolean landscape) {
        this.platform = platform;
        this.landscape = landscape;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
