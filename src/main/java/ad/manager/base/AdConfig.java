/*
 * Plain holder of one platform position's ad keys and switches, all public strings.
 * BaseAdPlatform.loadConfig fills the fields from the cached project config, and
 * checkNativeKeyShuffle may later rewrite nativeAdKeys and nativeBannerKey in place.
 */
package ad.manager.base;

import java.util.Arrays;

/** The ad keys and settings of one platform position, read from the project config by loadConfig. */
public class AdConfig {
    public String appId;
    public String interstitialKey;
    public String exitAdKey;
    public String exitFullscreenKey;
    public String moreAdKey;
    public String rewardVideoKey;
    public String bannerKey;
    public String nativeBannerKey;
    public String nativeAdKey;
    /**
     * Starts as an empty array rather than null, so length checks and Arrays.toString work before
     * loadConfig replaces it with the result of a split.
     */
    public String[] nativeAdKeys = new String[0];
    public String nativeBigImageKey;
    public String nativeSmallImageKey;
    public String nativeSetting;
    public String hideTitle;
    public String useForegroundSplash;
    public String thirdPartyPlatform;
    public String startScreenLand;
    public String startScreenLandScape;
    public String startScreenPortrait;
    public String startScreenFirstOpenPlatform;
    public String startScreenPlatformKeys;
    public String startScreenAdSourceId;
    public String startScreenPlacementIdLandscape;
    public String startScreenPlacementIdPortrait;
    /**
     * Empty array until loadConfig splits the configured value into it.
     */
    public String[] splashPlatformKeys = new String[0];
    public String facebookSplashType;
    public String foregroundSplashKeyLandscape;
    public String foregroundSplashKeyPortrait;
    public String foregroundPlacementIdLandscape;
    public String foregroundPlacementIdPortrait;
    public String fullscreenToSplashAdKeyPortrait;
    public String fullscreenToSplashAdKeyLandscape;

    @Override
    public String toString() {
        // Covers only a few of the keys; loadConfig logs this string once the position has been
        // read.
        return "AdConfig{appId=" + appId + ", interstitial=" + interstitialKey + ", exitFullscreen=" + exitFullscreenKey
                + ", reward=" + rewardVideoKey + ", banner=" + bannerKey + ", native=" + Arrays.toString(nativeAdKeys) + "}";
    }
}
