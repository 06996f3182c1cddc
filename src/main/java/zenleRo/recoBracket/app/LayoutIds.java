/*
 * Exposes the loading_alert layout id from R; the class cannot be instantiated.
 */
package zenleRo.recoBracket.app;

import com.seltenix.platfroms.mi.R;

/**
 * 布局资源 id
 */
public final class LayoutIds {
    public static final int loading_alert = R.layout.loading_alert;

    private LayoutIds() {
    }
}
