/*
 * Receives the interstitial load result from the Xiaomi mediation SDK and reports it to the
 * XiaomiAdManager under that manager's adUnitId.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/** Keeps the loaded interstitial and marks it ready. */
final class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final XiaomiAdManager platform;

    InterstitialLoadListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        // The ad is stored before the success callback, so interstitialMainAd is already in place
        // when onFullscreenLoadSuccess runs.
        platform.interstitialMainAd = ad;
        platform.onFullscreenLoadSuccess(platform.adUnitId);
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        // Only the numeric error code is passed on; the message is dropped.
        platform.onFullscreenLoadFail(platform.adUnitId, error.errorCode);
    }
}
