// Stand-in for the NOS upload SDK: one running upload. It POSTs the file to "backend.url" +
// "/nos/upload?bucket=..&object=..[&context=..]" with the token in header "x-nos-token", reports
// progress per chunk written, retries network errors, and ends with exactly one of onSuccess,
// onFailure or onCanceled. A 200 answer is JSON {"requestID", "context", "callbackRetMsg"}.
package com.netease.cloud.nos.android.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTaskExecutor {
    /** Code of an upload that met a network error; its context stays valid for a later resume. */
    static final int CODE_NETWORK_ERROR = 799;
    /** Code of a cancelled upload (no HTTP answer). */
    static final int CODE_CANCELED = 0;

    private final AcceleratorConf conf;
    private final File file;
    private final Object fileParam;
    private final String uploadContext;
    private final WanNOSObject nosObject;
    private final Callback callback;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean canceled;
    private volatile CallRet result;

    UploadTaskExecutor(AcceleratorConf conf, File file, Object fileParam, String uploadContext,
                       WanNOSObject nosObject, Callback callback) {
        this.conf = conf;
        this.file = file;
        this.fileParam = fileParam;
        this.uploadContext = uploadContext;
        this.nosObject = nosObject;
        this.callback = callback;
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "nos-upload").start();
    }

    /** Waits for the upload to end and returns its outcome. */
    public CallRet get() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return result;
    }

    public void cancel() {
        canceled = true;
    }

    private void upload() {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) {
            IOException noHost = new IOException("backend.url is not set");
            end(new CallRet(fileParam, uploadContext, CODE_NETWORK_ERROR, "", "", noHost.getMessage(), noHost));
            return;
        }
        IOException lastError = null;
        for (int attempt = 0; attempt < conf.getChunkRetryCount() && !canceled; attempt++) {
            try {
                end(send(base));
                return;
            } catch (IOException e) {
                lastError = e;
            }
        }
        if (canceled) {
            end(new CallRet(fileParam, uploadContext, CODE_CANCELED, "", "", "canceled", null));
        } else {
            end(new CallRet(fileParam, uploadContext, CODE_NETWORK_ERROR, "", "",
                    String.valueOf(lastError.getMessage()), lastError));
        }
    }

    /** One attempt; null context means a new upload. Throws on network errors only. */
    private CallRet send(String base) throws IOException {
        StringBuilder address = new StringBuilder(base).append("/nos/upload?bucket=")
                .append(URLEncoder.encode(nosObject.getNosBucketName(), "UTF-8"))
                .append("&object=").append(URLEncoder.encode(nosObject.getNosObjectName(), "UTF-8"));
        if (uploadContext != null && !uploadContext.isEmpty()) {
            address.append("&context=").append(URLEncoder.encode(uploadContext, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        try {
            connection.setConnectTimeout(conf.getConnectionTimeout());
            connection.setReadTimeout(conf.getSoTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("x-nos-token", nosObject.getUploadToken());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            long total = file.length();
            // Unlike the NOS SDK, which posts each chunk as its own request, this stub streams the
            // whole file in one POST. Chunk size only sets the write step and how often onProcess
            // fires, and each retry starts again from byte 0.
            connection.setFixedLengthStreamingMode(total);
            byte[] chunk = new byte[conf.getChunkSize()];
            long written = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                int n;
                while ((n = in.read(chunk)) > 0) {
                    if (canceled) {
                        return new CallRet(fileParam, uploadContext, CODE_CANCELED, "", "", "canceled", null);
                    }
                    out.write(chunk, 0, n);
                    written += n;
                    callback.onProcess(fileParam, written, total);
                }
            }
            int code = connection.getResponseCode();
            String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code != 200) {
                return new CallRet(fileParam, uploadContext, code, "", "", body, null);
            }
            String requestId = "";
            String newContext = null;
            String callbackRetMsg = body;
            try {
                JSONObject json = new JSONObject(body);
                requestId = json.optString("requestID", "");
                newContext = json.has("context") ? json.getString("context") : null;
                callbackRetMsg = json.optString("callbackRetMsg", body);
            } catch (JSONException notJson) {
                // a plain-text answer is taken as the callback message
            }
            if (newContext != null && !newContext.equals(uploadContext)) {
                callback.onUploadContextCreate(fileParam, uploadContext, newContext);
            }
            return new CallRet(fileParam, newContext != null ? newContext : uploadContext, code, requestId,
                    callbackRetMsg, body, null);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** The outcome is published to get() first, then the matching callback runs. */
    private void end(CallRet ret) {
        result = ret;
        done.countDown();
        if (ret.getHttpCode() == CODE_CANCELED) {
            callback.onCanceled(ret);
        } else if (ret.isOK()) {
            callback.onSuccess(ret);
        } else {
            callback.onFailure(ret);
        }
    }
}
