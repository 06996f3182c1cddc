package zenleRo.recoBracket.dialBinary;

import com.engine.helper.constant.AdAppCustomHelper;

/** The banner's shared state: asked for, allowed, ready, hidden, and when the player last closed it. */
public class BannerState {
    public static boolean bannerEnabled = true;
    public static boolean bannerShowRequested = false;
    public static boolean isBannerReady = false;
    public static boolean isBannerHidden = false;
    private static long bannerCloseTime = 0;

    public static void refreshBannerCloseTime() {
        bannerCloseTime = System.currentTimeMillis();
    }

    /** After the player closes the banner it comes back only once the configured interval (seconds) has passed. */
    public static boolean isBannerIntervalCanShow() {
        if (!AdAppCustomHelper.isEnableBannerInterval()) {
            return true;
        }
        return System.currentTimeMillis() - bannerCloseTime >= AdAppCustomHelper.getBannerIntervalTime() * 1000;
    }
}
