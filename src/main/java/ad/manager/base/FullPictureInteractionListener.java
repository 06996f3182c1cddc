package ad.manager.base;

/** The shown full-picture ad's events: the same as the interstitial's. */
final class FullPictureInteractionListener extends InterstitialInteractionListener {
    FullPictureInteractionListener(XiaomiAdManager platform) {
        super(platform);
    }
}
