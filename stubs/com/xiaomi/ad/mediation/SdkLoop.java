// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): answers on the main thread, as
// the SDK does, and turns a load for an empty key into an error.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;

public class SdkLoop {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void post(Runnable answer) {
        main.post(answer);
    }

    public static MMAdError checkKey(String adKey) {
        return adKey == null || adKey.isEmpty() ? new MMAdError(MMAdError.EMPTY_KEY, "empty ad key") : null;
    }
}
