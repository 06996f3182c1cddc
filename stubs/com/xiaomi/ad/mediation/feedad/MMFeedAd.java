// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): one feed ad; it reports its
// show once its views are registered, and a click on any click view.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.SdkLoop;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {
    public final String mAdId;
    private boolean destroyed;

    MMFeedAd(Context context, String adId) {
        this.mAdId = adId;
    }

    /**
     * A made-up title here; the SDK returns the advertiser's.
     */
    public String getTitle() {
        return "Ad " + mAdId;
    }

    public String getDescription() {
        return "";
    }

    public String getCTAText() {
        return "Open";
    }

    public MMAdImage getIcon() {
        return new MMAdImage("");
    }

    public List<MMAdImage> getImageList() {
        return Collections.emptyList();
    }

    /** Image ads only: the stand-in serves no video (pattern 5). */
    public int getPatternType() {
        return 1;
    }

    public View getVideoView(Context context) {
        return new View(context);
    }

    /**
     * Null in this stub; the SDK returns the ad network's logo bitmap.
     */
    public Bitmap getAdLogo() {
        return null;
    }

    /**
     * Ignores creativeViews, logoParams and videoListener here, unlike the SDK, which also tracks
     * creative views and places the logo.
     */
    public void registerView(Context context, ViewGroup container, View adView, List<View> clickViews,
            List<View> creativeViews, FrameLayout.LayoutParams logoParams, FeedAdInteractionListener listener,
            FeedAdVideoListener videoListener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        SdkLoop.post(() -> {
            if (destroyed) {
                listener.onAdError(this, new MMAdError(-2, "destroyed"));
            } else {
                listener.onAdShown(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface FeedAdInteractionListener {
        void onAdClicked(MMFeedAd ad);

        void onAdShown(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public interface FeedAdVideoListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(MMAdError error);

        void onVideoLoaded(int duration);

        void onProgressUpdate(long current, long duration);
    }
}
