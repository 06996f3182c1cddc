// Stand-in for Umeng's social share SDK (not served by any registry here): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    ALIPAY, DINGTALK, DOUBAN, DROPBOX, EMAIL, EVERNOTE, FACEBOOK, FACEBOOK_MESSAGER, FLICKR, FOURSQUARE, GOOGLEPLUS,
    INSTAGRAM, KAKAO, LAIWANG, LAIWANG_DYNAMIC, LINE, LINKEDIN, MORE, PINTEREST, POCKET, QQ, QZONE, RENREN, SINA, SMS,
    TENCENT, TUMBLR, TWITTER, VKONTAKTE, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, WHATSAPP, WXWORK, YIXIN, YIXIN_CIRCLE,
    YNOTE;

    public static SHARE_MEDIA convertToEmun(String name) {
        for (SHARE_MEDIA media : values()) {
            if (media.toString().equals(name)) {
                return media;
            }
        }
        return null;
    }
}
