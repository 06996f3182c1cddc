// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): an ad image by URL.
package com.xiaomi.ad.mediation;

public class MMAdImage {
    private final String url;

    public MMAdImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
