/*
 * Supplies Gson a List type for reading the per-topic comment id arrays kept in preferences.
 */
package com.welreza.ischool.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List> {
    final UserPrefs owner;

    StringListTypeToken(UserPrefs userPrefs) {
        owner = userPrefs;
    }
}
