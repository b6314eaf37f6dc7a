// Stand-in for the boxing media picker (com.bilibili.boxing): writes a JPEG copy of an image into
// the app's cache folder, scaled down and re-encoded until it fits a byte limit.
package com.bilibili.boxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    private static final String TAG = "ImageCompressor";
    private static final int MAX_SIDE = 1920;

    private final File outDir;

    public ImageCompressor(Context context) {
        this.outDir = new File(context.getCacheDir(), "boxing");
    }

    /** Reads only an image file's header; outWidth / outHeight stay -1 when it is not an image. */
    public static BitmapFactory.Options readBounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            options.outWidth = -1;
            options.outHeight = -1;
        }
        return options;
    }

    /** Returns the compressed copy, or null when the file cannot be decoded or written. */
    public File compress(File source, long maxSize) {
        if (source == null || !source.isFile()) {
            return null;
        }
        BitmapFactory.Options options = readBounds(source);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (bytes.size() > maxSize && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            if (!outDir.isDirectory() && !outDir.mkdirs()) {
                return null;
            }
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            File out = new File(outDir, "compress-" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bytes.writeTo(os);
            }
            return out;
        } catch (IOException e) {
            Log.w(TAG, "compress failed for " + source, e);
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
