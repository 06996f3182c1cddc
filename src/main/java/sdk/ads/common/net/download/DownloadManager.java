/*
 * Downloads a URL to a file using one shared OkHttp client. download enqueues the request and
 * returns at once. The callback later receives either the written file or the error.
 */
package sdk.ads.common.net.download;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 下载一个地址到本地文件，结果回调在 OkHttp 线程
 */
public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();

    public interface DownloadCallback {
        void onSuccess(File file);

        void onFailure(Exception e);
    }

    public static DownloadManager getInstance() {
        return instance;
    }

    public void download(String url, final String toPath, final DownloadCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(toPath);
                // Both the response and the file sink are closed whether the copy succeeds or
                // fails.
                try (Response res = response; BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    if (!res.isSuccessful()) {
                        // A status outside 2xx is reported as an IOException whose message is the
                        // status code, for example "404".
                        throw new IOException(String.valueOf(res.code()));
                    }
                    sink.writeAll(res.body().source());
                } catch (IOException e) {
                    callback.onFailure(e);
                    return;
                }
                // Called only after the try block has closed the sink, so the file is fully
                // written by then.
                callback.onSuccess(file);
            }
        });
    }
}
