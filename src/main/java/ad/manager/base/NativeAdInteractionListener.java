package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

/** A shown native ad's events, for its bound slot. */
final class NativeAdInteractionListener implements MMFeedAd.FeedAdInteractionListener {
    final XiaomiAdManager platform;
    final int bindIndex;
    final int nativeIndex;

    NativeAdInteractionListener(XiaomiAdManager platform, int bindIndex, int nativeIndex) {
        this.platform = platform;
        this.bindIndex = bindIndex;
        this.nativeIndex = nativeIndex;
    }

    @Override
    public void onAdClicked(MMFeedAd ad) {
        platform.onNatvieAdClick(bindIndex, nativeIndex);
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        platform.onNatvieAdShow(bindIndex, nativeIndex);
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        platform.onNatvieAdShowFail(bindIndex, nativeIndex, String.valueOf(error.errorCode), error.errorMessage);
    }
}
