/*
 * Creates the cache directory synchronously, then posts the completion notice to the main looper.
 * Registered callbacks therefore run on the main thread, after the work already queued there.
 */
package sdk.portal.core.init;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import platform.base.store.InitNotifier;

/**
 * 推送门户初始化：准备缓存目录，完成后在主线程通知监听者
 */
public class PortalInitializer {

    public static void init(Context context, String cacheDir) {
        new File(cacheDir).mkdirs();
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                InitNotifier.getInstance().notifyInitialized();
            }
        });
    }
}
