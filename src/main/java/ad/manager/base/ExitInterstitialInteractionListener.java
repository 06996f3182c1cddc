/*
 * Forwards the SDK's events for a shown exit full-screen ad to the manager: click, close and show
 * go to their matching handlers, and a render failure ends the flow.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/** The shown exit full-screen ad's events. */
final class ExitInterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final XiaomiAdManager platform;

    ExitInterstitialInteractionListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        platform.doOnExitFullscreenClick();
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        platform.doOnExitFullscreenClosed();
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        platform.doOnExitFullscreenOpen();
    }

    /**
     * Video completion and skipping need no handling here.
     */
    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        // A failed render is routed to the finish handler, not to the closed one.
        platform.doOnExitFullscreenFinish();
    }
}
