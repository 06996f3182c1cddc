// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): a loaded interstitial; showing it
// reports onAdShown, and close() ends it as the player would.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.SdkLoop;

public class MMFullScreenInterstitialAd {
    public final String adKey;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String adKey) {
        this.adKey = adKey;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        SdkLoop.post(() -> listener.onAdShown(this));
    }

    /** The player closes the ad. */
    public void close() {
        listener.onAdClosed(this);
    }

    /** The mediating network that served the ad. */
    public String getDspName() {
        return "mimo";
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
    }
}
