/*
 * Uploads a video file through the WAN accelerator library and queries the video service for the
 * ids of uploaded objects. When the caller's UploadInfo lacks a token, bucket or object name,
 * uploadFile first asks the service's init endpoint for them. It then starts an HTTPS put and
 * waits until a terminal upload callback sets a shared done flag and notifies the shared lock.
 * Caller callbacks are relayed to the main thread, and the upload context is saved per file so a
 * later call can resume. The constructor must run first: it initializes the HTTP engine and the
 * accelerator configuration.
 */
package com.netease.vcloudnosupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.netease.cloud.nos.android.core.AcceleratorConf;
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.cloud.nos.android.core.Callback;
import com.netease.cloud.nos.android.core.UploadTaskExecutor;
import com.netease.cloud.nos.android.core.WanAccelerator;
import com.netease.cloud.nos.android.core.WanNOSObject;
import com.netease.cloud.nos.android.exception.InvalidChunkSizeException;
import com.netease.cloud.nos.android.exception.InvalidParameterException;
import com.netease.cloud.nos.android.utils.Util;
import com.netease.vcloudnosupload.http.HttpWrapper;
import com.netease.vcloudnosupload.http.VcloudHttpEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The executor, wanNOSObject and retrying fields are overwritten by each uploadFile call, so two
 * uploads running at once on one instance would share them.
 */
public class VcloudUploadIml extends VcloudUpload {
    private static final String LOGTAG                              =       "VcloudUpload";
    private final String HOST_NOS = "http://nos.netease.com/";
    private final String HOSTNAME = "https://vcloud.163.com";
    private final String UPLOADINIT                        =       "/app/vod/upload/init";
    private final String UPLOADQUERY                        =       "/app/vod/video/query";

    /**
     * Monitor on which the terminal upload callbacks notify the thread waiting at the end of
     * uploadFile.
     */
    Object lock;
    /**
     * Bound to the main looper, so every posted caller callback runs on the main thread whichever
     * thread the upload library calls from.
     */
    Handler mainThreadHandler;
    /**
     * Set by putFileByHttps and cleared to null in each terminal callback; cancelTask only cancels
     * while it is non-null.
     */
    UploadTaskExecutor executor;
    Context mContext;
    private WanNOSObject wanNOSObject;
    private UploadBuilder builder;
    // True while the one retry after a 403 runs, so a second 403 ends the upload.
    private boolean retrying;


