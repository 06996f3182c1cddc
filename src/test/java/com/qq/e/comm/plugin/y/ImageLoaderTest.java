/*
 * Runs an f, built from a file URL, a view and a Listener, on the test thread, then checks what
 * reaches the Listener and the view. A PNG written to the cache directory comes back 4 pixels wide
 * and not from cache, and a second load still succeeds after the file is deleted. A small GIF is
 * checked against a j view, and a path that does not exist gives IO_ERROR and no result.
 */
package com.qq.e.comm.plugin.y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.qq.e.comm.plugin.n0.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /** A 1x1 GIF. */
    static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    /**
     * Implements both callbacks of c. The three-argument a keeps the error code and the
     * view-taking a keeps the result, so after one fires the other field stays at null or 0.
     */
    static class Listener implements c {
        g result;
        int code;

        public void a(String url, int code, Exception exception) {
            this.code = code;
        }

        public void a(String url, ImageView view, g result) {
            this.result = result;
        }
    }

    /**
     * Writes a blank 4 by 3 ARGB PNG into dir and returns its file: URI. The width of 4 is what
     * the tests check on the loaded bitmap.
     */
    static String pngUrl(File dir) throws Exception {
        File png = new File(dir, "ad.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.toURI().toString();
    }

    /**
     * Runs the f on this thread with both boolean flags false and a null last argument. It then
     * idles the main looper, so anything the run posted there executes before the listener is
     * read.
     */
    private static Listener load(String url, ImageView view) {
        Listener listener = new Listener();
        new f(url, view, listener, false, false, null).run();
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

    @Test
    public void loadsAPngIntoTheViewThenServesItFromTheCache() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = pngUrl(activity.getCacheDir());
        ImageView view = new ImageView(activity);
        Listener first = load(url, view);
        assertEquals(4, first.result.bitmap.getWidth());
        assertFalse(first.result.fromCache);
        assertNotNull(view.getDrawable());

        // Cuts the file: prefix off to get the path and deletes the file. A second load that still
        // yields a 4-wide bitmap with fromCache set therefore cannot have read the file.
        new File(url.substring("file:".length())).delete();
        Listener second = load(url, view);
        assertTrue(second.result.fromCache);
        assertEquals(4, second.result.bitmap.getWidth());
    }

    /** Robolectric decodes no Movie, so the GIF shows as its first frame there; on a device it plays. */
    @Test
    public void loadsAGifIntoTheGifView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File gif = new File(activity.getCacheDir(), "ad.gif");
        Files.write(gif.toPath(), GIF);
        j view = new j(activity);
        Listener listener = load(gif.toURI().toString(), view);
        assertNotNull(listener.result);
        assertTrue(view.getMovie() != null || view.getDrawable() != null);
    }

    @Test
    public void aFailedDownloadCallsBackWithItsErrorCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A file: URL to a missing path produces no result, only the failure callback carrying
        // IO_ERROR from com.qq.e.comm.plugin.o.j.f.
        Listener listener = load("file:/no/such/ad.png", new ImageView(activity));
        assertNull(listener.result);
        assertEquals(com.qq.e.comm.plugin.o.j.f.IO_ERROR, listener.code);
    }
}
