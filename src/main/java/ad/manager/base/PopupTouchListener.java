package ad.manager.base;

import android.view.MotionEvent;
import android.view.View;

/** The popup is modal: touches on its backdrop stop there and never reach the game below. */
final class PopupTouchListener implements View.OnTouchListener {
    final BaseAdPlatform<?> platform;

    PopupTouchListener(BaseAdPlatform<?> platform) {
        this.platform = platform;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
