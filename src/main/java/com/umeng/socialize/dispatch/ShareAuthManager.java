/*
 * Builds one platform handler per SHARE_MEDIA and routes authorization, user-info, share and
 * activity-result calls to the right one. At construction a fixed list of (platform, class name)
 * pairs is turned into handlers by reflection, and a few platforms reuse a handler built earlier
 * in the list. Each public operation first calls the handler's onCreate with a context and the
 * PlatformConfig entry. It then stores the caller's listener in a SparseArray keyed by the
 * platform ordinal and gives the handler a proxy listener that takes that entry out, forwards the
 * callback and reports analytics. saveState and restoreState carry a pending authorization across
 * Activity recreation so a listener can be bound again afterwards.
 */
package com.umeng.socialize.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.seltenix.template.StringFog;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.SocializeException;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UmengErrorCode;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.handler.UMMoreHandler;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.internal.session.SessionStore;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.net.analytics.SocialAnalytics;
import com.umeng.socialize.net.dplus.DplusApi;
import com.umeng.socialize.net.dplus.cache.DplusCacheApi;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;
import com.umeng.socialize.utils.UrlUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.umeng.socialize.net.utils.SocializeNetUtils.isConSpeCharacters;
import static com.umeng.socialize.net.utils.SocializeNetUtils.isSelfAppkey;
import static com.umeng.socialize.utils.UmengText.AUTH;
import static com.umeng.socialize.utils.UmengText.CHECK;
import static com.umeng.socialize.utils.UmengText.SHARE;
import static com.umeng.socialize.utils.UmengText.SOLVE;
import static com.umeng.socialize.utils.UmengText.errorWithUrl;
import static com.umeng.socialize.utils.UrlUtil.ALL_AUTHFAIL;
import static com.umeng.socialize.utils.UrlUtil.ALL_NO_APPKEY;
import static com.umeng.socialize.utils.UrlUtil.ALL_NO_JAR;
import static com.umeng.socialize.utils.UrlUtil.ALL_SHAREFAIL;

public final class ShareAuthManager {
    /**
     * Bundle keys written by saveState and read by restoreState; both methods must use the same
     * pair.
     */
    private static final String mediaKey;
    private static final String resultKey;

    static {
        mediaKey = StringFog.decrypt("");
        resultKey = StringFog.decrypt("");
    }

    /**
     * Filled once by initHandlers. A value is null when its class could not be loaded, and alias
     * platforms map to the same instance as their base platform. PlatformChecker holds this same
     * map object, so entries added later are visible to it.
     */
    private final Map<SHARE_MEDIA, UMSSOHandler> handlers = new HashMap<>();
    /**
     * Only printed in debug share logging.
     */
    private String versionTag = StringFog.decrypt("");
    private PlatformChecker checker;
    private Context context;
    /**
     * Listener maps are keyed by SHARE_MEDIA ordinal, so each platform has one slot per kind. A
     * second request on the same platform before the first one finishes overwrites the earlier
     * listener.
     */
    private SparseArray<UMAuthListener> authListeners;
    private SparseArray<UMAuthListener> infoListeners;
    private SparseArray<UMShareListener> shareListeners;
    /**
     * Set by authorize once handler.authorize has returned. Cleared by removeAuthListener,
     * saveState and release, and read by saveState to decide what to persist.
     */
    private SHARE_MEDIA pendingMedia;
    /**
     * Order matters: an alias entry such as WEIXIN_CIRCLE reads handlers.get(WEIXIN) while
     * initHandlers runs, so its base entry must come earlier in this list or the alias gets null.
     */
    private final List<Pair<SHARE_MEDIA, String>> platformEntries = new ArrayList<>();
    /**
     * Records every class name that has already failed once, so createHandler tries each fallback
     * at most once and its recursion always stops.
     */
    private final Set<String> triedHandlerClasses = new HashSet<>();

    {
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        //region PlatformMapping
        platformEntries.add(new Pair(SHARE_MEDIA.LAIWANG, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.LAIWANG_DYNAMIC, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.SINA, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.PINTEREST, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.QZONE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.QQ, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.RENREN, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.TENCENT, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.WEIXIN, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.WEIXIN_CIRCLE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.WEIXIN_FAVORITE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.WXWORK, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.YIXIN, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.YIXIN_CIRCLE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.EMAIL, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.EVERNOTE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.FACEBOOK, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.FACEBOOK_MESSAGER, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.FLICKR, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.FOURSQUARE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.GOOGLEPLUS, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.INSTAGRAM, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.KAKAO, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.LINE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.LINKEDIN, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.POCKET, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.WHATSAPP, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.YNOTE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.SMS, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.DOUBAN, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.TUMBLR, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.TWITTER, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.ALIPAY, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.MORE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.DINGTALK, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.VKONTAKTE, StringFog.decrypt("")));
        platformEntries.add(new Pair(SHARE_MEDIA.DROPBOX, StringFog.decrypt("")));

        //endregion
    }

