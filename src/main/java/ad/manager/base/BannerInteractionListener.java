/*
 * Forwards the shown Xiaomi banner's SDK events to the XiaomiAdManager's banner callbacks, each
 * tagged with its adUnitId. A render failure is reported as a load failure, so it goes into the
 * same retry path as onBannerLoadFail.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

/** The shown banner's events. */
final class BannerInteractionListener implements MMBannerAd.AdBannerActionListener {
    final XiaomiAdManager platform;

    BannerInteractionListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onAdClicked() {
        platform.onBanneClick(platform.adUnitId);
    }

    @Override
    public void onAdDismissed() {
        platform.onBannerClose(platform.adUnitId);
    }

    @Override
    public void onAdRenderFail(int code, String message) {
        platform.onBannerLoadFail(platform.adUnitId, code);
    }

    @Override
    public void onAdShow() {
        platform.onBanneShow(platform.adUnitId);
    }
}
