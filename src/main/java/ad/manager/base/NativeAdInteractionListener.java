/*
 * Bridges one shown native feed ad's SDK events to the XiaomiAdManager, tagging each with the slot
 * index and native type fixed at construction.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

/** A shown native ad's events, for its bound slot. */
final class NativeAdInteractionListener implements MMFeedAd.FeedAdInteractionListener {
    final XiaomiAdManager platform;
    final int bindIndex;
    final int nativeType;

    NativeAdInteractionListener(XiaomiAdManager platform, int bindIndex, int nativeType) {
        this.platform = platform;
        this.bindIndex = bindIndex;
        this.nativeType = nativeType;
    }

    @Override
    public void onAdClicked(MMFeedAd ad) {
        platform.onNatvieAdClick(bindIndex, nativeType);
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        platform.onNatvieAdShow(bindIndex, nativeType);
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        // The SDK's numeric error code is turned into a string, because the platform's
        // show-failure callback takes both code and message as text.
        platform.onNatvieAdShowFail(bindIndex, nativeType, String.valueOf(error.errorCode), error.errorMessage);
    }
}
