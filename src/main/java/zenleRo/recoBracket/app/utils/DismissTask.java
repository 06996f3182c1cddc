/*
 * Runnable posted with a delay that logs, then asks LoadingUtils to dismiss its shared dialog.
 */
package zenleRo.recoBracket.app.utils;

import com.seltenix.template.StringFog;

final class DismissTask implements Runnable {
    @Override
    public void run() {
        LogUtils.logInfo(LoadingUtils.TAG, StringFog.decrypt(""));
        LoadingUtils.performDismiss();
    }
}
