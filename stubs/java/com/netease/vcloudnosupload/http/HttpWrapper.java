// Stand-in for the Netease VOD upload library: plain HTTP POST. The scheme://host[:port] of every
// address is replaced by System property "backend.url" (the backend stand-in); without it nothing is
// sent and the request fails.
package com.netease.vcloudnosupload.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

public final class HttpWrapper {
    /** An HTTP answer: the status code and the body text in obj. */
    public static class HttpResult {
        public int code;
        public Object obj;

        public HttpResult(int code, Object obj) {
            this.code = code;
            this.obj = obj;
        }
    }

    private HttpWrapper() {
    }

    public static HttpResult post(String url, Map<String, String> headers, String body, int timeoutMs)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(toBackend(url)).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] bytes = body.getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            return new HttpResult(code, read(code < 400 ? connection.getInputStream() : connection.getErrorStream()));
        } finally {
            connection.disconnect();
        }
    }

    static String toBackend(String url) throws IOException {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty()) {
            throw new IOException("backend.url is not set");
        }
        try {
            URI uri = new URI(url);
            String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                rest += "?" + uri.getRawQuery();
            }
            return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
        } catch (URISyntaxException e) {
            throw new IOException("bad address " + url, e);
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
}
