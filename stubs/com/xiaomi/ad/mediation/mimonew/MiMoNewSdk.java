// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): init succeeds for any app id
// and fails for an empty one.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.SdkLoop;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
            IMediationConfigInitListener listener) {
        boolean ok = appId != null && !appId.isEmpty();
        SdkLoop.post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailed(-1);
            }
        });
    }
}
