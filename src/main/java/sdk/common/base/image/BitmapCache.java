/*
 * A process-wide bitmap cache created on first use: keys map to bitmaps, and the least recently
 * used ones are evicted once the total size passes the limit.
 */
package sdk.common.base.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片的LRU内存缓存，容量为可用内存的1/8
 */
public class BitmapCache {
    private static BitmapCache instance;
    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // Both the limit and the entry sizes are counted in KB. For example, a 256 MB heap gives
        // 32768 KB, and a 1000x1000 ARGB_8888 bitmap counts as 4000000/1024 = 3906.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap get(String key) {
        // LruCache rejects null keys, so a null key is simply answered as a miss.
        if (key == null) {
            return null;
        }
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
