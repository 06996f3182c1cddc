/*
 * Runs registered callbacks once initialization is reported. Callbacks added before
 * notifyInitialized are queued and run at that point; callbacks added afterwards run at once. Both
 * methods lock the single instance, so no callback can slip in between the flag being set and the
 * queue being drained.
 */
package platform.base.store;

import java.util.ArrayList;
import java.util.List;

import sdk.portal.core.callback.PushCallback;

/**
 * 门户初始化完成后通知已登记的回调
 */
public class InitNotifier {
    private static final InitNotifier instance = new InitNotifier();
    private final List<PushCallback> callbacks = new ArrayList<>();
    private boolean initialized = false;

    public static InitNotifier getInstance() {
        return instance;
    }

    public synchronized void addCallback(PushCallback callback) {
        if (initialized) {
            // Runs on the caller's thread while the lock is still held.
            callback.onInitialized();
        } else {
            callbacks.add(callback);
        }
    }

    public synchronized void notifyInitialized() {
        initialized = true;
        for (PushCallback callback : callbacks) {
            callback.onInitialized();
        }
        callbacks.clear();
    }
}
