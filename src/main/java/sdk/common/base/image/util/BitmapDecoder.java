/*
 * Decodes a slice of a byte array into a bitmap; when a target size is given, it first reads only
 * the bounds to choose a power-of-two sample size.
 */
package sdk.common.base.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 从字节数据解码图片；reqWidth/reqHeight大于0时按其缩小采样，否则原尺寸解码
 */
public class BitmapDecoder {

    public static Bitmap decodeBytes(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqWidth > 0 && reqHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, offset, length, options);
            int sample = 1;
            // Doubles the sample while halving once more still stays at or above both targets. For
            // 4000x3000 with a 1000x1000 target: sample 2 gives 2000x1500, and sample 4 would give
            // 1000x750, which fails on height, so the sample stays 2.
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}
