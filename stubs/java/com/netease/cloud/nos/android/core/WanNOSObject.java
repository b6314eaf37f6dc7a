// Stand-in for the NOS upload SDK: where an upload goes (bucket, object name) and its upload token.
package com.netease.cloud.nos.android.core;

public class WanNOSObject {
    private String nosBucketName;
    private String nosObjectName;
    private String uploadToken;

    public void setNosBucketName(String nosBucketName) {
        this.nosBucketName = nosBucketName;
    }

    public void setNosObjectName(String nosObjectName) {
        this.nosObjectName = nosObjectName;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    String getNosBucketName() {
        return nosBucketName;
    }

    String getNosObjectName() {
        return nosObjectName;
    }

    String getUploadToken() {
        return uploadToken;
    }
}
