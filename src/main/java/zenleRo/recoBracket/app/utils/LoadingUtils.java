/*
 * Shows one shared, non-cancelable, full-screen loading dialog and schedules its automatic
 * dismissal. showLoadingDialog builds the dialog only when none is showing and posts a DismissTask
 * after the given duration; that task calls performDismiss, and dismissLoadingDialog posts the
 * same task on demand. performDismiss closes the dialog only when isDiMissDialog is set and the
 * owner Activity is still alive, and calls the registered listener whenever a dialog was showing.
 * All state is static, so every caller shares one dialog and one listener.
 */
package zenleRo.recoBracket.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.seltenix.template.StringFog;

import zenleRo.recoBracket.app.LayoutIds;

public class LoadingUtils {
    public static final String TAG = "whivbs";
    /**
     * When false, performDismiss leaves the dialog open but still calls the listener.
     */
    public static boolean isDiMissDialog = true;
    private static final long DEFAULT_DURATION_MS = 5000;
    /**
     * While this dialog is showing, a further show call returns early and schedules no extra
     * dismissal.
     */
    private static AlertDialog dialog;
    private static LoadingUtilsDismissListener listener;

    public interface LoadingUtilsDismissListener {
        void onDissMiss();
    }

    public static void setListener(LoadingUtilsDismissListener listener) {
        LoadingUtils.listener = listener;
    }

    public static void showLoadingDialog(Context context, long duration) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + context);
        if (context == null) {
            return;
        }
        try {
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            dialog = builder.create();
            // The owner is what performDismiss checks; a non-Activity context leaves no owner, and
            // performDismiss then only logs a warning instead of dismissing.
            if (context instanceof Activity) {
                dialog.setOwnerActivity((Activity) context);
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogKeyListener());
            // The window stays non-focusable while it is shown and the system UI flags are
            // applied, and is made focusable again afterwards so it can take the key events routed
            // to DialogKeyListener.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            dialog.setContentView(LayoutIds.loading_alert);
            dialog.setCanceledOnTouchOutside(false);
            hideSystemBars(dialog.getWindow().getDecorView());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread; on any other thread the failure lands in the
            // catch below.
            new Handler().postDelayed(new DismissTask(), duration);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + e.getMessage());
        }
    }

    public static void showDefaultLoadingDialog(Context context) {
        showLoadingDialog(context, DEFAULT_DURATION_MS);
    }

    public static void dismissLoadingDialog(long delayMs) {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        // Posts on the calling thread's Looper; a dismissal already scheduled by showLoadingDialog
        // may still run too and then finds nothing showing.
        new Handler().postDelayed(new DismissTask(), delayMs);
    }

    public static void performDismiss() {
        LogUtils.logInfo(TAG, StringFog.decrypt(""));
        // When no dialog is showing nothing happens, not even the listener call, so extra
        // DismissTask runs are no-ops.
        if (dialog != null && dialog.isShowing()) {
            if (isDiMissDialog) {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null) {
                    // A finishing or destroyed Activity is skipped, since its window may already
                    // be gone and dismissing against it can throw.
                    if (!owner.isFinishing() && !owner.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    LogUtils.logWarn(TAG, StringFog.decrypt(""));
                }
            }
            if (listener != null) {
                listener.onDissMiss();
            }
        }
    }

    private static void hideSystemBars(View decor) {
        // Immersive sticky mode needs API 19 (KitKat); on older versions the system bars stay
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Hides the status and navigation bars and lays the content out as if they were
            // hidden, so it does not shift; sticky lets bars reappear briefly on a swipe.
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decor.setSystemUiVisibility(flags);
        }
    }
}
