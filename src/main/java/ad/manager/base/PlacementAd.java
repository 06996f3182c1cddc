package ad.manager.base;

/** A platform that can take a dynamic placement: it shows its interstitial once that is ready. */
public abstract class PlacementAd<T> extends BaseAdPlatform<T> {
    public boolean canShow() {
        return isSplashReady();
    }

    public void showPlacement() {
        showFullscreenAd();
    }
}
