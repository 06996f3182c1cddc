// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.SdkLoop;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String adKey;

    public MMAdBanner(Context context, String adKey) {
        this.adKey = adKey;
    }

    public void onCreate() {
    }

    /**
     * Loads nothing over the network here: any non-empty key yields one banner, whereas the SDK
     * fetches ads.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = SdkLoop.checkKey(adKey);
        SdkLoop.post(() -> {
            if (error != null) {
                listener.onBannerAdLoadError(error);
            } else {
                listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(adKey, config)));
            }
        });
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
