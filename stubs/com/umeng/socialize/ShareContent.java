// Stand-in for Umeng's social share SDK (not served by any registry here): the content of one share.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

import java.io.File;

public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;
    public File file;

    public String getShareType() {
        return mMedia == null ? "text" : mMedia.getClass().getSimpleName();
    }
}
