package com.welreza.ischool.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welreza.ischool.bean.Result;

public class JsonUtils {

    /**
     * Parses a server reply whose data is of the given class: fromJson(json, SignInfo.class)
     * gives a Result&lt;SignInfo&gt;.
     */
    public static <T> Result<T> fromJson(String json, Class<T> dataClass) {
        return new Gson().fromJson(json, TypeToken.getParameterized(Result.class, dataClass).getType());
    }
}
