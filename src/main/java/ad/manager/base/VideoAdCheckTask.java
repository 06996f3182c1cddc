/*
 * Deferred retry that calls loadVideoAd with the delay captured at construction, repeating the
 * same video load request.
 */
package ad.manager.base;

/** Network back: the video load goes again. */
final class VideoAdCheckTask implements Runnable {
    final BaseAdPlatform<?> platform;
    final long delay;

    VideoAdCheckTask(BaseAdPlatform<?> platform, long delay) {
        this.platform = platform;
        this.delay = delay;
    }

    @Override
    public void run() {
        platform.loadVideoAd(delay);
    }
}
