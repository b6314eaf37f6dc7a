/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): runs one request over HttpURLConnection on the
 * calling thread and wraps the parsed result, or the error, in a Response. When the System
 * property "backend.url" is set (e.g. http://127.0.0.1:8123), every request goes to that
 * scheme://host[:port] instead, keeping its path and query.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public final class SyncRequestExecutor {

    /**
     * Fixed at 10 s for connecting and for reading on every request, whereas NoHttp takes these
     * timeouts from each request's own settings or from its global configuration.
     */
    private static final int TIMEOUT_MILLIS = 10 * 1000;

    private SyncRequestExecutor() {
    }

    /**
     * A static method here, whereas NoHttp's SyncRequestExecutor is used through its single
     * INSTANCE.
     */
    public static <T> Response<T> execute(Request<T> request) {
        Headers headers;
        byte[] body;
        try {
            HttpURLConnection connection = open(request);
            int code = connection.getResponseCode();
            headers = new Headers(connection.getHeaderFields());
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            body = in == null ? new byte[0] : readAll(in);
            connection.disconnect();
        } catch (MalformedURLException | IllegalArgumentException e) {
            return new RestResponse<>(null, new URLError(e.getMessage()));
        } catch (UnknownHostException e) {
            return new RestResponse<>(null, new UnKnownHostError(e.getMessage()));
        } catch (SocketTimeoutException e) {
            return new RestResponse<>(null, new TimeoutError(e.getMessage()));
        } catch (EOFException | ProtocolException e) {
            // EOF: a reused connection closed by the server, the caller may send the request again;
            // ProtocolException: the method is not supported. Both are passed on as they are.
            return new RestResponse<>(null, e);
        } catch (IOException e) {
            return new RestResponse<>(null, new NetworkError(e.getMessage()));
        }
        try {
            return new RestResponse<>(request.parseResponse(headers, body), null);
        } catch (Exception e) {
            return new RestResponse<>(null, e);
        }
    }

    /** The request's URL, pointed at "backend.url" when that System property is set. */
    static String targetUrl(String url) throws MalformedURLException {
        // NoHttp itself reads no such System property, so this redirect happens only in this stub;
        // when the property is unset or empty, the request URL is used unchanged.
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) return url;
        URL original = new URL(url);
        String rest = original.getFile();
        if (original.getRef() != null) rest += "#" + original.getRef();
        if (backend.endsWith("/")) backend = backend.substring(0, backend.length() - 1);
        return backend + rest;
    }

    private static HttpURLConnection open(Request<?> request) throws IOException {
        String url = targetUrl(request.url());
        boolean post = request.getRequestMethod() == RequestMethod.POST;
        if (!post && !request.params.isEmpty())
            url += (url.contains("?") ? "&" : "?") + encodeParams(request);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestMethod(request.getRequestMethod().name());
        if (post) {
            connection.setDoOutput(true);
            if (request.hasFiles()) {
                String boundary = "----NoHttpFormBoundary" + UUID.randomUUID().toString().replace("-", "");
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (OutputStream out = connection.getOutputStream()) {
                    writeMultipart(request, boundary, out);
                }
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encodeParams(request).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return connection;
    }

    private static String encodeParams(Request<?> request) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> param : request.params) {
            if (!(param.getValue() instanceof String)) continue;
            if (query.length() > 0) query.append('&');
            query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode((String) param.getValue(), "UTF-8"));
        }
        return query.toString();
    }

    private static void writeMultipart(Request<?> request, String boundary, OutputStream out) throws IOException {
        for (Map.Entry<String, Object> param : request.params) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(param.getKey()).append('"');
            if (param.getValue() instanceof FileBinary) {
                FileBinary binary = (FileBinary) param.getValue();
                String type = URLConnection.guessContentTypeFromName(binary.getFileName());
                head.append("; filename=\"").append(binary.getFileName()).append("\"\r\n")
                        .append("Content-Type: ").append(type == null ? "application/octet-stream" : type)
                        .append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(binary.getFile())) {
                    copy(in, out);
                }
            } else {
                head.append("\r\n\r\n").append((String) param.getValue());
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            copy(input, buffer);
            return buffer.toByteArray();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) out.write(chunk, 0, n);
    }
}
