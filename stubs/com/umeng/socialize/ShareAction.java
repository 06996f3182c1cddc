// Stand-in for Umeng's social share SDK (not served by any registry here): what to share, and where.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        content.mMedia = media;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareContent getShareContent() {
        return content;
    }

    /** A web link must be an http(s) URL. */
    public boolean getUrlValid() {
        return !(content.mMedia instanceof com.umeng.socialize.media.UMWeb) || content.mMedia.toUrl().startsWith("http");
    }
}
