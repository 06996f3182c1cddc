// Stand-in for Umeng's social share SDK (not served by any registry here): shared media, by URL or bytes.
package com.umeng.socialize.media;

public class BaseMediaObject {
    protected String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
