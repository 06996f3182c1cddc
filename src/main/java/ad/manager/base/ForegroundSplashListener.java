/*
 * Interaction listener for the landscape foreground splash: the manager's landscape splash layout
 * is made visible on show and gone on dismiss, with clicks and errors forwarded to the landscape
 * handlers.
 */
package ad.manager.base;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

/** The landscape foreground splash: its layout shows while the splash does. */
final class ForegroundSplashListener implements MMAdSplash.SplashAdInteractionListener {
    final XiaomiAdManager platform;

    ForegroundSplashListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onAdShow() {
        platform.getForegroundSplashLayoutLandscape(platform.activity).setVisibility(View.VISIBLE);
        platform.doOnForeSplashAdShowLandscape();
    }

    @Override
    public void onAdClicked() {
        platform.doOnForeSplashAdOnClickLandscape();
    }

    @Override
    public void onAdSkip() {
        // A skip runs the same teardown as a dismissal.
        onAdDismissed();
    }

    @Override
    public void onAdDismissed() {
        platform.getForegroundSplashLayoutLandscape(platform.activity).setVisibility(View.GONE);
        // The layout is hidden before the rotation step and the dismiss handler run.
        platform.judgeAndDelayRotaionScreen();
        platform.doOnForegroundDismissLandscape();
    }

    @Override
    public void onError(MMAdError error) {
        // Errors report the SDK's message text, not its code, under the manager's ad unit.
        platform.onForegroundSplashAdLoadFailLandscape(platform.adUnitId, error.errorMessage);
    }
}
