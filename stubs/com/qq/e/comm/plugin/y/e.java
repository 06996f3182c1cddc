// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// a decoded image, a GIF Movie or a Bitmap, or nothing when only the file was wanted.
package com.qq.e.comm.plugin.y;

import android.graphics.Bitmap;
import android.graphics.Movie;

public class e {
    private final Bitmap bitmap;
    private final Movie movie;

    public e(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.movie = null;
    }

    public e(Movie movie) {
        this.bitmap = null;
        this.movie = movie;
    }

    public e() {
        this.bitmap = null;
        this.movie = null;
    }

    public Bitmap a() {
        return bitmap;
    }

    public Movie b() {
        return movie;
    }

    public boolean c() {
        return movie != null;
    }
}