    {
        // Initializer blocks and field initializers run in textual order before the constructor
        // body, so handlers already exists here. The checker keeps the map reference, and the map
        // is still empty at this point.
        checker = new PlatformChecker(handlers);
    }

    /**
     * Stores the context exactly as passed; setContext is the path that narrows it to the
     * application context. initHandlers must run last because it needs platformEntries and the
     * handlers map already built.
     */
    public ShareAuthManager(Context context) {
        authListeners = new SparseArray<>();
        shareListeners = new SparseArray<>();
        infoListeners = new SparseArray<>();
        this.context = context;
        initHandlers();
    }

    public void setContext(Context context) {
        // Keeping only the application context means getHandler never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * appkey 为空或非法时抛出 SocializeException
     */
    private void checkAppkey(Context context) {
        // The checks run in order: an empty key gets the no-appkey URL, and a key with special
        // characters or one rejected by isSelfAppkey gets the error-appkey URL. All three throw
        // with the same CHECK.APPKEY_NOT_FOUND text.
        String appkey = SocializeUtils.getAppkey(context);
        if (TextUtils.isEmpty(appkey))
            throw new SocializeException(errorWithUrl(CHECK.APPKEY_NOT_FOUND, ALL_NO_APPKEY));
        if (isConSpeCharacters(appkey))
            throw new SocializeException(errorWithUrl(CHECK.APPKEY_NOT_FOUND, UrlUtil.ALL_ERROR_APPKEY));
        if (isSelfAppkey(appkey))
            throw new SocializeException(errorWithUrl(CHECK.APPKEY_NOT_FOUND, UrlUtil.ALL_ERROR_APPKEY));
    }

    /**
     * Picks how each handler is made. Alias platforms reuse an existing handler, TENCENT always
     * reflects its listed class, and MORE gets a plain UMMoreHandler with no reflection. SINA,
     * WEIXIN, QQ and QZONE use their listed class only while their Config flag is true, otherwise
     * an alternative class. createHandler can clear those flags on failure, so a failure early in
     * the loop can change the branch a later entry takes.
     */
    private void initHandlers() {
        for (Pair<SHARE_MEDIA, String> p : platformEntries) {
            UMSSOHandler handler = p.first == SHARE_MEDIA.WEIXIN_CIRCLE ? handlers.get(SHARE_MEDIA.WEIXIN) : p.first == SHARE_MEDIA.WEIXIN_FAVORITE ? handlers.get(SHARE_MEDIA.WEIXIN)
                    : p.first == SHARE_MEDIA.FACEBOOK_MESSAGER ? handlers.get(SHARE_MEDIA.FACEBOOK) : p.first == SHARE_MEDIA.YIXIN_CIRCLE ? handlers.get(SHARE_MEDIA.YIXIN)
                    : p.first == SHARE_MEDIA.LAIWANG_DYNAMIC ? handlers.get(SHARE_MEDIA.LAIWANG) : p.first == SHARE_MEDIA.TENCENT ? createHandler(p.second) : p.first == SHARE_MEDIA.MORE ? new UMMoreHandler()
                    : p.first == SHARE_MEDIA.SINA ? (Config.isUmengSina ? createHandler(p.second) : createHandler(StringFog.decrypt(""))) : p.first == SHARE_MEDIA.WEIXIN ? (Config.isUmengWx ? createHandler(p.second)
                    : createHandler(StringFog.decrypt("")))
                    : p.first == SHARE_MEDIA.QQ ? (Config.isUmengQQ ? createHandler(p.second) : createHandler(StringFog.decrypt(""))) : p.first == SHARE_MEDIA.QZONE ? (Config.isUmengQQ ? createHandler(p.second) : createHandler(StringFog.decrypt("")))
                    : createHandler(p.second);
            // A null handler is still put under its key; PlatformChecker.checkInstalled later
            // treats that the same as a missing key.
            handlers.put(p.first, handler);
        }
    }

    /**
     * Loads a class by name and creates it with its no-argument constructor, returning null on any
     * failure. On the first failure of a name that contains one of four markers, it clears the
     * matching Config flag and retries once with an alternative class name. The recursion stops
     * when a class loads, when the name matches no marker, or when the name is already in
     * triedHandlerClasses.
     */
    private UMSSOHandler createHandler(String platformClientClass) {
        UMSSOHandler handler = null;
        try {
            // Class.forName throws when the platform library is not on the classpath. The empty
            // catch turns that, and a failed cast or constructor, into a null handler.
            Class<?> clazz = Class.forName(platformClientClass);
            handler = (UMSSOHandler) clazz.newInstance();
        } catch (Exception e) {
        }
        // Set.add returns false for a name already tried, which blocks a second fallback for the
        // same name.
        if (handler == null && triedHandlerClasses.add(platformClientClass)) {
            if (platformClientClass.contains(StringFog.decrypt(""))) {
                Config.isUmengSina = false;
                return createHandler(StringFog.decrypt(""));
            } else if (platformClientClass.contains(StringFog.decrypt(""))) {
                Config.isUmengQQ = false;
                return createHandler(StringFog.decrypt(""));
            } else if (platformClientClass.contains(StringFog.decrypt(""))) {
                Config.isUmengQQ = false;
                return createHandler(StringFog.decrypt(""));
            } else if (platformClientClass.contains(StringFog.decrypt(""))) {
                Config.isUmengWx = false;
                return createHandler(StringFog.decrypt(""));
            }
        }
        return handler;
    }

    /**
     * Uses the stored context rather than an Activity, and calls onCreate every time so the
     * handler picks up the current PlatformConfig entry. Returns null for a platform with no
     * loaded handler.
     */
    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        UMSSOHandler handler = handlers.get(platform);
        if (handler != null) {
            PlatformConfig.Platform p = PlatformConfig.getPlatform(platform);
            handler.onCreate(context, p);
        }
        return handler;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes that match no handler are ignored without error.
        UMSSOHandler handler = findHandlerByRequestCode(requestCode);
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * QQ平台，直接在onActivityResult中处理结果的
     */
    @Deprecated
    public void authorizeLegacy(Activity activity, int requestCode, UMAuthListener listener) {
        // Only acts for request codes 10103 and 11101. The listener is always bound under
        // SHARE_MEDIA.QQ, and bindAuthListener does nothing if the handler already holds an auth
        // listener.
        SHARE_MEDIA platform = null;  //平台类型
        UMSSOHandler handler = findHandlerByRequestCode(requestCode);
        if (handler != null && (requestCode == 10103 || requestCode == 11101)) {
            platform = mediaForRequestCode(requestCode);
            handler.onCreate(activity, PlatformConfig.getPlatform(platform));
            String send_time = String.valueOf(System.currentTimeMillis());
            bindAuthListener(SHARE_MEDIA.QQ, listener, handler, send_time);
        }
    }

    /**
     * Maps several incoming codes onto the code a handler reports: 11101 becomes 10103, 64207 and
     * 64208 become 64206, 32973 and 765 become 10001, and 5650 becomes 5659. For example, 11101 is
     * rewritten to 10103 and returns the first handler whose getRequestCode() is 10103. HashMap
     * order is unspecified, so the loop relies on no two distinct handlers sharing a code; alias
     * entries just return the same instance.
     */
    private UMSSOHandler findHandlerByRequestCode(int requestCode) {
        // 将各平台回调的请求码归并为 handler 自身的请求码
        if (requestCode == 10103 || requestCode == 11101) {
            requestCode = 10103;
        }
        if (requestCode == 64207 || requestCode == 64206 || requestCode == 64208) {
            requestCode = 64206;
        }
        if (requestCode == 32973 || requestCode == 765) {
            requestCode = 10001;
        }
        if (requestCode == 5650) {
            requestCode = 5659;
        }
        for (UMSSOHandler handler : handlers.values()) {
            if (handler != null && requestCode == handler.getRequestCode()) {
                return handler;
            }
        }
        return null;
    }

    /**
     * Any code other than the four listed falls through to QQ.
     */
    private SHARE_MEDIA mediaForRequestCode(int requestCode) {
        if (requestCode == 10103 || requestCode == 11101) {
            return SHARE_MEDIA.QQ;
        } else if (requestCode == 32973 || requestCode == 765) {
            return SHARE_MEDIA.SINA;
        }
        return SHARE_MEDIA.QQ;
    }

    public void deleteAuth(final Activity activity, final SHARE_MEDIA platform, UMAuthListener listener) {
        // A true result means the handler exists and supports auth, so the handlers.get calls
        // below do not return null.
        if (!checker.checkAuthSupport(activity, platform)) return;
        // A no-op listener stands in for a null one so the handler can call it without checks.
        UMAuthListener mAuthListener = listener != null ? listener : new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
        handlers.get(platform).onCreate(activity, PlatformConfig.getPlatform(platform));
        handlers.get(platform).deleteAuth(mAuthListener);
    }

    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        if (!checker.checkAuthSupport(activity, media)) return;
        UMSSOHandler handler = handlers.get(media);
        handler.onCreate(activity, PlatformConfig.getPlatform(media));
        // The millisecond string links the start event with the end event reported by the proxy.
        final String startTime = String.valueOf(System.currentTimeMillis());
        if (ContextUtil.getContext() != null) {
            SocialAnalytics.getInfostart(ContextUtil.getContext(), media, startTime);
        }
        // Ordinal keying gives one outstanding info request per platform.
        final int requestCode = media.ordinal();
        putInfoListener(requestCode, listener);
        // Each proxy callback first takes the stored listener out of the map. Whichever callback
        // arrives first consumes the registration, and later callbacks through this proxy find
        // null and only log or report.
        UMAuthListener infoListener = new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                UMAuthListener infoListener = removeInfoListener(requestCode);
                if (infoListener != null) {
                    infoListener.onComplete(platform, action, data);
                }
                if (ContextUtil.getContext() != null) {
                    SocialAnalytics.getInfoendt(ContextUtil.getContext(), platform, StringFog.decrypt(""), "", startTime, data);
                }

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                UMAuthListener infoListener = removeInfoListener(requestCode);
                if (infoListener != null) {
                    infoListener.onError(platform, action, t);
                }
                // With no throwable, only the generic failure hint is logged.
                if (t != null) {
                    SLog.E(t.getMessage());
                    SLog.E(SOLVE + ALL_AUTHFAIL);
                    SLog.runtimePrint(t.getMessage());
                } else {
                    SLog.E(SOLVE + ALL_AUTHFAIL);
                }
                // The end analytics event is sent only when a throwable is present, so an error
                // with null sends no end event.
                if (ContextUtil.getContext() != null && t != null) {
                    SocialAnalytics.getInfoendt(ContextUtil.getContext(), platform, StringFog.decrypt(""), t.getMessage(), startTime, null);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                UMAuthListener infoListener = removeInfoListener(requestCode);
                if (infoListener != null) {
                    infoListener.onCancel(platform, action);
                }
                if (ContextUtil.getContext() != null) {
                    SocialAnalytics.getInfoendt(ContextUtil.getContext(), platform, StringFog.decrypt(""), "", startTime, null);
                }
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
                UMAuthListener infoListener = removeInfoListener(requestCode);
                if (infoListener != null) {
                    infoListener.onStart(platform);
                }
            }
        };
        // The caller's onStart is posted to the main thread directly rather than through the
        // proxy. It can therefore run after handler.getPlatformInfo has already begun.
        QueuedWork.runInMain(new Runnable() {
            @Override
            public void run() {
                listener.onStart(media);
            }
        });
        handler.getPlatformInfo(infoListener);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // Unlike the neighbouring queries, this one runs no PlatformChecker check before calling
        // onCreate.
        handlers.get(platform).onCreate(activity, PlatformConfig.getPlatform(platform));
        return handlers.get(platform).isInstall();
    }

    public boolean isSupport(Activity activity, SHARE_MEDIA platform) {
        // A failed check gives false, and getSDKVersion below gives an empty string instead.
        if (!checker.checkAuthSupport(activity, platform)) return false;
        handlers.get(platform).onCreate(activity, PlatformConfig.getPlatform(platform));
        return handlers.get(platform).isSupport();
    }

    public String getSDKVersion(Activity activity, SHARE_MEDIA platform) {
        if (!checker.checkAuthSupport(activity, platform)) return "";
        handlers.get(platform).onCreate(activity, PlatformConfig.getPlatform(platform));
        return handlers.get(platform).getSDKVersion();
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        if (!checker.checkAuthSupport(activity, platform)) return false;
        handlers.get(platform).onCreate(activity, PlatformConfig.getPlatform(platform));
        return handlers.get(platform).isAuthorize();
    }

    /**
     * 授权一般需要这个部分
     */
    public void authorize(final Activity activity, final SHARE_MEDIA platform, UMAuthListener listener) {
        // Steps: check support, call onCreate with the Activity, record the start time for
        // analytics, register the listener, post onStart to the main thread, start the handler,
        // and finally record pendingMedia. handler.isInstall() is queried twice, once for the
        // start event and once for the proxy.
        if (!checker.checkAuthSupport(activity, platform)) return;
        UMSSOHandler handler = handlers.get(platform);
        handler.onCreate(activity, PlatformConfig.getPlatform(platform));
        final String send_time = String.valueOf(System.currentTimeMillis());
        if (ContextUtil.getContext() != null) {
            SocialAnalytics.authstart(ContextUtil.getContext(), platform, handler.getSDKVersion(), handler.isInstall(), send_time);
        }
        final int ordinal = platform.ordinal();
        putAuthListener(ordinal, listener);
        final UMAuthListener authListener = createAuthListener(ordinal, send_time, handler.isInstall());
        QueuedWork.runInMain(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
            }
        });
        handler.authorize(authListener);
        // Assigned only after handler.authorize returns. Any later proxy callback clears it
        // through removeAuthListener, so saveState sees a value only while the result is still
        // outstanding.
        pendingMedia = platform;
    }

    /**
     * Shared by authorize and bindAuthListener. The install flag is captured when the proxy is
     * created, and every callback removes the listener stored under ordinal before forwarding to
     * it.
     */
    private UMAuthListener createAuthListener(final int ordinal, final String send_time, final boolean install) {
        return new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                UMAuthListener authListener = removeAuthListener(ordinal);
                if (authListener != null) {
                    authListener.onStart(platform);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The caller's onComplete runs before putAppInfo adds its two entries to the same
                // map instance.
                UMAuthListener authListener = removeAuthListener(ordinal);
                if (authListener != null) {
                    authListener.onComplete(platform, action, data);
                }
                if (ContextUtil.getContext() != null) {

                    // putAppInfo writes into data, so this path needs a non-null, mutable map from
                    // the handler.
                    SocialAnalytics.authendt(ContextUtil.getContext(), platform, StringFog.decrypt(""), install, "", send_time, putAppInfo(platform, data));
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                UMAuthListener authListener = removeAuthListener(ordinal);
                if (authListener != null) {
                    authListener.onError(platform, action, t);
                }
                if (t != null) {
                    SLog.E(t.getMessage());
                    SLog.runtimePrint(t.getMessage());
                } else {
                    // When the throwable is null, a fixed message is logged and printed instead,
                    // and no end analytics event is sent.
                    SLog.E(StringFog.decrypt(""));
                    SLog.runtimePrint(StringFog.decrypt(""));
                }
                if (ContextUtil.getContext() != null && t != null) {
                    SocialAnalytics.authendt(ContextUtil.getContext(), platform, StringFog.decrypt(""), install, t.getMessage(), send_time, null);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                UMAuthListener authListener = removeAuthListener(ordinal);
                if (authListener != null) {
                    authListener.onCancel(platform, action);
                }
                if (ContextUtil.getContext() != null) {
                    SocialAnalytics.authendt(ContextUtil.getContext(), platform, StringFog.decrypt(""), install, "", send_time, null);
                }

            }
        };
    }

    /**
     * Adds the platform's app id and secret to data under two fixed keys and returns that same
     * map. Both values stay empty strings when PlatformConfig has no entry for the platform.
     */
    private Map<String, String> putAppInfo(SHARE_MEDIA platform, Map<String, String> data) {
        String appId = "";
        String appSecret = "";
        if (PlatformConfig.getPlatform(platform) != null) {
            appId = PlatformConfig.getPlatform(platform).getAppid();
            appSecret = PlatformConfig.getPlatform(platform).getAppSecret();
        }
        data.put(StringFog.decrypt(""), appId);
        data.put(StringFog.decrypt(""), appSecret);
        return data;

    }

    /**
     * Builds a list of debug lines, one per share attribute, and sends them to the log as a single
     * batch. URL media are logged by address and local images by byte count; a null byte array for
     * the main image is logged as 0.
     */
    private void logShareInfo(ShareAction shareAction) {
        ShareContent content = shareAction.getShareContent();
        List<String> info = new ArrayList<String>();
        info.add(SHARE.INFO);
        info.add(SHARE.SHAREPLAT + shareAction.getPlatform().toString());
        info.add(SHARE.SHARESTYLE + shareAction.getShareContent().getShareType());
        info.add(SHARE.SHARETEXT + content.mText);
        if (content.mMedia != null) {
            if (content.mMedia instanceof UMImage) {
                UMImage image = (UMImage) content.mMedia;
                if (image.isUrlMedia()) {
                    info.add(SHARE.URLIMAGE + image.asUrlImage());
                } else {
                    byte[] data = image.asBinImage();
                    info.add(SHARE.LOCALIMAGE + ((data == null) ? 0 : data.length));
                }
                if (image.getThumbImage() != null) {
                    UMImage thumb = image.getThumbImage();
                    if (thumb.isUrlMedia()) {
                        info.add(SHARE.URLTHUMB + thumb.asUrlImage());
                    } else {
                        info.add(SHARE.LOCALTHUMB + thumb.asBinImage().length);
                    }
                }
            }
            // The media checks are separate ifs rather than else-ifs, so a type matching more than
            // one branch would log each of them.
            if (content.mMedia instanceof UMVideo) {
                UMVideo video = (UMVideo) content.mMedia;
                info.add(SHARE.VIDEOURL + video.toUrl());
                info.add(SHARE.VIDEOTITLE + video.getTitle());
                info.add(SHARE.VIDEODES + video.getDescription());
                if (video.getThumbImage() != null) {
                    if (video.getThumbImage().isUrlMedia()) {
                        info.add(SHARE.URLTHUMB + video.getThumbImage().asUrlImage());
                    } else {
                        info.add(SHARE.LOCALTHUMB + video.getThumbImage().asBinImage().length);
                    }
                }
            }
            if (content.mMedia instanceof UMusic) {
                UMusic music = (UMusic) content.mMedia;
                info.add(SHARE.MUSICURL + music.toUrl() + "   " + music.getmTargetUrl());
                info.add(SHARE.MUSICTITLE + music.getTitle());
                info.add(SHARE.MUSICDES + music.getDescription());
                if (music.getThumbImage() != null) {
                    if (music.getThumbImage().isUrlMedia()) {
                        info.add(SHARE.URLTHUMB + music.getThumbImage().asUrlImage());
                    } else {
                        info.add(SHARE.LOCALTHUMB + music.getThumbImage().asBinImage().length);
                    }
                }
            }
            if (content.mMedia instanceof UMWeb) {
                UMWeb weburl = (UMWeb) content.mMedia;
                info.add(SHARE.URLURL + weburl.toUrl());
                info.add(SHARE.URLTITLE + weburl.getTitle());
                info.add(SHARE.URLDES + weburl.getDescription());
                if (weburl.getThumbImage() != null) {
                    if (weburl.getThumbImage().isUrlMedia()) {
                        info.add(SHARE.URLTHUMB + weburl.getThumbImage().asUrlImage());
                    } else {
                        info.add(SHARE.LOCALTHUMB + weburl.getThumbImage().asBinImage().length);
                    }
                }
            }
        }

        if (content.file != null) {
            info.add(SHARE.FILENAME + content.file.getName());
        }
        SLog.mutlI(info.toArray(new String[1]));
    }

    /**
     * 分享接口
     *
     * @param activity     上下文
     * @param shareAction , 分享数据内容
     */
    public void share(final Activity activity, final ShareAction shareAction, final UMShareListener listener) {
        // Runs before anything else, so an invalid appkey throws to the caller with no listener
        // callback.
        checkAppkey(activity);
        final WeakReference<Activity> weakReference = new WeakReference<Activity>(activity);
        // An unsupported share returns quietly; the caller's listener is never told.
        if (!checker.checkShareSupport(shareAction)) return;
        if (SLog.isDebug()) {
            SLog.E(SHARE.VERSION + versionTag);
            logShareInfo(shareAction);
        }
        final SHARE_MEDIA platform = shareAction.getPlatform();
        final UMSSOHandler handler = handlers.get(platform);
        // The Activity is still strongly held by the parameter here, so get() returns it.
        handler.onCreate(weakReference.get(), PlatformConfig.getPlatform(platform));

        // Platforms whose name equals one of three strings are not logged here. Three other names
        // get a fixed tag, and every remaining platform is logged under its lowercase enum name.
        if (!platform.toString().equals(StringFog.decrypt("")) && !platform.toString().equals(StringFog.decrypt("")) && !platform.toString().equals(StringFog.decrypt(""))) {
            if (platform.toString().equals(StringFog.decrypt(""))) {
                SocialAnalytics.log(weakReference.get(), StringFog.decrypt(""), shareAction.getShareContent().mText, shareAction.getShareContent().mMedia);
            } else if (platform.toString().equals(StringFog.decrypt(""))) {
                SocialAnalytics.log(weakReference.get(), StringFog.decrypt(""), shareAction.getShareContent().mText, shareAction.getShareContent().mMedia);
            } else if (platform.toString().equals(StringFog.decrypt(""))) {
                SocialAnalytics.log(weakReference.get(), StringFog.decrypt(""), shareAction.getShareContent().mText, shareAction.getShareContent().mMedia);
            } else {
                SocialAnalytics.log(weakReference.get(), platform.toString().toLowerCase(), shareAction.getShareContent().mText, shareAction.getShareContent().mMedia);
            }
        }

        // The same start time is passed to uploadShare and to every shareend call, linking the two
        // events.
        final String startTime = String.valueOf(System.currentTimeMillis());
        if (ContextUtil.getContext() != null) {
            boolean hasWaterMark = false;
            // Only image media can carry a watermark, so every other media type reports false.
            if (shareAction.getShareContent().mMedia instanceof UMImage) {
                hasWaterMark = ((UMImage) shareAction.getShareContent().mMedia).isHasWaterMark();
            }
            DplusApi.uploadShare(ContextUtil.getContext(), shareAction.getShareContent(), handler.isInstall(), platform, startTime, hasWaterMark);
        }
        final int requestCode = platform.ordinal();
        putShareListener(requestCode, listener);
        // Unlike the auth proxies, these callbacks send analytics before removing and forwarding
        // to the caller's listener.
        final UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                UMShareListener shareListener = removeShareListener(requestCode);
                if (shareListener != null) {
                    shareListener.onStart(platform);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (ContextUtil.getContext() != null) {
                    SocialAnalytics.shareend(ContextUtil.getContext(), platform, StringFog.decrypt(""), "", startTime);
                }
                UMShareListener shareListener = removeShareListener(requestCode);
                if (shareListener != null) {
                    shareListener.onResult(platform);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (ContextUtil.getContext() != null && t != null) {
                    SocialAnalytics.shareend(ContextUtil.getContext(), platform, StringFog.decrypt(""), t.getMessage(), startTime);
                }
                UMShareListener shareListener = removeShareListener(requestCode);
                if (shareListener != null) {
                    shareListener.onError(platform, t);
                }
                if (t != null) {
                    SLog.E(t.getMessage());
                    SLog.E(SOLVE + ALL_SHAREFAIL);
                    SLog.runtimePrint(t.getMessage());
                } else {
                    SLog.E(StringFog.decrypt(""));
                    SLog.E(SOLVE + ALL_SHAREFAIL);
                    SLog.runtimePrint(StringFog.decrypt(""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (ContextUtil.getContext() != null) {
                    SocialAnalytics.shareend(ContextUtil.getContext(), platform, StringFog.decrypt(""), "", startTime);
                }
                UMShareListener shareListener = removeShareListener(requestCode);
                if (shareListener != null) {
                    shareListener.onCancel(platform);
                }
            }
        };
        // An invalid URL fails through the proxy on the main thread, so the listener is removed
        // and analytics recorded. The handler is never called and onStart is never sent.
        if (!shareAction.getUrlValid()) {
            QueuedWork.runInMain(new Runnable() {
                @Override
                public void run() {
                    shareListener.onError(shareAction.getPlatform(), new Throwable(UmengErrorCode.ShareFailed.getMessage() + UmengText.SHARE.WEB_HTTP));
                }
            });
            return;
        }
        QueuedWork.runInMain(new Runnable() {
            @Override
            public void run() {
                // This onStart post checks the listener for null, unlike those in authorize and
                // getPlatformInfo.
                if (listener != null) {
                    listener.onStart(shareAction.getPlatform());
                }
            }
        });
        // Anything thrown by handler.share is delivered to the proxy's onError on the calling
        // thread, not on the main thread.
        try {
            handler.share(shareAction.getShareContent(), shareListener);
        } catch (Throwable throwable) {
            SLog.error(throwable);
            shareListener.onError(shareAction.getPlatform(), throwable);
        }

    }

    /**
     * The put and remove helpers are synchronized on this manager, because registrations and
     * handler callbacks can arrive on different threads.
     */
    private synchronized void putAuthListener(int requestCode, UMAuthListener listener) {
        authListeners.put(requestCode, listener);
    }

    private synchronized UMAuthListener removeAuthListener(int requestCode) {
        //清除pendingMedia
        pendingMedia = null;
        // SparseArray.get with a default of null returns null for a missing key, so repeated
        // callbacks on the same ordinal find nothing.
        UMAuthListener authListener = authListeners.get(requestCode, null);
        if (authListener != null) {
            authListeners.remove(requestCode);
        }
        return authListener;
    }

    private synchronized void putInfoListener(int requestCode, UMAuthListener listener) {
        infoListeners.put(requestCode, listener);
    }

    private synchronized UMAuthListener removeInfoListener(int requestCode) {
        UMAuthListener infoListener = infoListeners.get(requestCode, null);
        if (infoListener != null) {
            infoListeners.remove(requestCode);
        }
        return infoListener;
    }

    private synchronized void putShareListener(int requestCode, UMShareListener listener) {
        shareListeners.put(requestCode, listener);
    }

    private synchronized UMShareListener removeShareListener(int requestCode) {
        UMShareListener shareListener = shareListeners.get(requestCode, null);
        if (shareListener != null) {
            shareListeners.remove(requestCode);
        }
        return shareListener;
    }

    /**
     * Only release calls this; it drops every outstanding listener of all three kinds.
     */
    private synchronized void clearListeners() {
        authListeners.clear();
        shareListeners.clear();
        infoListeners.clear();
    }

    private void bindAuthListener(SHARE_MEDIA platform, UMAuthListener listener, UMSSOHandler handler, String send_time) {
        // Keeps an existing binding rather than replacing it.
        if (handler.isHasAuthListener()) return;
        final int ordinal = platform.ordinal();
        putAuthListener(ordinal, listener);
        UMAuthListener authListener = createAuthListener(ordinal, send_time, handler.isInstall());
        // The handler now holds the proxy itself and can report a result without a new authorize
        // call, for example after the Activity is recreated or from onActivityResult.
        handler.setAuthListener(authListener);
    }

    /**
     * Clears listeners and the session store, then releases five handlers by key. Alias entries
     * share the WEIXIN instance, so they are released through it. The cache database connection is
     * closed with ContextUtil's context.
     */
    public void release() {
        clearListeners();
        SessionStore.clear();
        UMSSOHandler handler = handlers.get(SHARE_MEDIA.SINA);
        if (handler != null) {
            handler.release();
        }
        handler = handlers.get(SHARE_MEDIA.MORE);
        if (handler != null) {
            handler.release();
        }
        handler = handlers.get(SHARE_MEDIA.DINGTALK);
        if (handler != null) {
            handler.release();
        }
        handler = handlers.get(SHARE_MEDIA.WEIXIN);
        if (handler != null) {
            handler.release();
        }
        handler = handlers.get(SHARE_MEDIA.QQ);
        if (handler != null) {
            handler.release();
        }
        pendingMedia = null;
        DplusCacheApi.getInstance().closeDBConnection(ContextUtil.getContext());
    }

    public void saveState(Bundle saveInstanceState) {
        //根据pendingMedia保存恢复信息
        String name;
        int result;
        // Only WEIXIN, QQ and SINA are persisted. For example, a pending QQ request stores QQ's
        // toString() with result 0, while any other state stores "" with -1.
        if (pendingMedia != null &&
                (pendingMedia == SHARE_MEDIA.WEIXIN || pendingMedia == SHARE_MEDIA.QQ || pendingMedia == SHARE_MEDIA.SINA)) {
            name = pendingMedia.toString();
            result = 0;
        } else {
            name = "";
            result = -1;
        }
        //分享平台(SHARE_MEDIA.toString())
        saveInstanceState.putString(mediaKey, name);
        //操作结果 (int)
        saveInstanceState.putInt(resultKey, result);
        //清除pendingMedia
        pendingMedia = null;
    }

    /**
     * Rebinds a listener only when the bundle says a pending request was saved, meaning result 0
     * with a non-empty name that convertToEmun maps back to a platform. QQ gets onCreate with the
     * given Activity, while the other platforms go through getHandler and the stored context.
     */
    public void restoreState(Activity activity, Bundle savedInstanceState, UMAuthListener listener) {
        if (savedInstanceState == null) return;
        if (listener == null) return;
        //表示授权操作成功，则恢复，否则忽略
        String name = savedInstanceState.getString(mediaKey, null);
        int result = savedInstanceState.getInt(resultKey, -1);
        if (result != 0 || TextUtils.isEmpty(name)) {
            return;
        }
        SHARE_MEDIA media = SHARE_MEDIA.convertToEmun(name);
        if (media == null) return;

        UMSSOHandler handler = null;
        if (media == SHARE_MEDIA.QQ) {
            handler = handlers.get(media);
            handler.onCreate(activity, PlatformConfig.getPlatform(media));
        } else {
            handler = getHandler(media);
        }

        if (handler != null) {
            String send_time = String.valueOf(System.currentTimeMillis());
            bindAuthListener(media, listener, handler, send_time);
        }

    }

    /**
     * Runs the precondition checks in front of handler use. It works on the manager's own handlers
     * map, so it sees every entry initHandlers added.
     */
    private static class PlatformChecker {

        private Map<SHARE_MEDIA, UMSSOHandler> handlers;

        public PlatformChecker(Map<SHARE_MEDIA, UMSSOHandler> handlers) {
            this.handlers = handlers;
        }

        /**
         * Checks in order: a null context fails without logging, a missing handler logs the
         * no-library message, and a handler without auth support logs that the platform is
         * unsupported. Returning true means handlers.get(media) is non-null.
         */
        public boolean checkAuthSupport(Context context, SHARE_MEDIA media) {
            if (!isContextValid(context)) return false; //1 Context 为空
            if (!checkInstalled(media)) return false; //2 库不存在
            if (!handlers.get(media).isSupportAuth()) {
                SLog.E(media.toString() + AUTH.NOT_SUPPORT_PLATFROM);
                return false;
            }
            return true;
        }


        public boolean checkShareSupport(ShareAction shareAction) {
            SHARE_MEDIA platform = shareAction.getPlatform();
            if (platform == null) return false; //  1 platform 为空
            // SINA and QQ must also have a configured PlatformConfig entry; other platforms skip
            // this check, and there is no context check on the share path.
            if (platform == SHARE_MEDIA.SINA || platform == SHARE_MEDIA.QQ) {
                boolean configured = PlatformConfig.configs.get(platform).isConfigured();
                if (!configured) {
                    SLog.E(CHECK.noKey(platform)); //3 微博 or QQ
                    return false;
                }
            }
            if (!checkInstalled(platform)) return false; //2 库不存在
            return true;


        }

        private boolean checkInstalled(SHARE_MEDIA platform) {
            UMSSOHandler handler = handlers.get(platform);
            // An absent key and a stored null count the same, because a failed reflective load
            // leaves a null value.
            boolean hasJar = handler != null;
            if (hasJar) return true;
            else {
                SLog.mutlE(CHECK.noJar(platform), ALL_NO_JAR);
                return false;
            }
        }

        private boolean isContextValid(Context context) {
            if (context == null) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Pushes the config to every non-null handler. An instance shared by alias entries receives it
     * once per key.
     */
    public void setShareConfig(UMShareConfig config) {
        if (handlers == null || handlers.isEmpty()) {
            return;
        }
        Set<Map.Entry<SHARE_MEDIA, UMSSOHandler>> entrys = handlers.entrySet();
        for (Map.Entry<SHARE_MEDIA, UMSSOHandler> entry : entrys) {
            UMSSOHandler handler = entry.getValue();
            if (handler != null) {
                handler.setShareConfig(config);
            }
        }
    }
}
