/*
 * Gives plugin code a full-screen overlay container on the current activity, and reads whole files
 * into memory. The overlay is cached in a static field and is rebuilt and added again whenever the
 * current activity changes.
 */
package sdk.core.plugin;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;

/**
 * 插件资源：读取插件的文件数据
 */
public class PluginManager {
    private static RelativeLayout loadingView;

    /**
     * 插件加载界面的容器：盖在当前 Activity 的内容之上，每个 Activity 一个；没有当前 Activity 时返回null
     */
    public static RelativeLayout getPluginLoadingView() {
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity == null) {
            return null;
        }
        // Comparing the view's context with the activity detects an activity switch; the old
        // overlay stays with its old activity.
        if (loadingView == null || loadingView.getContext() != activity) {
            loadingView = new RelativeLayout(activity);
            activity.addContentView(loadingView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return loadingView;
    }

    /**
     * 读取文件的全部字节，文件不存在或读取失败时返回null
     */
    public static byte[] readBytes(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked for, so the loop keeps reading until
            // the buffer is full.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // If the stream ends before the expected length, for example because the file
                // shrank while being read, the method returns null instead of a partial array.
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
