/*
 * A Runnable that shows a LoadingPopup's popupWindow centred on a parent view, reading the popup's
 * showing flag only when it runs.
 */
package zenleRo.gamIteDestroy.expBusFlag.widgets;

import android.view.Gravity;
import android.view.View;

/**
 * 父视图布局完成后显示loadding窗口（期间已dismiss则不再显示）
 */
class PopupShowTask implements Runnable {
    private final LoadingPopup popup;
    private final View parent;

    PopupShowTask(LoadingPopup popup, View parent) {
        this.popup = popup;
        this.parent = parent;
    }

    @Override
    public void run() {
        if (popup.showing) {
            // Gravity.CENTER with offsets 0, 0 places the window in the middle of the parent's
            // window.
            popup.popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }
}
