/*
 * Builds one protobuf LogRequest (a response log, customer tags or statistics) and posts it to the
 * SDK log URL on an AsyncTask background thread. The constructor prepares shared helpers from the
 * context and, when the context is null or the network checker says no network is available,
 * reports a status and cancels the task before it runs. One add method must be called before
 * execute: the first call fills the shared builder and sets submitted, and later add calls are
 * ignored. sendLog adds device and user messages, posts the bytes and returns the response text,
 * null or networkErrorText, which handleResult turns into listener status 2.
 */
package com.pelvaria.adhubsdk.internal.log;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import proto.messages.ClientProtos;
import proto.messages.CommonTypes;
import proto.messages.LogProtos;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.pelvaria.adhubsdk.R;
import com.pelvaria.adhubsdk.internal.LogListener;
import com.pelvaria.adhubsdk.internal.SdkSettings;
import com.pelvaria.adhubsdk.internal.utilities.ContextHolder;
import com.pelvaria.adhubsdk.internal.utilities.CookieCache;
import com.pelvaria.adhubsdk.internal.utilities.DeviceInfo;
import com.pelvaria.adhubsdk.internal.utilities.SdkLog;
import com.pelvaria.adhubsdk.internal.utilities.SystemInfo;
import com.pelvaria.adhubsdk.internal.utilities.UserInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class LogUploadTask extends AsyncTask<Void, Void, String> {
  // Returned by sendLog when the server answers with a non-200 status; compared by identity.
  public static String networkErrorText = "!Network Error!";
  /**
   * Shared between the add methods, which set the payload and log type, and sendLog, which adds
   * the envelope fields and builds the message.
   */
  private LogProtos.LogRequest.Builder logBuilder;
  private Context context;
  private LogListener callback;
  /**
   * Set by whichever add method runs first; it blocks later add calls and lets sendLog skip the
   * request when nothing was added.
   */
  private boolean submitted;

  @Override
  protected String doInBackground(Void... params) {
    return sendLog(params);
  }

  @TargetApi(11)
  @Override
  protected void onCancelled(String result) {
    handleCancelled(result);
  }

  @Override
  protected void onPostExecute(String result) {
    handleResult(result);
  }

  /**
   * Status callbacks fire on the calling thread during construction: 0 for a null context, 2 for
   * no network. Because cancel(true) runs before execute, AsyncTask delivers the result through
   * onCancelled instead of onPostExecute, so handleResult does not report again.
   */
  public LogUploadTask(LogListener callback, Context c) {
    logBuilder = LogProtos.LogRequest.newBuilder();
    this.context = c;
    this.callback = callback;
    submitted = false;
    if (this.context != null) {
      ContextHolder.init(this.context);
      SystemInfo.refresh(this.context);
      if (!NetworkChecker.getInstance(this.context).isAvailable(this.context)) {
        reportStatus(2);
        this.cancel(true);
      }
    } else {
      reportStatus(0);
      this.cancel(true);
    }
  }

  /**
   * Generated protobuf setters reject null, so the strings and the body bytes must be non-null.
   * The body bytes are copied into a ByteString, so later changes to the caller's array are not
   * sent.
   */
  public void addResponseLog(CommonTypes.HttpMethod httpMethod, String url, int code, boolean status,
                             String contentType, String charset, byte[] bodyInBytes) {
    if (!submitted) {
      LogProtos.ResponseBody bodyLog = (LogProtos.ResponseBody) LogProtos.ResponseBody.newBuilder()
          .setContentType(contentType).setCharset(charset).setData(ByteString.copyFrom(bodyInBytes)).build();
      LogProtos.ResponseLog responseLog = (LogProtos.ResponseLog) LogProtos.ResponseLog.newBuilder()
          .setMethod(httpMethod).setUrl(url).setCode(code)
          .setStatus(status).setBody(bodyLog).build();
      logBuilder.setLogType(CommonTypes.LogType.LOG_RESP).setResponseLog(responseLog);
      submitted = true;
    }
  }

  /**
   * Only the String half of each pair is sent, tagged TAG_CUSTOMER; the Long is ignored. An empty
   * list still marks the task as submitted, with the log type set and no tags.
   */
  public void addCustomerTags(List<Pair<Long, String>> tags) {
    if (!submitted) {
      logBuilder.setLogType(CommonTypes.LogType.LOG_CUSTOMER_TAG);
      for (Pair<Long, String> tag : tags) {
        logBuilder.addTags(LogProtos.Tag.newBuilder().setType(CommonTypes.TagType.TAG_CUSTOMER).setValue(tag.second));
      }
      submitted = true;
    }
  }

  /**
   * Each pair in durations becomes one Duration with first as the start and second as the end. A
   * null Long in any pair throws a NullPointerException when unboxed.
   */
  public void addStatistics(List<Pair<Long, Long>> durations, List<LogListener.ErrorRecord> errors,
                            List<Pair<String, String>> items, long userDuration,
                            boolean statsSent, boolean loggingSent) {
    if (!submitted) {
      LogProtos.Statistic.Builder logMessage = LogProtos.Statistic.newBuilder();
      for (Pair<Long, Long> duration : durations) {
        logMessage.addDurations((LogProtos.Duration) LogProtos.Duration.newBuilder()
            .setStart(duration.first.longValue()).setEnd(duration.second.longValue()).build());
      }
      // Each error adds two entries under the same key: an ErrorLog with its code, and an
      // ErrorDurations listing that error's own start and end pairs.
      for (LogListener.ErrorRecord error : errors) {
        logMessage.addErrors((LogProtos.ErrorLog) LogProtos.ErrorLog.newBuilder()
            .setCode(error.code).setKey(error.key).build());
        LogProtos.ErrorDurations.Builder onErrorLog = LogProtos.ErrorDurations.newBuilder().setKey(error.key);
        for (Pair duration : error.durations) {
          onErrorLog.addDurations((LogProtos.Duration) LogProtos.Duration.newBuilder()
              .setStart(((Long) duration.first).longValue()).setEnd(((Long) duration.second).longValue()).build());
        }
        logMessage.addErrorDurations((LogProtos.ErrorDurations) onErrorLog.build());
      }
      for (Pair<String, String> item : items) {
        logMessage.addItems(
                (LogProtos.Item) LogProtos.Item.newBuilder().setKey(item.first).setValue(item.second).build());
      }
      logMessage.setUserDuration(userDuration).setStatsSent(statsSent).setLoggingSent(loggingSent);
      logBuilder.setLogType(CommonTypes.LogType.LOG_STATISTIC).setStatistic((LogProtos.Statistic) logMessage.build());
      submitted = true;
    }
  }

  /**
   * A null listener makes every status report a silent no-op.
   */
  private void reportStatus(int status) {
    if (this.callback != null) {
      this.callback.onStatus(status);
    }
  }


  /**
   * Returns null without touching the network when no add method was called, and also when any
   * exception is caught below, because responseValue is assigned only after the body is fully
   * read.
   */
  protected String sendLog(Void... params) {
    String responseValue = null;
    if (submitted) {
      HttpURLConnection connection = null;
      try {
        SdkSettings appInstance = SdkSettings.getInstance();
        DeviceInfo deviceInstance = DeviceInfo.getInstance();
        // The Android ID field is always sent empty; every other device field comes from the
        // DeviceInfo singleton.
        ClientProtos.DeviceMessage header = (ClientProtos.DeviceMessage) ClientProtos.DeviceMessage.newBuilder()
            .setDeviceId(deviceInstance.deviceId)
            .setImei(deviceInstance.imei)
            .setAndroidId("")
            .setSdkVersion(DeviceInfo.sdkVersion)
            .setChannel(DeviceInfo.channel)
            .setOsVersion(deviceInstance.osVersion)
            .setDensity(deviceInstance.density)
            .setModel(deviceInstance.model)
            .setPlatform(CommonTypes.Platform.PLATFORM_ANDROID)
            .setNetworkType(deviceInstance.networkType)
            .setBrand(deviceInstance.brand)
            .setManufacturer(deviceInstance.manufacturer)
            .setCarrier(deviceInstance.carrier)
            .setLanguage(deviceInstance.language)
            .setPackageName(deviceInstance.packageName)
            .build();
        UserInfo userInstance = UserInfo.getInstance();
        ClientProtos.UserMessage userInfo = (ClientProtos.UserMessage) ClientProtos.UserMessage.newBuilder()
            .setAge(userInstance.age)
            .setGender(userInstance.gender)
            .setKeywords(userInstance.keywords)
            .setGeo(ClientProtos.GeoMessage.newBuilder().setLatitude(userInstance.latitude)
                .setLongitude(userInstance.longitude))
            .build();



        // The timestamp is in whole seconds, and integer division truncates: a clock reading of
        // 5999 ms is sent as 5. build() throws UninitializedMessageException if a required field
        // is unset, and the first catch block logs it.
        LogProtos.LogRequest logMessage = (LogProtos.LogRequest) logBuilder.setVersion("0.2.0")
            .setSource(CommonTypes.SourceType.SRC_APP)
            .setTimestamp(System.currentTimeMillis() / 1000)
            .setAppId(appInstance.getAppId())
            .setDevice(header)
            .setUser(userInfo)
            .build();

        byte[] postData = logMessage.toByteArray();
        String url = appInstance.getLogUrl();

        SdkLog.dump(logMessage.toString());
        SdkLog.info(SdkLog.httpRequestTag, SdkLog.getString(R.string.sending_log_url,
            SdkLog.getRequestUrl()));
        // writeRequestBody opens the output stream, which connects implicitly, so the connect()
        // call that follows has no further effect.
        connection = openConnection(new URL(url));
        writeRequestBody(connection, postData);
        connection.connect();

        boolean success = isSuccessStatus(connection.getResponseCode());
        if (!success) {
          // The shared constant itself is returned, so handleResult can recognise it by reference.
          return networkErrorText;
        }
        // Only an explicit length of 0 is logged, and reading continues anyway; an unknown length
        // (-1) is not logged.
        if (connection.getContentLength() == 0) {
          SdkLog.error(SdkLog.httpResponseTag,
              SdkLog.getString(R.string.response_blank));
        }
        InputStream connectionInputStream = connection.getInputStream();
        StringBuilder responseBuffer = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(connectionInputStream,
            "utf-8"));
        String line;
        // readLine drops line terminators, so a multi-line body comes back joined without
        // newlines.
        while ((line = reader.readLine()) != null) {
          responseBuffer.append(line);
        }
        reader.close();
        responseValue = responseBuffer.toString();
        // Cookies are stored only after a 200 response has been read in full; they are sent back
        // on the next request through writeRequestBody.
        CookieCache.saveCookies(connection.getHeaderFields());
      } catch (UninitializedMessageException ex) {
        SdkLog.error(SdkLog.protobufTag,
            SdkLog.getString(R.string.failed_encode_pb, ex.getMessage()));
      } catch (InvalidProtocolBufferException ex) {
        SdkLog.error(SdkLog.protobufTag,
            SdkLog.getString(R.string.failed_decode_pb, ex.getMessage()));
      } catch (MalformedURLException ex) {
        SdkLog.error(SdkLog.httpRequestTag,
            SdkLog.getString(R.string.http_url_malformed));
      } catch (IOException ex) {
        SdkLog.error(SdkLog.httpRequestTag,
            SdkLog.getString(R.string.http_io));
      } catch (SecurityException ex) {
        SdkLog.error(SdkLog.httpRequestTag,
            SdkLog.getString(R.string.permissions_internet));
      } catch (IllegalArgumentException ex) {
        SdkLog.error(SdkLog.httpRequestTag,
            SdkLog.getString(R.string.http_unknown));
      } catch (Exception ex) {
        // Unexpected exceptions also print a stack trace; every catch path leaves responseValue
        // null.
        ex.printStackTrace();
        SdkLog.error(SdkLog.httpRequestTag,
            SdkLog.getString(R.string.unknown_exception));
      } finally {
        // The connection is released on every path, including the early return for a bad status.
        if (connection != null) {
          connection.disconnect();
        }
      }
    }
    return responseValue;
  }

  /**
   * Only 200 counts as success: 201 or 204 are logged as a bad status and treated as failures.
   */
  private boolean isSuccessStatus(int status) {
    boolean success;
    switch (status) {
      case HttpURLConnection.HTTP_OK:
        success = true;
        break;
      default:
        SdkLog.info(SdkLog.httpResponseTag,
            SdkLog.getString(R.string.http_bad_status, status));
        success = false;
        break;
    }
    return success;
  }

  private HttpURLConnection openConnection(URL url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    // The connect and read timeouts are each 5000 ms, so a stalled server produces an IOException
    // that is logged, and the task returns null.
    connection.setConnectTimeout(5000);
    connection.setReadTimeout(5000);
    connection.setDoOutput(true);
    connection.setDoInput(true);
    connection.setUseCaches(false);
    connection.setRequestMethod("POST");
    return connection;
  }

  /**
   * Request headers must be set before getOutputStream, because opening the stream connects and
   * later header changes are rejected.
   */
  private void writeRequestBody(HttpURLConnection connection, byte[] postData) throws
      IOException {
    connection.setRequestProperty("User-Agent",
        SdkSettings.getInstance().userAgent);
    connection.setRequestProperty("Content-Type", "application/x-protobuf");
    connection.setRequestProperty("Accept", "*");
    String cookieValue = CookieCache.getCookies();
    // The Cookie header is sent only when the cache holds a non-empty value.
    if (!TextUtils.isEmpty(cookieValue)) {
      connection.setRequestProperty("Cookie", cookieValue);
    }
    connection.setRequestProperty("Connect-Length", Integer.toString(postData.length));
    // Fixed-length streaming sends exactly postData.length bytes without buffering the whole body,
    // so the write below must match that length.
    connection.setFixedLengthStreamingMode(postData.length);
    OutputStream outputStream = connection.getOutputStream();
    outputStream.write(postData);
    outputStream.flush();
    outputStream.close();
  }

  protected void handleResult(String result) {
    if (result == null) {
      SdkLog.warn(SdkLog.httpResponseTag,
          SdkLog.getString(R.string.no_response));
      reportStatus(2);
    } else if (result == networkErrorText) {
      reportStatus(2);
    }
  }

  @TargetApi(11)
  protected void handleCancelled(String result) {
    // Delegates to AsyncTask's default cancel handling and only writes a debug log; no status is
    // reported here, because the constructor already reported it.
    super.onCancelled(result);
    SdkLog.debug(SdkLog.httpResponseTag,
        SdkLog.getString(R.string.cancel_request));
  }
}
