/*
 * Holds one cached push ad: its key, landing URL, texts, two images kept as byte arrays, the
 * checksums and names of the two source files, and a timestamp. The id is the record key and the
 * two image arrays are stored as Blob columns, so a database layer can persist the object
 * directly. Bitmaps go in through setBitmap and setHorizontalBitmap, which encode them to PNG
 * bytes. They come out through getBitmap and getHorizontalBitmap, which decode those bytes afresh
 * on each call. update merges a newer record with an older one so that fields the new one lacks
 * keep their cached values.
 */
package sdk.ads.push;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seltenix.template.StringFog;

import java.io.ByteArrayOutputStream;

import sdk.ads.common.db.annotation.DbColumn;
import sdk.ads.common.db.annotation.DbId;
import zenleRo.recoBracket.app.utils.LogUtils;

/**
 * 广告推送数据缓存对象
 */

public class AdPushData {
    // 主键
    @DbId
    private String id;
    // 跳转url
    private String url;
    private String title;
    private String description;
    private String subtitle;
    /**
     * Holds PNG bytes when filled by setBitmap, or whatever bytes setBitmapData was given.
     */
    @DbColumn(type = "Blob", name = "bitmap")
    private byte[] bitmapData;
    /**
     * Same scheme as bitmapData, for the horizontal image.
     */
    @DbColumn(type = "Blob", name = "horizontalBitmap")
    private byte[] horizontalBitmapData;
    /**
     * Milliseconds since the epoch when written by update; any other value comes through
     * setTimestamp.
     */
    private long timestamp;
    private String firstFileMd5;
    private String secondFileMd5;
    private String firstFileName;
    private String secondFileName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public byte[] getBitmapData() {
        return bitmapData;
    }

    public void setBitmapData(byte[] bitmapData) {
        // A null array is only logged; it is still stored, which clears the image.
        if (bitmapData == null) {
            LogUtils.logVerbose(StringFog
                    .decrypt(""),
                    StringFog.decrypt(""));
        }
        this.bitmapData = bitmapData;
    }

    public byte[] getHorizontalBitmapData() {
        return horizontalBitmapData;
    }

    public void setHorizontalBitmapData(byte[] horizontalBitmapData) {
        this.horizontalBitmapData = horizontalBitmapData;
    }


    public Bitmap getBitmap() {
        if (bitmapData == null) {
            LogUtils.logVerbose(StringFog
                    .decrypt(""),
                    StringFog.decrypt(""));
        } else {
            LogUtils.logVerbose(StringFog
                    .decrypt(""),
                    StringFog.decrypt(""));
        }
        // Null and zero-length arrays both give null without calling the decoder, and bytes that
        // do not form an image also yield null from decodeByteArray. Each call builds a new
        // Bitmap, so a caller that needs it repeatedly should keep the result.
        if (bitmapData != null && bitmapData.length > 0) {
            return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
        }
        return null;
    }

    public Bitmap getHorizontalBitmap() {
        if (horizontalBitmapData == null) {
            LogUtils.logVerbose(StringFog
                    .decrypt(""),
                    StringFog.decrypt(""));
        } else {
            LogUtils.logVerbose(StringFog
                    .decrypt(""),
                    StringFog.decrypt(""));
        }
        // Same rules as getBitmap, applied to the horizontal image bytes.
        if (horizontalBitmapData != null && horizontalBitmapData.length > 0) {
            return BitmapFactory.decodeByteArray
                    (horizontalBitmapData, 0, horizontalBitmapData.length);
        }
        return null;
    }

    public void setBitmap(Bitmap bitmap) {
        // bitmap.toString() runs first, so a null bitmap throws NullPointerException here and the
        // stored bytes stay unchanged.
        LogUtils.logVerbose(StringFog
                .decrypt(""),
                StringFog.decrypt("") + bitmap.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so a later getBitmap restores the same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmapData = out.toByteArray();
    }

    public void setHorizontalBitmap(Bitmap bitmap) {
        LogUtils.logVerbose(StringFog
                .decrypt(""),
                StringFog.decrypt("") + bitmap.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        horizontalBitmapData = out.toByteArray();
    }

    public String getFirstFileMd5() {
        return firstFileMd5;
    }

    public void setFirstFileMd5(String firstFileMd5) {
        this.firstFileMd5 = firstFileMd5;
    }

    public String getSecondFileMd5() {
        return secondFileMd5;
    }

    public void setSecondFileMd5(String secondFileMd5) {
        this.secondFileMd5 = secondFileMd5;
    }

    public String getFirstFileName() {
        return firstFileName;
    }

    public void setFirstFileName(String firstFileName) {
        this.firstFileName = firstFileName;
    }

    public String getSecondFileName() {
        return secondFileName;
    }

    public void setSecondFileName(String secondFileName) {
        this.secondFileName = secondFileName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 保留已有的缓存资源
     */
    public void update(AdPushData other) {
        // Each field below is copied from other only where this one is null; an empty string
        // counts as present and is kept. id, url and title are never taken from other. A null
        // other throws NullPointerException at this first access. Example: a null description here
        // with other.description "a" gives "a", while a subtitle of "" here with other.subtitle
        // "b" keeps "".
        if (description == null) {
            description = other.description;
        }
        if (subtitle == null) {
            subtitle = other.subtitle;
        }
        if (bitmapData == null) {
            bitmapData = other.bitmapData;
        }
        if (horizontalBitmapData == null) {
            horizontalBitmapData = other.horizontalBitmapData;
        }

        if (firstFileMd5 == null) {
            firstFileMd5 = other.firstFileMd5;
        }
        if (secondFileMd5 == null) {
            secondFileMd5 = other.secondFileMd5;
        }

        if (firstFileName == null) {
            firstFileName = other.firstFileName;
        }
        if (secondFileName == null) {
            secondFileName = other.secondFileName;
        }
        // Set unconditionally, so the merged record always carries the merge time rather than
        // either side's old timestamp.
        timestamp = System.currentTimeMillis();


    }

    @Override
    public String toString() {
        // The image bytes and the title are left out of the text, so the output stays short even
        // when large images are cached.
        return StringFog.decrypt("") + id + '\'' +
                StringFog.decrypt("") + url + '\'' +
                StringFog.decrypt("") + description + '\'' +
                StringFog.decrypt("") + subtitle + '\'' +
                StringFog.decrypt("") + timestamp +
                StringFog.decrypt("") + firstFileMd5 + '\'' +
                StringFog.decrypt("") + secondFileMd5 + '\'' +
                StringFog.decrypt("") + firstFileName + '\'' +
                StringFog.decrypt("") + secondFileName + '\'' +
                '}';
    }
}
