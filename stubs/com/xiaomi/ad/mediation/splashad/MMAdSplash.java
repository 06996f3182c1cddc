// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): a splash ad, loaded and shown
// in one step into the container of its config; dismiss() ends it as its timer would.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.SdkLoop;

public class MMAdSplash {
    private final String adKey;
    private SplashAdInteractionListener listener;

    public MMAdSplash(Context context, String adKey) {
        this.adKey = adKey;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        this.listener = listener;
        MMAdError error = SdkLoop.checkKey(adKey);
        SdkLoop.post(() -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            if (config.container != null) {
                config.container.addView(new View(config.container.getContext()));
            }
            listener.onAdShow();
        });
    }

    /** The splash's time is up. */
    public void dismiss() {
        listener.onAdDismissed();
    }

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
