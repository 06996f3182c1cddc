// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): told how the SDK init went.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
