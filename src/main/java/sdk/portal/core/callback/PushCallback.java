/*
 * A single-method callback that InitNotifier runs once portal initialization has completed.
 */
package sdk.portal.core.callback;

/**
 * 推送门户初始化回调
 */
public interface PushCallback {
    void onInitialized();
}
