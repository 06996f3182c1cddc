/*
 * Load callback for the exit full-screen ad: on success it stores the ad on the manager, raises
 * the ready flag and reports success; on failure it reports the SDK error code.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/** Keeps the loaded exit full-screen ad and marks it ready. */
final class ExitInterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final XiaomiAdManager platform;

    ExitInterstitialLoadListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        // The ad and the flag are set before the success report, so that handler already sees the
        // loaded state.
        platform.mExitFullscreenAd = ad;
        platform.bIsExitFullscreenLoadReady = true;
        platform.onFullscreenExitLoadSuccess(platform.adUnitId);
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        platform.onExitFullscreenLoadFail(platform.adUnitId, error.errorCode);
    }
}
