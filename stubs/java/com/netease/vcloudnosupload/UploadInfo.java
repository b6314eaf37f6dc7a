// Stand-in for the Netease VOD upload library: the token, bucket and object an upload goes to.
package com.netease.vcloudnosupload;

public class UploadInfo {
    public String uploadToken;
    public String uploadBucketName;
    public String uploadObjectName;
}
