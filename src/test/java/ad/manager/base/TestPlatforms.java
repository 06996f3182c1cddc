package ad.manager.base;

import android.app.Activity;

/** A Xiaomi platform with ad keys: they are hidden strings in the project config, so tests hand them over. */
public class TestPlatforms {
    public static XiaomiAdManager xiaomiWithKeys(Activity activity) {
        XiaomiAdManager platform = new XiaomiAdManager(activity, 1);
        AdConfig config = platform.adConfig;
        config.appId = "app";
        config.interstitialKey = "interstitial";
        config.exitFullscreenKey = "exit";
        config.rewardVideoKey = "reward";
        config.bannerKey = "banner";
        config.startScreenLandScape = "splash";
        config.nativeAdKeys = new String[] {"template", "feed", "pop"};
        config.nativeBannerKey = "native-banner";
        return platform;
    }
}
