/*
 * Click handler for a native ad's close button that tells the XiaomiAdManager which slot closed,
 * reading index and type from the bean at click time rather than at construction.
 */
package ad.manager.base;

import android.view.View;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

/** The close button of a shown native ad. */
final class NativeCloseListener implements View.OnClickListener {
    final XiaomiAdManager platform;
    final NativeAdBean<MMFeedAd> bean;

    NativeCloseListener(XiaomiAdManager platform, NativeAdBean<MMFeedAd> bean) {
        this.platform = platform;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        platform.onNatvieAdClose(bean.getBindIndex(), bean.getBindType());
    }
}
