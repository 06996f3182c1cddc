/*
 * Receives the feed-ad load result for one native type and forwards each ad, or the failure, to
 * the XiaomiAdManager.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

/** Hands each loaded native ad of one slot type to the platform's queue. */
final class XiaomiNativeLoadListener implements NativeAdLoadListener {
    final XiaomiAdManager platform;
    final int nativeType;

    XiaomiNativeLoadListener(XiaomiAdManager platform, int nativeType) {
        this.platform = platform;
        this.nativeType = nativeType;
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        for (MMFeedAd ad : ads) {
            // Each ad is reported separately with slot index 0; an empty list reports nothing.
            platform.onNatvieAdLoadSuccess(0, nativeType, ad);
        }
    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // Failures are reported under slot index 0 as well.
        platform.onNatvieAdLoadFail(0, nativeType, error.errorCode, error.errorMessage);
    }
}
