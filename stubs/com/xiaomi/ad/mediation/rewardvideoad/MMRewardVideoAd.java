// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): a loaded rewarded video;
// showing it reports onAdShown, and close() ends it with its reward as a player who watched it would.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.SdkLoop;

public class MMRewardVideoAd {
    public final String adKey;
    private final MMAdConfig config;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String adKey, MMAdConfig config) {
        this.adKey = adKey;
        this.config = config;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        SdkLoop.post(() -> listener.onAdShown(this));
    }

    /** The player watches to the end and closes the video. */
    public void close() {
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward(config.rewardName, config.rewardCount));
        listener.onAdClosed(this);
    }

    public void destroy() {
        listener = null;
    }

    public interface RewardVideoAdInteractionListener {
        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, com.xiaomi.ad.mediation.MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }
}
