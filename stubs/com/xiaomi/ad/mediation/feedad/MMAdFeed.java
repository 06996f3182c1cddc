// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): the feed (native) ad loader.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.SdkLoop;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed {
    private final Context context;
    private final String adKey;

    public MMAdFeed(Context context, String adKey) {
        this.context = context;
        this.adKey = adKey;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        MMAdError error = SdkLoop.checkKey(adKey);
        SdkLoop.post(() -> {
            if (error != null) {
                listener.onFeedAdLoadError(error);
                return;
            }
            List<MMFeedAd> ads = new ArrayList<MMFeedAd>();
            // Gives adCount ads, at least one, for any non-empty key; the SDK fetches them and may
            // return fewer.
            for (int i = 0; i < Math.max(1, config.adCount); i++) {
                ads.add(new MMFeedAd(context, adKey + "#" + i));
            }
            listener.onFeedAdLoaded(ads);
        });
    }

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> ads);

        void onFeedAdLoadError(MMAdError error);
    }
}
