// Stand-in for Umeng's social share SDK (not served by any registry here): the app id and secret
// the game configures for each platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<SHARE_MEDIA, Platform> configs = new HashMap<SHARE_MEDIA, Platform>();

    static {
        for (SHARE_MEDIA media : SHARE_MEDIA.values()) {
            configs.put(media, new Platform(media));
        }
    }

    /**
     * Every SHARE_MEDIA value gets an entry in the static block, so setPlatform and getPlatform
     * never meet a missing key in this stub.
     */
    public static void setPlatform(SHARE_MEDIA media, String appId, String appSecret) {
        Platform platform = configs.get(media);
        platform.appId = appId;
        platform.appSecret = appSecret;
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }

    public static class Platform {
        public final SHARE_MEDIA media;
        String appId;
        String appSecret;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }

        public String getAppid() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public boolean isConfigured() {
            return appId != null && !appId.isEmpty();
        }
    }
}
