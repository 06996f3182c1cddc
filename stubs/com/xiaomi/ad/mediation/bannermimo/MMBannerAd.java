// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): a loaded banner; shown into the
// container of its config, until it is destroyed.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.SdkLoop;

public class MMBannerAd {
    public final String adKey;
    private final MMAdConfig config;
    private View view;
    private AdBannerActionListener listener;

    MMBannerAd(String adKey, MMAdConfig config) {
        this.adKey = adKey;
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        this.listener = listener;
        if (config.container != null) {
            view = new View(config.container.getContext());
            config.container.addView(view);
        }
        SdkLoop.post(listener::onAdShow);
    }

    /** The player closes the banner. */
    public void close() {
        destroy();
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        if (view != null && config.container != null) {
            config.container.removeView(view);
        }
        view = null;
    }

    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);

        void onAdShow();
    }
}
