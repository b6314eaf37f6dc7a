/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the headers of a reply, as given to a request's
 * parseResponse.
 */
package com.yanzhenjie.nohttp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Headers {

    private final Map<String, String> values = new LinkedHashMap<>();

    public Headers(Map<String, List<String>> fields) {
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            if (field.getKey() != null && !field.getValue().isEmpty())
                values.put(field.getKey().toLowerCase(), field.getValue().get(0));
        }
    }

    public String getValue(String key) {
        return values.get(key.toLowerCase());
    }

    public String getContentType() {
        return getValue("Content-Type");
    }
}
