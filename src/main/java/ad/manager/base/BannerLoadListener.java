/*
 * On success, keeps the first banner of the SDK's list and enables the fallback flag before
 * calling onBannerLoadSuccess, which reads that flag. An error passes the SDK's error code to
 * onBannerLoadFail.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/** Keeps the loaded banner and marks it ready. */
final class BannerLoadListener implements MMAdBanner.BannerAdListener {
    final XiaomiAdManager platform;

    BannerLoadListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        // Only the first entry is kept; an empty list would throw here.
        platform.bannerAdView = ads.get(0);
        platform.bIsBannerFallbackEnabled = true;
        platform.onBannerLoadSuccess(platform.adUnitId);
    }

    @Override
    public void onBannerAdLoadError(MMAdError error) {
        platform.onBannerLoadFail(platform.adUnitId, error.errorCode);
    }
}
