// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// the result handed to the listener, made by its builder b_2.
package com.qq.e.comm.plugin.y;

import android.graphics.Bitmap;
import android.graphics.Movie;

import java.io.File;

public class g {
    public Movie movie;
    public Bitmap bitmap;
    public boolean fromCache;
    public File file;

    public static class b_2 {
        private final g result = new g();

        public b_2 a(Movie movie) {
            result.movie = movie;
            return this;
        }

        public b_2 a(Bitmap bitmap) {
            result.bitmap = bitmap;
            return this;
        }

        public b_2 a(boolean fromCache) {
            result.fromCache = fromCache;
            return this;
        }

        public b_2 a(File file) {
            result.file = file;
            return this;
        }

        public g a() {
            return result;
        }
    }
}
