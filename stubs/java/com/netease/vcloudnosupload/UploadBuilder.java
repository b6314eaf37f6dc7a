// Stand-in for the Netease VOD upload library: the upload client's settings; build() makes the client.
package com.netease.vcloudnosupload;

import android.content.Context;

public class UploadBuilder {
    public String appkey;
    public String accid;
    public String token;

    public int chunkSize = 32 * 1024;
    public int chunkRetryTime = 2;
    public int connectionTimeout = 10 * 1000;
    public int soTimeout = 30 * 1000;

    public String originFileName;
    public String uploadCallbackUrl;
    public String callbackUrl;
    public String userFileName;
    public String description;
    public String userDefInfo;
    /** -1 leaves the id out of the upload request. */
    public long typeId = -1;
    public long presetId = -1;
    public long watermarkId = -1;

    public VcloudUpload build(Context context) {
        return new VcloudUploadIml(context, this);
    }
}
