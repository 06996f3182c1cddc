/*
 * The callback interface through which the game receives push-ad data once that data has loaded.
 */
package app.sdk.adpush.core;

import sdk.ads.push.AdPushData;

/**
 * 游戏侧接收推送广告数据的回调
 */
public interface AdPushController {
    void onDataLoaded(AdPushData data);
}
