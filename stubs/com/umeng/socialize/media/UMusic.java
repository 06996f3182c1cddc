// Stand-in for Umeng's social share SDK (not served by any registry here).
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String targetUrl;

    public UMusic(String url) {
        this.url = url;
    }

    public String getmTargetUrl() {
        return targetUrl;
    }
}
