/*
 * Takes the rewarded-video load result from the SDK and updates the XiaomiAdManager fields that
 * track readiness and an ongoing load.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/** Keeps the loaded rewarded video and marks it ready; either way the next load may start. */
final class RewardVideoLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
    final XiaomiAdManager platform;

    RewardVideoLoadListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        platform.rewardVideoShowAd = ad;
        platform.bIsVideoLoadReady = true;
        platform.bIsForegroundHasWaitLoading = false;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
        platform.bIsForegroundHasWaitLoading = false;
        // On failure the ready flag is left as it was and no ad is stored; only the error code
        // goes on to onVideoLoadFail.
        platform.onVideoLoadFail(platform.adUnitId, error.errorCode);
    }
}
