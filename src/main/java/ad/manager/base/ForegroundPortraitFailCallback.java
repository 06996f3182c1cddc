/*
 * Runnable holding an ad unit and a message, so the portrait foreground splash failure handler can
 * be run again later with the same arguments.
 */
package ad.manager.base;

/** Network back: the portrait foreground splash failure is handled again. */
final class ForegroundPortraitFailCallback implements Runnable {
    final BaseAdPlatform<?> platform;
    final String adUnit;
    final String msg;

    ForegroundPortraitFailCallback(BaseAdPlatform<?> platform, String adUnit, String msg) {
        this.platform = platform;
        this.adUnit = adUnit;
        this.msg = msg;
    }

    @Override
    public void run() {
        platform.onForegroundSplashAdLoadFailPortrait(adUnit, msg);
    }
}
