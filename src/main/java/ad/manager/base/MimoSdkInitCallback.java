package ad.manager.base;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/** The MiMo SDK init answer. */
final class MimoSdkInitCallback implements IMediationConfigInitListener {
    final XiaomiAdManager platform;

    MimoSdkInitCallback(XiaomiAdManager platform) {
        this.platform = platform;
    }

    /** The SDK is up: every Xiaomi platform may load; their pending loads retry on their own. */
    @Override
    public void onSuccess() {
        XiaomiAdManager.isHasIniting = false;
        for (XiaomiAdManager ad : XiaomiAdManager.miAds) {
            ad.logInitSuccess();
        }
    }

    @Override
    public void onFailed(int errorCode) {
        XiaomiAdManager.isHasIniting = false;
    }
}
