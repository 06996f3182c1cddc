/*
 * Drives the landscape startup splash for XiaomiAdManager: showing reveals the foreground layout
 * of the manager's activity, dismissal hides it again, and an SDK error becomes a landscape load
 * failure under adUnitId.
 */
package ad.manager.base;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

/** The landscape startup splash: its hidden layout shows while the splash does. */
final class StartUpSplashListener implements MMAdSplash.SplashAdInteractionListener {
    final XiaomiAdManager platform;

    StartUpSplashListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onAdShow() {
        platform.getForegroundLayout(platform.activity).setVisibility(View.VISIBLE);
        platform.doOnStartScreenShowLandscape();
    }

    @Override
    public void onAdClicked() {
        platform.doOnStartScreenOnClickLandscape();
    }

    @Override
    public void onAdSkip() {
        // A skip is handled exactly as a dismissal, so the layout is hidden and the same callbacks
        // fire.
        onAdDismissed();
    }

    @Override
    public void onAdDismissed() {
        platform.getForegroundLayout(platform.activity).setVisibility(View.GONE);
        // Runs after the layout is hidden and before the dismiss callback.
        platform.judgeAndDelayRotaionScreen();
        platform.doOnStartScreenDismissLandScape();
    }

    @Override
    public void onError(MMAdError error) {
        platform.onStartScreenLoadFailLandScape(platform.adUnitId, error.errorMessage);
    }
}
