// Stand-in for the Netease VOD upload library: the events of one upload; all but onUploadInit come
// on the main thread.
package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.core.CallRet;

public interface UploadCallBack {
    void onUploadInit(UploadInfo uploadInfo);

    void onUploadContextCreate(Object fileParam, String oldUploadContext, String newUploadContext);

    void onProcess(Object fileParam, long current, long total);

    void onSuccess(CallRet ret);

    void onFailure(CallRet ret);

    void onCanceled(CallRet ret);
}
