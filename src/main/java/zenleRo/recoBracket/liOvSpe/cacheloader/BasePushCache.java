/*
 * The base class for push ad caches, driven by a Handler on the main looper. Messages 1 to 3 post
 * appKey as a form to a configured URL. The outcome, either the body or an empty string on any
 * failure, is counted and handed to the subclass's onResponse. Message 4 stores an ad packet and
 * passes it to handleAdPacket. onPacketFailed re-sends message 4 with a growing delay until the
 * retry limit is reached.
 */
package zenleRo.recoBracket.liOvSpe.cacheloader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.template.StringFog;

import java.io.IOException;

import app.core.analytics.StatisticsHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import zenleRo.recoBracket.app.utils.JsonObjectWrapper;
import zenleRo.recoBracket.app.utils.LogUtils;

/**
 * 推送缓存加载基类：请求广告包，失败计数与重试，按消息码分派
 * 1 开始请求、2 清除缓存后重新请求、3 失败重试、4 收到广告包（obj）、5 广告包有效（obj 为 id）
 */
public abstract class BasePushCache {
    static final String TAG = BasePushCache.class.getSimpleName();
    private static final long RETRY_DELAY_MS = 10000;
    private static final int MAX_PACKET_RETRY = 3;
    /**
     * A single client per cache instance, shared by all of its requests.
     */
    private final OkHttpClient client = new OkHttpClient();
    protected String appKey = AdAppCustomHelper.getDataFromAppCustom(StringFog.decrypt(""), "");
    protected String appSecret = AdAppCustomHelper.getDataFromAppCustom(StringFog.decrypt(""), "");
    protected String cacheDir;
    protected String resourcePath;
    protected JsonObjectWrapper cachedResponse;
    protected int failCount;
    protected int lastFailCount;
    protected int packetCount;
    protected int lastPacketCount;
    protected int retryCount;
    protected boolean loaded;

    /**
     * The handler is bound to the main looper, so handleMessage and the cachedResponse it sets run
     * on the main thread even when messages come from network threads.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                    requestPacket();
                    break;
                case 4:
                    // The packet is stored before handleAdPacket runs, so the subclass can read
                    // cachedResponse while it handles the packet.
                    cachedResponse = (JsonObjectWrapper) msg.obj;
                    handleAdPacket(cachedResponse);
                    break;
                case 5:
                    LogUtils.logInfo(TAG, StringFog.decrypt("") + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    public abstract void startLoad();

    protected abstract void onResponse(String msg);

    protected abstract void handleAdPacket(JsonObjectWrapper adInfo);

    private void requestPacket() {
        try {
            Request request = new Request.Builder().url(equDebug.getConfigValue(StringFog.decrypt("")))
                    .post(new FormBody.Builder().add(StringFog.decrypt(""), appKey).build()).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver("");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // try-with-resources closes the response once its body has been read; a
                    // non-2xx status is treated like a network failure.
                    try (Response res = response) {
                        deliver(res.isSuccessful() ? res.body().string() : "");
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.logWarn(TAG, StringFog.decrypt("") + e.getMessage());
            // An error while building or enqueueing the request is reported through the same
            // empty-message path.
            deliver("");
        }
    }

    private void deliver(String msg) {
        if (msg.isEmpty()) {
            // The empty string is the failure signal, so a successful but empty body also counts
            // as a failure.
            failCount++;
        }
        // This call runs on OkHttp's callback thread for network results but on the caller's
        // thread when request building fails, so work that needs the main thread has to go through
        // handler.
        onResponse(msg);
    }

    protected long getRetryDelay(int failCount) {
        // Linear backoff: with a delay of 10 s per failure, counts of 1, 2 and 3 wait 10, 20 and
        // 30 s, and a count of zero gives no delay.
        return RETRY_DELAY_MS * failCount;
    }

    protected boolean isSameValue(String md5, String localMd5) {
        // The comparison ignores case so that upper- and lower-case hex digests match; an empty or
        // null md5 never matches.
        return !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(localMd5);
    }

    /**
     * 广告包下载或解析失败：延时重试，超过次数后上报失败
     */
    protected void onPacketFailed(JsonObjectWrapper adInfo) {
        retryCount++;
        // Calls 1 to 3 re-send message 4 after 10, 20 and 30 s; the fourth call resets the count
        // to 0 and reports the failure event instead of retrying.
        if (retryCount > MAX_PACKET_RETRY) {
            retryCount = 0;
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            return;
        }
        handler.sendMessageDelayed(handler.obtainMessage(4, adInfo), getRetryDelay(retryCount));
    }
}
