package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

/** Hands each loaded native ad of one slot type to the platform's queue. */
final class XiaomiNativeAdLoader implements NativeAdLoadListener {
    final XiaomiAdManager platform;
    final int nativeIndex;

    XiaomiNativeAdLoader(XiaomiAdManager platform, int nativeIndex) {
        this.platform = platform;
        this.nativeIndex = nativeIndex;
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        for (MMFeedAd ad : ads) {
            platform.onNatvieAdLoadSuccess(0, nativeIndex, ad);
        }
    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        platform.onNatvieAdLoadFail(0, nativeIndex, error.errorCode, error.errorMessage);
    }
}
