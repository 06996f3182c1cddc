package framework.sdk.splash;

import android.app.Activity;

import ad.manager.base.BaseAdPlatform;
import zenleRo.recoBracket.dialBinary.AdScheduler;

/** Shows a loaded pop native ad (slot type 2) as the portrait splash, from the first platform that has one. */
public class NativeSplashHelper {
    public static void showNativeAsSplash(Activity activity) {
        for (BaseAdPlatform<?> platform : AdScheduler.adMap.values()) {
            if (platform.hasNativeAd(0, 2)) {
                platform.showNative(activity, 0, 2, null);
                return;
            }
        }
    }
}
