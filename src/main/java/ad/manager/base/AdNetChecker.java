/*
 * Checks the network before an ad load. When the device is offline it logs the checker's name with
 * the platform's key, and it can re-post the load on AdScheduler after a fixed wait.
 */
package ad.manager.base;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;
import zenleRo.recoBracket.app.utils.ActivityChecker;
import zenleRo.recoBracket.app.utils.LogUtils;
import zenleRo.recoBracket.dialBinary.AdScheduler;

/** Skips an ad load while there is no network, trying it again later when it was given a retry. */
class AdNetChecker {
    static final long RETRY_DELAY_MS = 10000;
    final BaseAdPlatform<?> platform;
    final String name;

    AdNetChecker(BaseAdPlatform<?> platform, String name) {
        this.platform = platform;
        this.name = name;
    }

    /**
     * Returns true while the device is offline. Callers treat true as "drop this load".
     */
    boolean checkSkipByNotNetwork() {
        boolean skip = !ActivityChecker.isNetConnected(AppContextHolder.getmContext());
        if (skip) {
            LogUtils.logWarn(name, platform.buildAdKey());
        }
        return skip;
    }

    /**
     * Posts the retry only when offline, after RETRY_DELAY_MS (10 s). The caller must return when
     * this is true, or the load would also run at once.
     */
    boolean checkSkipByNotNetwork(Runnable retry) {
        if (!checkSkipByNotNetwork()) {
            return false;
        }
        AdScheduler.post(retry, RETRY_DELAY_MS);
        return true;
    }
}
