/*
 * Keeps one current push ad available from a local cache and refreshes it from incoming responses.
 * A single instance, created lazily through a holder class, sets up a cache directory, initialises
 * PortalInitializer, restores the last valid ad id and waits for the init callback to start
 * loading. Non-empty responses are wrapped as JSON and passed on through the inherited handler.
 * Each ad packet is either matched against its cached record by the checksums of its two files, or
 * has both files downloaded, decrypted into bitmaps and saved. Two download callbacks fill one
 * shared AdPushData and count down a latch, and a separate thread waits on that latch before
 * saving the record and making it current.
 */
package sdk.ads.push;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import com.seltenix.adpush.utils.VideoCacheUtil;
import com.seltenix.template.StringFog;

import platform.base.store.InitNotifier;

import app.core.analytics.StatisticsHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import sdk.ads.common.net.download.DownloadManager;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.SharedPrefs;
import zenleRo.recoBracket.app.utils.CipherUtil;
import zenleRo.recoBracket.app.utils.CryptoKeys;
import zenleRo.recoBracket.app.utils.JsonObjectWrapper;
import zenleRo.recoBracket.app.utils.LogUtils;
import zenleRo.recoBracket.liOvSpe.cacheloader.BasePushCache;
import sdk.portal.core.PortalConfig;
import sdk.portal.core.callback.PushCallback;
import sdk.portal.core.init.PortalInitializer;

/**
 * 推送缓存加载器
 */

public class PushCacheManager extends BasePushCache implements PushCallback {
    static final String TAG = "zenleRo.recoBracket.liOvSpe.hglpj";
    /**
     * Id of the ad whose record getCachedAdData returns; it starts from the value saved in
     * preferences and changes only when an ad packet is accepted, either on the handler path or on
     * the CompletionTask thread.
     */
    protected String currentId = null;
    boolean downloading = false;
    boolean initialized = false;


    PushCacheManager() {
        // With no app key the constructor stops here: no init callback is registered, no cache
        // directory is set and PortalInitializer is not run, and later startLoad and
        // getCachedAdData calls stop at their own app-key checks.
        if (appKey.equals("")) {
            LogUtils.logInfo(TAG,
                    StringFog.decrypt(""));
            return;
        }
        // 监听初始化
        InitNotifier.getInstance().addCallback(this);
        LogUtils.logVerbose(TAG, StringFog
                .decrypt(""));
        // External storage is used only with storage permission; otherwise the app's private files
        // directory holds the cache. Both branches append the same separator and cache directory
        // name.
        if (LogUtils.hasStoragePermission()) {
            cacheDir = Environment.getExternalStorageDirectory().getPath() + StringFog.decrypt("") + PortalConfig.getCacheDirName();
        } else {

            cacheDir = LogUtils.getContext().getFilesDir().getPath() + StringFog.decrypt("") + PortalConfig.getCacheDirName();
        }
        File cacheFolder = new File(cacheDir);
        // mkdirs creates any missing parent folders as well.
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        resourcePath = StringFog.decrypt("");
        // 1、初始化sdk

        PortalInitializer.init(LogUtils.getContext(), cacheDir);
        // 2、先加载第一个有效广告id
        currentId = SharedPrefs.getPrefs().getString(StringFog.decrypt(""), null);
    }

    @Override
    public void onInitialized() {
        // Reached through the InitNotifier registration made in the constructor; getInstance
        // returns this same object.
        LogUtils.logVerbose(TAG, StringFog.decrypt(""));
        PushCacheManager.getInstance().startLoad();
    }

