/*
 * Runnable holding an ad unit and a message, so the landscape foreground splash failure handler
 * can be run again later with the same arguments.
 */
package ad.manager.base;

/** Network back: the landscape foreground splash failure is handled again. */
final class ForegroundLandscapeFailCallback implements Runnable {
    final BaseAdPlatform<?> platform;
    final String adUnit;
    final String msg;

    ForegroundLandscapeFailCallback(BaseAdPlatform<?> platform, String adUnit, String msg) {
        this.platform = platform;
        this.adUnit = adUnit;
        this.msg = msg;
    }

    @Override
    public void run() {
        platform.onForegroundSplashAdLoadFailLandscape(adUnit, msg);
    }
}
