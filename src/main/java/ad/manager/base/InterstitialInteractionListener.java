/*
 * Forwards the shown full-screen interstitial's SDK callbacks to the XiaomiAdManager: click, close
 * and shown go to its matching onFullScreenAd methods, and a render failure is reported as a show
 * failure.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/** The shown interstitial's events. */
class InterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final XiaomiAdManager platform;

    InterstitialInteractionListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        platform.onFullScreenAdClick();
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        platform.onFullScreenAdClosed();
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        platform.onFullScreenAdOpen();
    }

    /**
     * Video completion and skip cause no platform action.
     */
    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    /**
     * The error code and message are dropped; the platform only learns that rendering failed.
     */
    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        platform.onFullScreenAdFail();
    }
}
