// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): the full-screen interstitial loader.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.SdkLoop;

public class MMAdFullScreenInterstitial {
    private final String adKey;

    public MMAdFullScreenInterstitial(Context context, String adKey) {
        this.adKey = adKey;
    }

    public void onCreate() {
    }

    /**
     * Ignores config and fetches nothing here; any non-empty key yields an ad, while the SDK
     * requests one.
     */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdError error = SdkLoop.checkKey(adKey);
        SdkLoop.post(() -> {
            if (error != null) {
                listener.onFullScreenInterstitialAdLoadError(error);
            } else {
                listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(adKey));
            }
        });
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