    /**
     * The two try blocks are separate, so an invalid chunk size is only printed and the other
     * settings are still applied. An invalid retry count skips both timeouts, because they sit
     * after it in the same block. The finished conf is handed to the static
     * WanAccelerator.setConf.
     */
    protected VcloudUploadIml(Context context, UploadBuilder builder) {
        mContext = context;
        this.builder = builder;
        VcloudHttpEngine.getInstance().init(context);
        mainThreadHandler = new Handler(Looper.getMainLooper());
        lock = new Object();
        AcceleratorConf conf = new AcceleratorConf();
        try {
            conf.setChunkSize(builder.chunkSize);
        } catch (InvalidChunkSizeException e) {
            e.printStackTrace();
        }
        try {
            conf.setChunkRetryCount(builder.chunkRetryTime);
            conf.setConnectionTimeout(builder.connectionTimeout);
            conf.setSoTimeout(builder.soTimeout);
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
        // The refresh interval is 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours; the monitor
        // interval is 120,000 ms, two minutes.
        conf.setRefreshInterval(2 * 60 * 60 * 1000L);
        conf.setMonitorInterval(120 * 1000L);
        WanAccelerator.setConf(conf);
    }

    @Override
    public String uploadFile(final File videoFile, String uploadContext, UploadInfo uploadInfo, final UploadCallBack back)
            throws InvalidParameterException, JSONException {
        // A null info is replaced by an empty one, so the init path below fills it. An info passed
        // by the caller is changed in place with the values from the server.
        if (uploadInfo == null) {
            uploadInfo = new UploadInfo();
        }
        // The init request is made only when at least one of the three fields is empty. With all
        // three set, the network call is skipped and the upload starts at once.
        if (TextUtils.isEmpty(uploadInfo.uploadToken) || TextUtils.isEmpty(uploadInfo.uploadBucketName) ||
                TextUtils.isEmpty(uploadInfo.uploadObjectName)) {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("AppKey", builder.appkey);
            headerMap.put("Accid", builder.accid);
            headerMap.put("Token", builder.token);
            headerMap.put("Content-Type", "application/json");
            final HttpWrapper.HttpResult initResult = VcloudHttpEngine.getInstance()
                    .postDataToServer(HOSTNAME + UPLOADINIT, headerMap, getVideoParamBody(videoFile));
            // A non-200 HTTP status is reported with an empty message. A 200 reply whose body code
            // is not 200 is reported further down with the body's code and msg.
            if (initResult.code != 200) {
                sendInitError(back, initResult.code, "");
                Log.e(LOGTAG, "upload init error, code=" + initResult.code);
                return null;
            }
            String resultStr = (String) initResult.obj;
            if (TextUtils.isEmpty(resultStr)) {
                sendInitError(back, initResult.code, "upload init error, response empty");
                Log.e(LOGTAG, "upload init error, response empty");
                return null;
            }
            // Bad JSON or a missing "code", "msg" or "ret" key throws JSONException to the caller
            // and does not reach the callback.
            JSONObject initJsonObject = new JSONObject(resultStr);
            int code = initJsonObject.getInt("code");
            if (code != 200) {
                String msg = initJsonObject.getString("msg");
                Log.e(LOGTAG, msg);
                sendInitError(back, code, msg);
                return null;
            } else {
                JSONObject retJsonObject = initJsonObject.getJSONObject("ret");

                // Each field is overwritten only when its key is present. A missing key leaves the
                // old, possibly empty, value in place, and the upload still proceeds.
                if (retJsonObject.has("xNosToken")) {
                    uploadInfo.uploadToken = retJsonObject.getString("xNosToken");
                }
                if (retJsonObject.has("bucket")) {
                    uploadInfo.uploadBucketName = retJsonObject.getString("bucket");
                }
                if (retJsonObject.has("object")) {
                    uploadInfo.uploadObjectName = retJsonObject.getString("object");
                }
            }
        }
        wanNOSObject = new WanNOSObject();
        wanNOSObject.setNosBucketName(uploadInfo.uploadBucketName);
        wanNOSObject.setUploadToken(uploadInfo.uploadToken);
        wanNOSObject.setNosObjectName(uploadInfo.uploadObjectName);
        // onUploadInit runs directly on the calling thread, while all later callbacks are posted
        // to the main thread.
        if (back != null) {
            back.onUploadInit(uploadInfo);
        }
        // A one-element array lets the anonymous callback set the flag that the waiting code
        // checks under the lock.
        final boolean[] done = new boolean[1];
        // The absolute path is passed as the file parameter, and onFailure clears the saved
        // context under that same path.
        executor = WanAccelerator.putFileByHttps(mContext, videoFile, videoFile.getAbsolutePath(), uploadContext, wanNOSObject, new Callback() {
            @Override
            public void onUploadContextCreate(final Object fileParam, final String oldUploadContext,
                                              final String newUploadContext) {
                Log.d(LOGTAG, "context create: " + fileParam + ",oldUploadContext:" + oldUploadContext
                        + ", newUploadContext: " + newUploadContext);
                // The new context is saved before the caller is notified, so it is stored even
                // when back is null.
                Util.setData(mContext, fileParam.toString(), newUploadContext);
                if (back != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.onUploadContextCreate(fileParam, oldUploadContext, newUploadContext);
                        }
                    });
                }
            }

            @Override
            public void onProcess(final Object fileParam, final long current, final long total) {
                if (back != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // current and total are forwarded unchanged to the caller.
                            back.onProcess(fileParam, current, total);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final CallRet ret) {
                Log.d(LOGTAG, "on success: " + ret.getHttpCode() + ", msg:" + ret.getResponse()
                        + ", context:" + ret.getUploadContext() + ", param:" + ret.getFileParam()
                        + ", callbackMsg: " + ret.getCallbackRetMsg());
                // Clear the executor and mark the task done before notifying, so the waiting
                // thread sees it finished and cancelTask becomes a no-op once the task has ended.
                executor = null;
                synchronized (lock) {
                    done[0] = true;
                    lock.notify();
                }
                if (back != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.onSuccess(ret);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final CallRet ret) {
                int code = ret.getHttpCode();
                Log.d(LOGTAG, "onFailure code: " + code + ", msg:" + ret.getResponse());
                // Failures with code 403, 799 or 520 keep the saved context, so a later call can
                // resume. Any other code erases it by storing an empty string under the file path.
                if (code != 403 && code != 799 && code != 520) {
                    Util.setData(mContext, videoFile.getAbsolutePath(), "");
                }
                // Cleared before the done flag is set, in the same order as in onSuccess.
                executor = null;
                synchronized (lock) {
                    done[0] = true;
                    lock.notify();
                }
                if (back != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.onFailure(ret);
                        }
                    });
                }
            }

