// Stand-in for the AdHub ad SDK: the cookies the log server set, sent back with the next request.
package com.pelvaria.adhubsdk.internal.utilities;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CookieCache {
    private static final Map<String, String> cookies = new LinkedHashMap<>();

    private CookieCache() {
    }

    /** Keeps name=value of every Set-Cookie header; attributes after ';' are dropped. */
    public static synchronized void saveCookies(Map<String, List<String>> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() == null || !header.getKey().equalsIgnoreCase("Set-Cookie")) {
                continue;
            }
            for (String value : header.getValue()) {
                String pair = value.split(";", 2)[0].trim();
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
    }

    /** "a=1; b=2", or "" when none were set. */
    public static synchronized String getCookies() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        return sb.toString();
    }
}
