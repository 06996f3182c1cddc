// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// runs a task on the UI thread.
package com.qq.e.comm.plugin.util;

import android.os.Handler;
import android.os.Looper;

public class l0 {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void a(Runnable task) {
        handler.post(task);
    }
}
