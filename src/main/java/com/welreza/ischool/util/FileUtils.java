package com.welreza.ischool.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Photo files in the public Pictures folder.
 */
public class FileUtils {

    public static File getImageFile(String fileName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
    }

    /**
     * A new empty file for a camera shot, named after the current time; null when it cannot be
     * created.
     */
    public static File createImageFile() {
        File file = getImageFile("IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * content:// address of the file through the app's FileProvider (authority: package name +
     * ".file.provider", as the screens use it).
     */
    public static Uri getContentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", file);
    }
}
