// Stand-in for the NOS upload SDK: starts file uploads. Each upload is sent by HTTP POST to the
// backend stand-in at System property "backend.url" + "/nos/upload" (see UploadTaskExecutor).
package com.netease.cloud.nos.android.core;

import android.content.Context;
import android.text.TextUtils;

import com.netease.cloud.nos.android.exception.InvalidParameterException;

import java.io.File;

public final class WanAccelerator {
    private static AcceleratorConf conf = new AcceleratorConf();

    private WanAccelerator() {
    }

    public static synchronized void setConf(AcceleratorConf newConf) {
        conf = newConf;
    }

    /**
     * Starts uploading file to the bucket and object of nosObject on a thread of its own.
     * uploadContext is the context of an earlier, unfinished upload of this file, or null.
     */
    public static UploadTaskExecutor putFileByHttps(Context context, File file, Object fileParam, String uploadContext,
                                                    WanNOSObject nosObject, Callback callback)
            throws InvalidParameterException {
        if (file == null || !file.isFile()) {
            throw new InvalidParameterException("no such file: " + file);
        }
        if (nosObject == null || TextUtils.isEmpty(nosObject.getNosBucketName())
                || TextUtils.isEmpty(nosObject.getNosObjectName()) || TextUtils.isEmpty(nosObject.getUploadToken())) {
            throw new InvalidParameterException("bucket, object and upload token are required");
        }
        if (callback == null) {
            throw new InvalidParameterException("callback is required");
        }
        AcceleratorConf current;
        synchronized (WanAccelerator.class) {
            current = conf;
        }
        UploadTaskExecutor task = new UploadTaskExecutor(current, file, fileParam, uploadContext, nosObject, callback);
        task.start();
        return task;
    }
}
