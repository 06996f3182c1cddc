package ad.manager.base;

/** The game's side of the banner: told when a full-screen ad hides or gives back the banner, or the player closes it. */
public interface BannerEventListener {
    void onAdPlayingBannerClose();

    void onAdPlayEndBannerShow();

    void onBannerShowUserClosed();
}
