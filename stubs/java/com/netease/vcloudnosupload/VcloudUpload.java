// Stand-in for the Netease VOD upload library: the upload client; UploadBuilder.build makes one.
package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.exception.InvalidParameterException;

import java.io.File;
import java.util.List;

import org.json.JSONException;

public abstract class VcloudUpload {
    /** Uploads videoFile and returns its address, or null when it did not succeed. Blocks. */
    public abstract String uploadFile(File videoFile, String uploadContext, UploadInfo uploadInfo, UploadCallBack back)
            throws InvalidParameterException, JSONException;

    public abstract void cancelTask();

    /** Asks for the ids of uploaded objects by name. */
    public abstract void uploadQuery(List<String> objectNames, QueryCallBack queryCallBack);
}
