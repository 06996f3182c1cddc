// Stand-in for Umeng's social share SDK (not served by any registry here): an image, from a URL or bytes.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    private final byte[] data;

    public UMImage(Context context, String url) {
        this.url = url;
        this.data = null;
    }

    public UMImage(Context context, byte[] data) {
        this.data = data;
    }

    public boolean isUrlMedia() {
        return url != null;
    }

    public String asUrlImage() {
        return url;
    }

    public byte[] asBinImage() {
        return data;
    }

    public boolean isHasWaterMark() {
        return false;
    }
}
