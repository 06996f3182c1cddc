/*
 * Load callback for the full-picture ad: success stores the ad on the manager and sets its ready
 * flag; failure reports the SDK error code for the manager's ad unit.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/** Keeps the loaded full-picture ad and marks it ready. */
final class FullPictureLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final XiaomiAdManager platform;

    FullPictureLoadListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        platform.fullPictureAd = ad;
        // Success is signalled only by this flag; no load-success handler is called.
        platform.bIsFullPictureLoadReady = true;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        platform.onPictureLoadFail(platform.adUnitId, error.errorCode);
    }
}