    public static PushCacheManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 获取缓存的有效广告数据
     */
    public AdPushData getCachedAdData() {

        if (appKey.equals("")) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            return null;
        }
        LogUtils.logVerbose(TAG, StringFog
                .decrypt("") + currentId);
        return VideoCacheUtil.getAdpushData(currentId);
    }


    @Override
    public void startLoad() {
        // Both the app key and the app secret are required; the secret also feeds deriveKey in the
        // image decoders.
        if (appKey.equals("")
                || TextUtils.isEmpty(appSecret)) {
            LogUtils.logInfo(TAG,
                    StringFog.decrypt("") +
                            appSecret);
            return;
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onResponse(String msg) {
        // An empty body is treated as a failed fetch, and failCount is not raised in this method.
        // At five or more failures the saved ad id and the cached response are cleared and message
        // 2 is scheduled; otherwise message 3 is scheduled. Both use getRetryDelay(failCount).
        // Example: failCount 4 schedules 3, while failCount 5 clears and schedules 2. A null msg
        // throws NullPointerException here.
        if (msg.isEmpty()) {
            LogUtils.logWarn(TAG, StringFog.decrypt("") + msg);
            if (failCount >= 5) {
                // 长时间拉不到数据，清除缓存刷新
                SharedPrefs.putString(StringFog.decrypt(""), null);
                cachedResponse = null;
                LogUtils.logWarn(TAG,
                        StringFog.decrypt("") +
                                5 +
                                StringFog.decrypt(""));
                handler.sendEmptyMessageDelayed(
                        2, getRetryDelay(failCount));
            } else {
                handler.sendEmptyMessageDelayed(
                        3, getRetryDelay(failCount));
            }
        } else {
            // 3.1、加载成功，清除失败次数
            lastFailCount = failCount;
            failCount = 0;
            packetCount = 0;
            Message message = Message.obtain();
            message.what = 4;
            message.obj = new JsonObjectWrapper(msg);
            handler.sendMessage(message);
        }
    }

    private String getTempPath(boolean first) {
        // Picks one of two fixed strings that replace the placeholder in the template URL, one for
        // each of the two files.
        return first ?
                StringFog.decrypt("") :
                StringFog.decrypt("");
    }

    /**
     * 处理广告内容
     */
    @Override
    protected void handleAdPacket(final JsonObjectWrapper adInfo) {
        // 广告信息
        String templateUrl = adInfo.optString(StringFog.decrypt(""));
        String msgUrl = adInfo.optString(StringFog.decrypt(""));
        String msgId = adInfo.optString(StringFog.decrypt(""));
        String title = adInfo.optString(StringFog.decrypt(""));
        String firstName = adInfo.optString(StringFog.decrypt(""));
        String secondName = adInfo.optString(StringFog.decrypt(""));
        String firstMd5 = adInfo.optString(StringFog.decrypt(""));
        String secondMd5 = adInfo.optString(StringFog.decrypt(""));

        // Counts packets handled since the last non-empty response or the last cache hit.
        packetCount++;
        AdPushData localData = VideoCacheUtil.getAdpushData(msgId);
        // A cached record is reused only when both checksums match; a record with just one match
        // still goes through a full download of both files.
        if (localData != null) {
            boolean firstSame = isSameValue(firstMd5, localData.getFirstFileMd5());
            boolean secondSame = isSameValue(secondMd5, localData.getSecondFileMd5());
            if (firstSame && secondSame) {
                // 广告数据有效，不需要更新缓存
                currentId = msgId;
                // Persisting the id makes the same ad current again after a restart. Message 5
                // with the id is also what CompletionTask sends, so both paths end alike.
                SharedPrefs.putString(StringFog.decrypt(""), msgId);
                lastPacketCount = packetCount;
                packetCount = 0;
                loaded = true;
                retryCount = 0;
                Message message = Message.obtain();
                message.what = 5;
                message.obj = msgId;
                handler.sendMessage(message);
                return;
            }
        }

        String fTemp = getTempPath(true);
        String sTemp = getTempPath(false);

        // 广告数据需更新缓存
        String firstUrl = templateUrl.replace(StringFog.decrypt(""), fTemp);
        String secondUrl = templateUrl.replace(StringFog.decrypt(""), sTemp);

        final String fToPath = cacheDir + StringFog.decrypt("");
        final String sToPath = cacheDir + StringFog.decrypt("");
        LogUtils.logDebug(TAG,
                StringFog.decrypt("") +
                        firstUrl +
                        StringFog.decrypt("") + fToPath);
        LogUtils.logDebug(TAG,
                StringFog.decrypt("") +
                        secondUrl +
                        StringFog.decrypt("") + sToPath);
        // A count of 2 means one countDown per file. Each callback counts down on success and on
        // failure alike, so the waiting thread resumes even when downloads fail.
        final CountDownLatch latch = new CountDownLatch(2);
        StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
        try {
            // 记录广告数据
            final AdPushData adData = new AdPushData();
            adData.setId(msgId);
            adData.setUrl(msgUrl);
            adData.setTitle(title);

            // The start time is shared, so each callback logs milliseconds elapsed since both
            // downloads were requested.
            final long start = System.currentTimeMillis();
            // 开始下载第一个文件
            DownloadManager.getInstance()
                    .download(firstUrl, fToPath,
                            new FirstFileCallback(this, firstName, latch, start, adData, firstMd5));
            // 开始下载第二个文件
            DownloadManager.getInstance()
                    .download(secondUrl, sToPath,
                            new SecondFileCallback(this, secondName, latch, start, adData, secondMd5));
            // 等待传输完成
            new Thread(new CompletionTask(this, latch, adData, msgId, adInfo)).start();
        } catch (Exception ex) {
            // Exceptions thrown while starting the downloads end here and mark the packet failed.
            // Failures after that are reported through the callbacks and CompletionTask instead.
            LogUtils.logDebug(TAG,
                    StringFog.decrypt("") + ex.getMessage(), ex);
            onPacketFailed(adInfo);
        }
    }

    private Bitmap decodeFileBitmap(File file, String keyStr) throws Exception {
        Bitmap bitmap = null;
        try {
            // The checksum string serves as the key material; a missing file or an empty checksum
            // yields null without sending any statistics event.
            if (file == null || !file.exists() || TextUtils.isEmpty(keyStr)) {
                return null;
            }
            final String key = CryptoKeys.deriveKey(appSecret, keyStr);
            InputStream is = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Reads the whole file into memory in 1 KB chunks before decrypting, because the
            // cipher call takes a full byte array.
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            bos.close();
            // The encrypted download is deleted as soon as it is read and before decryption, so a
            // failed decrypt leaves no file behind to retry from.
            file.delete();

            byte[] bytes = bos.toByteArray();
            bytes = CipherUtil.decrypt(bytes, key);
            LogUtils.logInfo(TAG,
                    StringFog.decrypt(""));
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable e) {
            e.printStackTrace();
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            bitmap = null;
        }
        return bitmap;
    }

    private Bitmap decodeBytesBitmap(byte[] dataBytes, String keyStr) throws Exception {
        Bitmap bitmap = null;
        try {
            // A null array throws here, and the catch below turns that into null.
            if (dataBytes.length <= 0 || TextUtils.isEmpty(keyStr)) {
                return null;
            }
            final String key = CryptoKeys.deriveKey(appSecret, keyStr);
            LogUtils.logInfo(TAG,
                    StringFog.decrypt(""));

            byte[] bytes = CipherUtil.decrypt(dataBytes, key);
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable e) {
            e.printStackTrace();
            StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), null);
            bitmap = null;
        }
        return bitmap;
    }


    /**
     * The instance is built on the first getInstance call, and class initialisation ensures that
     * it is created once even across threads.
     */
    private static class SingletonHolder {
        static final PushCacheManager instance = new PushCacheManager();
    }

    /**
     * 第一个文件（竖图）下载完成：解密为图片写入记录
     */
    static class FirstFileCallback implements DownloadManager.DownloadCallback {
        final PushCacheManager manager;
        final String fileName;
        final CountDownLatch latch;
        final long start;
        final AdPushData adData;
        final String md5;

        FirstFileCallback(PushCacheManager manager, String fileName, CountDownLatch latch, long start, AdPushData adData, String md5) {
            this.manager = manager;
            this.fileName = fileName;
            this.latch = latch;
            this.start = start;
            this.adData = adData;
            this.md5 = md5;
        }

        /**
         * Decodes with the file's checksum as key and stores the image only when decoding worked.
         * latch.countDown runs after the try block, so a caught exception still releases the
         * waiting thread.
         */
        @Override
        public void onSuccess(File file) {
            LogUtils.logDebug(TAG, StringFog.decrypt("") + fileName + (System.currentTimeMillis() - start));
            try {
                Bitmap bitmap = manager.decodeFileBitmap(file, md5);
                if (bitmap != null) {
                    keep(bitmap);
                }
            } catch (Exception e) {
                LogUtils.logWarn(TAG, StringFog.decrypt("") + e.getMessage());
            }
            latch.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            LogUtils.logWarn(TAG, StringFog.decrypt("") + fileName + e.getMessage());
            latch.countDown();
        }

        /**
         * Overridden by SecondFileCallback. The two versions write separate fields of the shared
         * AdPushData, so the two downloads never overwrite each other's results.
         */
        void keep(Bitmap bitmap) {
            adData.setBitmap(bitmap);
            adData.setFirstFileName(fileName);
            adData.setFirstFileMd5(md5);
        }
    }

    /**
     * 第二个文件（横图）下载完成
     */
    static class SecondFileCallback extends FirstFileCallback {

        SecondFileCallback(PushCacheManager manager, String fileName, CountDownLatch latch, long start, AdPushData adData, String md5) {
            super(manager, fileName, latch, start, adData, md5);
        }

        @Override
        void keep(Bitmap bitmap) {
            adData.setHorizontalBitmap(bitmap);
            adData.setSecondFileName(fileName);
            adData.setSecondFileMd5(md5);
        }
    }

    /**
     * 两个文件都结束后：保存记录（缺的图沿用已存的），记为当前广告
     */
    static class CompletionTask implements Runnable {
        final PushCacheManager manager;
        final CountDownLatch latch;
        final AdPushData adData;
        final String msgId;
        final JsonObjectWrapper adInfo;

        CompletionTask(PushCacheManager manager, CountDownLatch latch, AdPushData adData, String msgId, JsonObjectWrapper adInfo) {
            this.manager = manager;
            this.latch = latch;
            this.adData = adData;
            this.msgId = msgId;
            this.adInfo = adInfo;
        }

        @Override
        public void run() {
            try {
                // Returns once both callbacks have counted down, and CountDownLatch makes their
                // writes to adData visible here.
                latch.await();
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the task carries on, checking whatever the
                // callbacks have stored so far.
                Thread.currentThread().interrupt();
            }
            // The ad is rejected only when neither image decoded; with one image the record is
            // saved and the missing one stays null.
            if (adData.getBitmapData() == null && adData.getHorizontalBitmapData() == null) {
                manager.onPacketFailed(adInfo);
                return;
            }
            // Saves adData exactly as the callbacks built it, with no merge from an older record.
            // It then makes the ad current and persists its id, as the handler path does for a
            // cache hit.
            VideoCacheUtil.saveAdpushData(adData);
            manager.currentId = msgId;
            SharedPrefs.putString(StringFog.decrypt(""), msgId);
            manager.loaded = true;
            manager.retryCount = 0;
            manager.handler.sendMessage(manager.handler.obtainMessage(5, msgId));
        }
    }
}
