// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): the rewarded video loader.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.SdkLoop;

public class MMAdRewardVideo {
    private final String adKey;

    public MMAdRewardVideo(Context context, String adKey) {
        this.adKey = adKey;
    }

    public void onCreate() {
    }

    /**
     * No request here: any non-empty key yields a video at once, whereas the SDK fetches one.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = SdkLoop.checkKey(adKey);
        SdkLoop.post(() -> {
            if (error != null) {
                listener.onRewardVideoAdLoadError(error);
            } else {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adKey, config));
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
