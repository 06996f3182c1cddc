/*
 * Relays a shown rewarded video's SDK events to the XiaomiAdManager: click, close, shown and skip
 * map to its onRewardAd methods.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/** The shown rewarded video's events. */
final class RewardVideoInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
    final XiaomiAdManager platform;

    RewardVideoInteractionListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onAdClicked(MMRewardVideoAd ad) {
        platform.onRewardAdClick();
    }

    @Override
    public void onAdClosed(MMRewardVideoAd ad) {
        platform.onRewardAdClosed();
    }

    @Override
    public void onAdShown(MMRewardVideoAd ad) {
        platform.onRewardAdOpen();
    }

    /**
     * Completion and the reward callback are empty, so no reward is granted from this listener;
     * only close and skip reach the platform.
     */
    @Override
    public void onAdVideoComplete(MMRewardVideoAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd ad) {
        platform.onRewardAdSkipped();
    }

    /**
     * A playback error is reported through onRewardAdLoadFailed, and the error itself is
     * discarded.
     */
    @Override
    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        platform.onRewardAdLoadFailed();
    }

    @Override
    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
    }
}
