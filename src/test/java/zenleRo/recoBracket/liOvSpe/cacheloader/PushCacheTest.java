/*
 * Tests push ad caching in three areas. The video cache helper finds, names and deletes a file in
 * the cache directory. Ad data stores bitmaps as PNG bytes, and update keeps a record's own fields
 * while taking the ones it lacks from another record. The cache manager retries failed requests on
 * a schedule and drops the cached response after the fifth failure.
 */
package zenleRo.recoBracket.liOvSpe.cacheloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.seltenix.adpush.utils.VideoCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import sdk.ads.push.AdPushData;
import sdk.ads.push.PushCacheManager;
import zenleRo.recoBracket.app.utils.JsonObjectWrapper;
import zenleRo.recoBracket.liOvSpe.videocache.CacheConfig;

@RunWith(RobolectricTestRunner.class)
public class PushCacheTest {

    @Test
    public void housekeepingFindsThenCleansTheCachedVideo() throws Exception {
        File dir = new File(CacheConfig.CACHE_DIR);
        dir.mkdirs();
        File video = new File(dir, "ad.mp4");
        assertTrue(video.createNewFile());
        // One empty file in the cache directory is enough for the helper to report a cached video
        // with that name and path.
        assertTrue(VideoCacheUtil.isCached());
        assertEquals("ad.mp4", VideoCacheUtil.getFileName());
        assertEquals(video.getAbsolutePath(), VideoCacheUtil.getFilePath());
        assertTrue(VideoCacheUtil.isVideoExists("ad.mp4"));
        assertFalse(VideoCacheUtil.isVideoExists("other.mp4"));
        // No file exists under the name generateName derives from ad.mp4, so the derived name
        // differs from the file just created.
        assertFalse(new File(dir, VideoCacheUtil.generateName("ad.mp4")).exists());
        // Cleaning removes the whole directory, after which the path query returns an empty
        // string.
        assertTrue(VideoCacheUtil.cleanAllVideo());
        assertFalse(dir.exists());
        assertFalse(VideoCacheUtil.isCached());
        assertEquals("", VideoCacheUtil.getFilePath());
    }

    @Test
    public void recordKeepsBitmapsAsPngAndUpdateKeepsWhatItHas() {
        AdPushData stored = new AdPushData();
        stored.setBitmap(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        stored.setHorizontalBitmap(Bitmap.createBitmap(6, 2, Bitmap.Config.ARGB_8888));
        stored.setFirstFileMd5("old");
        // These bytes are the start of the PNG signature, so getBitmapData must hold PNG-encoded
        // data.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertArrayEquals(png, Arrays.copyOf(stored.getBitmapData(), 4));
        assertEquals(6, stored.getHorizontalBitmap().getWidth());

        AdPushData fresh = new AdPushData();
        fresh.setBitmap(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888));
        fresh.setFirstFileMd5("new");
        // fresh keeps its own 5x5 bitmap and its md5, takes from stored the horizontal bitmap
        // bytes it lacked, and carries a positive timestamp.
        fresh.update(stored);
        assertEquals(5, fresh.getBitmap().getWidth());
        assertEquals("new", fresh.getFirstFileMd5());
        assertArrayEquals(stored.getHorizontalBitmapData(), fresh.getHorizontalBitmapData());
        assertTrue(fresh.getTimestamp() > 0);
    }

    @Test
    public void failedRequestsRetryAfterTheirDelayAndFiveClearTheCachedResponse() {
        PushCacheManager manager = PushCacheManager.getInstance();
        assertNotNull(manager);
        assertNull(manager.getCachedAdData());
        // The failure count and cached response are set directly on the singleton, so the run
        // starts from a known state whatever earlier tests left behind.
        manager.failCount = 0;
        manager.cachedResponse = new JsonObjectWrapper("{}");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Sending message 1 and idling raises the failure count to 1 and schedules the next
        // attempt after getRetryDelay(1).
        manager.handler.sendEmptyMessage(1);
        main.idle();
        assertEquals(1, manager.failCount);
        // Stepping to 1 ms before the delay leaves the count at 1. The last millisecond fires the
        // retry, which raises the count to 2.
        main.idleFor(Duration.ofMillis(manager.getRetryDelay(1) - 1));
        assertEquals(1, manager.failCount);
        main.idleFor(Duration.ofMillis(1));
        assertEquals(2, manager.failCount);
        // For n = 2, 3 and 4, the cached response is still present and waiting getRetryDelay(n)
        // raises the count to n + 1. Once the count reaches 5, the response is cleared.
        for (int n = 2; n < 5; n++) {
            assertNotNull(manager.cachedResponse);
            main.idleFor(Duration.ofMillis(manager.getRetryDelay(n)));
        }
        assertEquals(5, manager.failCount);
        assertNull(manager.cachedResponse);
    }
}
