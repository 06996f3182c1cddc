// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// decoding: a GIF file as a Movie, other images as a Bitmap, and a view's size.
package com.qq.e.comm.plugin.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Movie;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class p {
    /** The GIF in the file as a Movie; null when the file is not a GIF. */
    public static Movie a(File file) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != 4 || !"GIF8".equals(new String(head, "US-ASCII"))) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return Movie.decodeFile(file.getPath());
    }

    public static Bitmap a(File file, ImageView view) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** The view's size, or the given width and height where it has none yet. */
    public static a_2 a(ImageView view, int width, int height) {
        if (view != null && view.getWidth() > 0) {
            return new a_2(view.getWidth(), view.getHeight());
        }
        return new a_2(width, height);
    }

    public static class a_2 {
        private final int width;
        private final int height;

        a_2(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int b() {
            return width;
        }

        public int a() {
            return height;
        }
    }
}
