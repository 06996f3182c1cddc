package ad.manager.base;

import android.content.Context;

/** The base of the native ad renderers: the context and template type they draw with. */
public abstract class BaseNativeAdView {
    protected Context mContext;
    protected int iType;
    protected long m_FLastPopClickTime;

    public BaseNativeAdView(Context context, int iType) {
        this.mContext = context;
        this.iType = iType;
    }

    public void setM_FLastPopClickTime(long time) {
        m_FLastPopClickTime = time;
    }
}
