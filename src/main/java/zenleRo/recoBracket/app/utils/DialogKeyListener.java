/*
 * Consumes only the back key: returning true for KEYCODE_BACK, on both key down and key up, stops
 * the dialog from handling it, while other keys pass through.
 */
package zenleRo.recoBracket.app.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 加载框显示期间拦截返回键
 */
final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
