// Stand-in for the AdHub ad SDK: its log, written to android.util.Log, with the texts of its message ids.
package com.pelvaria.adhubsdk.internal.utilities;

import android.util.Log;

import com.pelvaria.adhubsdk.R;
import com.pelvaria.adhubsdk.internal.SdkSettings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SdkLog {
    public static final String httpRequestTag = "AdHub-HttpRequest";
    public static final String httpResponseTag = "AdHub-HttpResponse";
    public static final String protobufTag = "AdHub-Protobuf";
    private static final String dumpTag = "AdHub-Dump";

    private static final Map<Integer, String> texts = new HashMap<>();

    static {
        texts.put(R.string.sending_log_url, "Sending log to %s");
        texts.put(R.string.response_blank, "The server sent an empty response");
        texts.put(R.string.failed_encode_pb, "Could not encode the log: %s");
        texts.put(R.string.failed_decode_pb, "Could not decode the response: %s");
        texts.put(R.string.http_url_malformed, "The log address is malformed");
        texts.put(R.string.http_io, "Network error while sending the log");
        texts.put(R.string.permissions_internet, "The app lacks the INTERNET permission");
        texts.put(R.string.http_unknown, "Unknown error while sending the log");
        texts.put(R.string.unknown_exception, "Unexpected error");
        texts.put(R.string.http_bad_status, "The server answered with status %d");
        texts.put(R.string.no_response, "No response from the server");
        texts.put(R.string.cancel_request, "The log request was cancelled");
    }

    private SdkLog() {
    }

    public static String getString(int id, Object... args) {
        String text = texts.get(id);
        if (text == null) {
            return "message " + id;
        }
        return args.length == 0 ? text : String.format(Locale.US, text, args);
    }

    /** Where logs are sent. */
    public static String getRequestUrl() {
        return SdkSettings.getInstance().getLogUrl();
    }

    public static void dump(String text) {
        Log.v(dumpTag, text);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
