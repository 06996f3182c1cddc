/*
 * Video listener for native feed ads whose every callback is empty, so playback start, pause,
 * resume, completion, errors, load and progress reach no code.
 */
package ad.manager.base;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

/** A native video ad's playback; the platform has nothing to do for it. */
final class NativeAdVideoListener implements MMFeedAd.FeedAdVideoListener {
    final XiaomiAdManager platform;

    NativeAdVideoListener(XiaomiAdManager platform) {
        this.platform = platform;
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoCompleted() {
    }

    /**
     * A playback error is swallowed here as well; it changes no platform state.
     */
    @Override
    public void onVideoError(MMAdError error) {
    }

    @Override
    public void onVideoLoaded(int duration) {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }
}
