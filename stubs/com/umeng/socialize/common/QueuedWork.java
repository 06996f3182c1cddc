// Stand-in for Umeng's social share SDK (not served by any registry here): runs work on the main thread.
package com.umeng.socialize.common;

import android.os.Handler;
import android.os.Looper;

public class QueuedWork {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void runInMain(Runnable work) {
        main.post(work);
    }
}
