package ad.manager.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.engine.helper.constant.AdAppCustomHelper;

import java.util.ArrayList;
import java.util.List;

import zenleRo.recoBracket.app.utils.ActivityChecker;

/** The base of the native ad renderers: the context and template type they draw with, the views a click counts on, and the close button. */
public abstract class BaseNativeAdView {
    protected Context mContext;
    protected int iType;
    protected String data;
    protected View mDevelopView;
    protected List<View> mClickView = new ArrayList<View>();
    protected View mCloseView;
    protected View.OnClickListener closeViewListener;
    protected long m_FLastPopClickTime;

    public BaseNativeAdView(Context context, int iType) {
        this.mContext = context;
        this.iType = iType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<View> getClickView() {
        return mClickView;
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeViewListener = listener;
        if (mCloseView != null) {
            mCloseView.setOnClickListener(listener);
        }
    }

    public void setM_FLastPopClickTime(long time) {
        m_FLastPopClickTime = time;
    }

    /** A square close button of the given size in px, at the top right of its parent. */
    protected View initCloseView(Context context, int sizePx) {
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sizePx, sizePx);
        params.gravity = Gravity.TOP | Gravity.END;
        close.setLayoutParams(params);
        return close;
    }

    protected boolean isDebug() {
        return ActivityChecker.isDebugMode(mContext);
    }

    /** The close button's size, as a scale of its base size. */
    protected double getCloseViewScale() {
        return AdAppCustomHelper.getPopCloseBtnSizeScale();
    }

    /** A breathing animation on the call-to-action. */
    protected void scaleAnim(TextView view) {
        view.startAnimation(AnimationUtils.loadAnimation(mContext, com.seltenix.advertisement.R.anim.scale));
    }
}
