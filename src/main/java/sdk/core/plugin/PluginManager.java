package sdk.core.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 插件资源：读取插件的文件数据
 */
public class PluginManager {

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
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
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
