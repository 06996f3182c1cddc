package zenleRo.gamIteDestroy.expBusFlag.delegateMiddlewareParentheses;

/**
 * Polls Wi-Fi state by refreshing NetworkStateMonitor's cached flag on each run, then posts itself
 * again on the shared handler, so the check repeats every POLL_INTERVAL_MS (one second) until the
 * handler's callbacks are removed.
 */
final class NetworkPollTask implements Runnable {
    NetworkPollTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        NetworkStateMonitor.refreshWifiFlag();
        NetworkStateMonitor.handler.postDelayed(this, NetworkStateMonitor.POLL_INTERVAL_MS);
    }
}
