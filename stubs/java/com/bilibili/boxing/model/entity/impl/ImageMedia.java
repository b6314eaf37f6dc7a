// Stand-in for the boxing media picker (com.bilibili.boxing): a picked image with its pixel size,
// an optional compressed copy (compress) whose metadata can be stripped (removeExif).
package com.bilibili.boxing.model.entity.impl;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.ImageCompressor;

import java.io.File;
import java.io.IOException;

public class ImageMedia extends BaseMedia {

    private static final String TAG = "ImageMedia";
    /** Largest size of a compressed copy. */
    public static final long MAX_COMPRESS_SIZE = 1024 * 1024;

    private int mWidth;
    private int mHeight;
    private String mCompressPath;

    /** Reads the pixel size from the file's header; an unreadable file gets 0 x 0. */
    public ImageMedia(String path) {
        super(path);
        BitmapFactory.Options options = ImageCompressor.readBounds(new File(path));
        this.mWidth = Math.max(options.outWidth, 0);
        this.mHeight = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean isGif() {
        return mPath != null && mPath.toLowerCase().endsWith(".gif");
    }

    /** The compressed copy when there is one, else the picked file. */
    public String getThumbnailPath() {
        if (mCompressPath != null && new File(mCompressPath).isFile()) {
            return mCompressPath;
        }
        return mPath;
    }

    /** Writes a compressed copy (GIFs are left alone); true when a copy exists afterwards. */
    public boolean compress(ImageCompressor compressor) {
        if (compressor == null || isGif()) {
            return false;
        }
        File out = compressor.compress(new File(mPath), MAX_COMPRESS_SIZE);
        mCompressPath = out == null ? null : out.getAbsolutePath();
        return mCompressPath != null;
    }

    /** Strips location, time and camera tags from the compressed copy (never from the original). */
    public void removeExif() {
        if (mCompressPath == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(mCompressPath);
            String[] tags = {ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
                    ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
                    ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
                    ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
                    ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL};
            for (String tag : tags) {
                exif.setAttribute(tag, null);
            }
            exif.saveAttributes();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "removeExif failed for " + mCompressPath, e);
        }
    }
}
