// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// the downloader: fetches the URL (http, https or file) into the destination file.
package com.qq.e.comm.plugin.o.j;

import com.qq.e.comm.plugin.o.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class f {
    /** Error code when the transfer itself fails (no answer, unreadable source). */
    public static final int IO_ERROR = 1;
    private final String url;
    private final File dest;
    private final c options;
    private int errorCode;
    private String errorMessage;

    public f(String url, File dest, int taskType, c options) {
        this.url = url;
        this.dest = dest;
        this.options = options;
    }

    /** Downloads now; true on success. */
    public boolean d() {
        File part = new File(dest.getPath() + ".part");
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(options.connectTimeout());
            connection.setReadTimeout(options.readTimeout());
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status / 100 != 2) {
                    errorCode = status;
                    errorMessage = "HTTP " + status;
                    return false;
                }
            }
            dest.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(dest);
        } catch (Exception e) {
            part.delete();
            errorCode = IO_ERROR;
            errorMessage = String.valueOf(e);
            return false;
        }
    }

    public int b() {
        return errorCode;
    }

    public String a() {
        return errorMessage;
    }
}
