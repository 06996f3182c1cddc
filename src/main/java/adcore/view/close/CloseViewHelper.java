package adcore.view.close;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.engine.helper.constant.AdAppCustomHelper;

/** Adds an ad's close button only after the configured delay, so the ad is seen before it can be closed. */
public class CloseViewHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void delayAddCloseView(ViewGroup parent, View closeView) {
        delayAddCloseView(parent, closeView, AdAppCustomHelper.getPopCloseBtnShowDelayTime());
    }

    public static void delayAddCloseView(ViewGroup parent, View closeView, long delayMillis) {
        handler.postDelayed(() -> {
            if (closeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) closeView.getParent()).removeView(closeView);
            }
            parent.addView(closeView);
        }, delayMillis);
    }
}
