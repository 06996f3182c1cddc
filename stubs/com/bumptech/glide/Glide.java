// Stand-in for the Glide image loader (its artifacts need Google's repository): only the
// with(...).load(url).into(view) chain; it fetches the URL off the main thread and sets the bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static class RequestManager {
        public RequestBuilder load(String url) {
            return new RequestBuilder(url);
        }
    }

    public static class RequestBuilder {
        private final String url;

        RequestBuilder(String url) {
            this.url = url;
        }

        public void into(ImageView view) {
            if (url == null || url.isEmpty()) {
                return;
            }
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
