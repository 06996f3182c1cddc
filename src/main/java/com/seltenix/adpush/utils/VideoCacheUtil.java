/*
 * Manages the video cache directory CacheConfig.CACHE_DIR and the AdPushData records stored in a
 * database under CacheConfig.CACHE_ROOT_DIR. File checks run on the calling thread and scan the
 * directory with listFiles, treating a null listing as an empty directory. Database work is
 * submitted to DbManager.executor. cleanCache, getLastestData and saveAdpushData return without
 * waiting for their task, while getAdpushData blocks until its query completes. cleanCache ties
 * the two stores together by deleting any cached file that no record names as its first file.
 */
package com.seltenix.adpush.utils;

import android.text.TextUtils;

import com.seltenix.template.StringFog;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.base.security.KeyProvider;
import zenleRo.recoBracket.app.utils.LogUtils;
import app.sdk.common.util.NameEncryptor;
import app.sdk.common.db.DbManager;
import sdk.ads.push.AdPushData;
import app.sdk.adpush.core.AdPushController;
import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;
import zenleRo.recoBracket.liOvSpe.videocache.CacheConfig;

public class VideoCacheUtil {
    private static final String TAG = VideoCacheUtil.class.getSimpleName();
    //清空快退缓存文件夹
    public static boolean cleanAllVideo() {
        // Deletes only the direct children; File.delete fails on a non-empty subdirectory, and
        // then the final delete of the directory returns false.
        File f = new File(CacheConfig.CACHE_DIR);
        File[] files = f.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        if (f.exists()) {
            return f.delete();
        }
        // An absent directory counts as already cleaned.
        return true;
    }
    //清理缓存
    public static void cleanCache() {
        try {
            // Only a failure to submit is caught here, because exceptions thrown inside the task
            // are captured in the Future that submit returns, and that Future is discarded.
            DbManager.executor.submit(new Runnable() {
                @Override
                public void run() {
                    File file = new File(CacheConfig.CACHE_DIR);
                    if (file.exists()) {
                        DbManager mDbManager = DbManager.create(AppContextHolder.getmContext(), CacheConfig.CACHE_ROOT_DIR, StringFog.decrypt(""));
                        List<AdPushData> datas = mDbManager.query(AdPushData.class, StringFog.decrypt(""), StringFog.decrypt(""));
                        LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + datas.size());
                        File[] cachedFiles = file.listFiles();
                        if (cachedFiles == null) {
                            return;
                        }
                        for (File cachedFile : cachedFiles) {
                            // With no records, every cached file is deleted.
                            if (datas.isEmpty()) {
                                cachedFile.delete();
                            } else {
                                boolean isDel = true;
                                for (AdPushData tmp : datas) {
                                    // A file survives only if some record names it as its first
                                    // file, and the matched record is dropped from the list to
                                    // shorten later searches.
                                    if (cachedFile.getName().equals(tmp.getFirstFileName())) {
                                        datas.remove(tmp);
                                        isDel = false;
                                        // The break right after remove keeps the for-each iterator
                                        // from advancing over the modified list.
                                        break;
                                    }
                                }
                                if (isDel) {
                                    cachedFile.delete();
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //判断视频是否存在
    public static boolean isVideoExists(String filePath) {
        // filePath is resolved relative to the cache directory, not as an absolute path.
        File file = new File(CacheConfig.CACHE_DIR, filePath);
        return file.exists();
    }
    //判断视频是否已经缓存
    public static boolean isCached() {
        File file = new File(CacheConfig.CACHE_DIR);
        boolean isCached = false;
        File[] cachedFiles = file.listFiles();
        if (cachedFiles == null) {
            return isCached;
        }
        for (File cachedFile : cachedFiles) {
            // The directory listing order is unspecified, so with several matching files, which
            // one is found first is arbitrary; the same holds for getFileName and getFilePath.
            if (cachedFile.isFile() && cachedFile.getName().contains(StringFog.decrypt(""))) {
                isCached = true;
                break;
            }

        }
        return isCached;
    }
    //获取视频文件名
    public static String getFileName(){
        File file = new File(CacheConfig.CACHE_DIR);
        File[] cachedFiles = file.listFiles();
        if (cachedFiles == null) {
            // An empty string, never null, signals a missing directory or no matching file.
            return "";
        }
        for (File cachedFile : cachedFiles) {
            if (cachedFile.isFile() && cachedFile.getName().contains(StringFog.decrypt(""))) {
                return cachedFile.getName();
            }
        }
        return "";
    }

    //获取视频文件绝对路径
    public static String getFilePath(){
        File file = new File(CacheConfig.CACHE_DIR);
        File[] cachedFiles = file.listFiles();
        if (cachedFiles == null) {
            return "";
        }
        for (File cachedFile : cachedFiles) {
            if (cachedFile.isFile() && cachedFile.getName().contains(StringFog.decrypt(""))) {
                return cachedFile.getAbsolutePath();
            }
        }
        return "";
    }
    //生成视频文件名
    public static String generateName(String str) {
        try {
            // The name is the current time in milliseconds, and any file already at that path is
            // deleted so the caller starts from a fresh file.
            String fileName = String.valueOf(System.currentTimeMillis());
            File file = new File(CacheConfig.CACHE_DIR, fileName);
            if (file.exists()) {
                file.delete();
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return StringFog.decrypt("");
        }
    }

    public static String encrptyName(File sourceFile) {
        String encryptedName;
        // Drops the last five characters, so "abcdefgh" becomes "abc". A name shorter than five
        // characters throws StringIndexOutOfBoundsException.
        String fileName = sourceFile.getName().substring(0, sourceFile.getName().length() - 5);
        encryptedName = NameEncryptor.encrypt(KeyProvider.getKey(), fileName);
        LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("")+encryptedName);
        return encryptedName;
    }
    //获取最新的广告信息
    public static void getLastestData(final AdPushController controller){
        try {
            DbManager.executor.submit(new Callable<AdPushData>() {
                @Override
                public AdPushData call() throws Exception {
                    DbManager mDbManager = DbManager.create(AppContextHolder.getmContext(), CacheConfig.CACHE_ROOT_DIR, StringFog.decrypt(""));
                    // The records are checked in the order the query returns them, and the first
                    // one whose first file still exists is the one delivered.
                    List<AdPushData> datas = mDbManager.query(AdPushData.class, StringFog.decrypt(""), StringFog.decrypt(""));
                    LogUtils.logInfo(TAG, StringFog.decrypt("")+datas);
                    if(datas !=null){
                        for(AdPushData data : datas){
                            if(new File(CacheConfig.CACHE_DIR,data.getFirstFileName()).exists()){
                                LogUtils.logInfo(TAG,  StringFog.decrypt("")+data.toString());
                                // The controller is called on the executor thread and is not
                                // called at all when no record has its file on disk.
                                controller.onDataLoaded(data);
                                return data;
                            }
                        }
                    }
                    return null;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //存储广告信息
    public static void saveAdpushData(final AdPushData adPushData){
        // Checked on the caller's thread so invalid data is never queued.
        if (adPushData == null || TextUtils.isEmpty(adPushData.getId())) {
            LogUtils.logError(TAG, StringFog.decrypt(""));
            return;
        }
        try {
            DbManager.executor.submit(new Runnable() {
                @Override
                public void run() {
                    DbManager dbManager = DbManager.create(AppContextHolder.getmContext(), CacheConfig.CACHE_ROOT_DIR, StringFog.decrypt(""));
                    AdPushData t_data = dbManager.findFirst(AdPushData.class,StringFog.decrypt("") + adPushData.getId() + StringFog.decrypt("") );
                    // When a record with the same id already exists, it is passed to
                    // adPushData.update before saveOrUpdate writes adPushData.
                    if(t_data != null){
                        adPushData.update(t_data);
                    }
                    dbManager.saveOrUpdate(adPushData);
                }
            });
        }catch(Exception e){
            LogUtils.logError(StringFog.decrypt(""),StringFog.decrypt("")+e.getMessage(),e);
        }
    }
    //获取本地广告信息
    public static AdPushData getAdpushData(final String pageid){
        if(pageid ==null){
            return null;
        }
        try{
            LogUtils.logInfo(TAG,StringFog.decrypt("")+pageid);
            Future<AdPushData> f_data = DbManager.executor.submit(new Callable<AdPushData>() {
                @Override
                public AdPushData call() throws Exception {
                    DbManager dbManager = DbManager.create(AppContextHolder.getmContext(), CacheConfig.CACHE_ROOT_DIR, StringFog.decrypt(""));
                    return  dbManager.findFirst(AdPushData.class, StringFog.decrypt("")+pageid+StringFog.decrypt(""));
                }
            });
            // Blocks the calling thread until the executor has run the query. Any failure,
            // including interruption, is logged and results in null.
            AdPushData t_data = f_data.get();
            LogUtils.logInfo(TAG,StringFog.decrypt("") +t_data);
            return t_data;
        }catch(Exception e){
            LogUtils.logDebug(StringFog.decrypt(""),StringFog.decrypt("")+e.getMessage(),e);
        }
        return null;
    }
}
