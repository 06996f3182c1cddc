// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// the loader's listener.
package com.qq.e.comm.plugin.y;

import android.widget.ImageView;

public interface c {
    void a(String url, int code, Exception exception);

    void a(String url, ImageView view, g result);
}
