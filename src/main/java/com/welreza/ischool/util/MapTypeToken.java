/*
 * Gives Gson the raw Map type for parsing JSON objects into maps of untyped values.
 */
package com.welreza.ischool.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map> {
    final UserPrefs owner;

    MapTypeToken(UserPrefs userPrefs) {
        owner = userPrefs;
    }
}