            @Override
            public void onCanceled(final CallRet ret) {
                Log.d(LOGTAG, "on calceled code: " + ret.getHttpCode() + ", msg:" + ret.getResponse());
                executor = null;
                synchronized (lock) {
                    done[0] = true;
                    lock.notify();
                }
                if (back != null) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            back.onCanceled(ret);
                        }
                    });
                }
            }
        });
        // The CallRet returned here decides the method's result; the callbacks only report
        // progress and wake the waiting block.
        CallRet ret = executor.get();
        // Block until one of the upload callbacks marks the task done and notifies
        synchronized (lock) {
            // The done check covers a callback that already ran before this block. That callback
            // marked the task done, so no wait is needed and a missed notify cannot hang here.
            if (!done[0]) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, then continues with ret without waiting again.
                    Thread.currentThread().interrupt();
                }
            }
        }
        if (ret != null) {
            Log.e(LOGTAG, "http get code: " + ret.getHttpCode() + ", https get method result: "
                    + ret.getResponse());
            // Success needs both isOK and a non-empty callback message. Bucket "b" and object
            // "o.mp4" give HOST_NOS followed by "b/o.mp4".
            if (ret.isOK() && !TextUtils.isEmpty(ret.getCallbackRetMsg())) {
                return HOST_NOS + uploadInfo.uploadBucketName + "/" + uploadInfo.uploadObjectName;
            } else if(ret.getHttpCode() == 403 && !retrying) {
                // On 403, retry once more with null context and null info. The null info forces a
                // fresh init request for a new token, bucket and object. A 403 on the retry
                // returns null.
                retrying = true;
                try {
                    // back is passed again, so the caller receives onUploadInit and the other
                    // callbacks a second time. The caller's original UploadInfo does not receive
                    // the new values.
                    return uploadFile(videoFile, null,null,back);
                } finally {
                    retrying = false;
                }
            }
        }
        // Reached when ret is null or on any other failure; the details went to the caller through
        // the callbacks.
        return null;
    }

    /**
     * Builds a failure CallRet from only the code and message and posts it to the main thread;
     * back is checked for null inside the runnable.
     */
    private void sendInitError(final UploadCallBack back, final int code, final String msg) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (back != null) {
                    back.onFailure(new CallRet(null, "", code, "", "", msg, null));
                }
            }
        });
    }

    @Override
    public void cancelTask() {
        if (executor != null) {
            executor.cancel();
        }
    }

    /**
     * originFileName falls back to the file's name, so it is always sent. Null strings are left
     * out, and the numeric ids use -1 to mean "not set" and are omitted.
     */
    private Map<String, Object> getVideoParamBody(File file) {
        Map<String, Object> paramMap = new HashMap<>();
        if (builder.originFileName != null) {
            paramMap.put("originFileName", builder.originFileName);
        } else {
            paramMap.put("originFileName", file.getName());
        }
        if (builder.uploadCallbackUrl != null) {
            paramMap.put("uploadCallbackUrl", builder.uploadCallbackUrl);
        }
        if (builder.callbackUrl != null) {
            paramMap.put("callbackUrl", builder.callbackUrl);
        }
        if (builder.userFileName != null) {
            paramMap.put("userFileName", builder.userFileName);
        }
        if (builder.typeId != -1) {
            paramMap.put("typeId", builder.typeId);
        }
        if (builder.presetId != -1) {
            paramMap.put("presetId", builder.presetId);
        }
        if (builder.description != null) {
            paramMap.put("description", builder.description);
        }
        if (builder.watermarkId != -1) {
            paramMap.put("watermarkId", builder.watermarkId);
        }
        if (builder.userDefInfo != null) {
            paramMap.put("userDefInfo", builder.userDefInfo);
        }

        return paramMap;
    }

    @Override
    public void uploadQuery(List<String> list, final QueryCallBack queryCallBack) {
        // Sends the same auth headers as the init request, with a body of the form {"objectNames":
        // [...]}.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("AppKey", builder.appkey);
        headerMap.put("Accid", builder.accid);
        headerMap.put("Token", builder.token);
        headerMap.put("Content-Type", "application/json");

        JSONArray array = new JSONArray(list);

        JSONObject obj = new JSONObject();
        try {
            obj.put("objectNames", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VcloudHttpEngine.getInstance().execute(HOSTNAME + UPLOADQUERY, headerMap, obj.toString(), new VcloudHttpEngine
                .VcloudHttpCallback() {
            @Override
            public void onResponse(String response, int code, Throwable e) {
                // Success needs both HTTP 200 and no throwable; after that, the body's own code
                // must also be 200.
                if (code == 200 && e == null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject result = jsonObject.getJSONObject("ret");

                            List<Integer> list = new ArrayList<Integer>();
                            JSONArray array = result.getJSONArray("list");
                            // Each item adds its imgId if present, otherwise its vid, in array
                            // order. Items with neither key add nothing, so the result can be
                            // shorter than the request.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = (JSONObject) array.opt(i);
                                if (item != null) {
                                    if (item.has("imgId")) {
                                        list.add(item.optInt("imgId"));
                                    } else if (item.has("vid")) {
                                        list.add(item.optInt("vid"));
                                    }
                                }
                            }
                            queryCallBack.onSuc(list);
                        } else {
                            String message = jsonObject.getString("msg");
                            queryCallBack.onFail(message);
                        }

                    } catch (Exception ex) {
                        // Any exception becomes onFail with its string, including missing keys and
                        // a list element that is not an object, which fails the cast.
                        queryCallBack.onFail(ex.toString());
                    }
                } else {
                    // The throwable's text is preferred; without one, the message carries the
                    // code, for example "query error, code=500".
                    queryCallBack.onFail(e != null ? e.toString() : "query error, code=" + code);
                }
            }
        });
    }
}
