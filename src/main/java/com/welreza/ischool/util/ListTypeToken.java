/*
 * Gives Gson the raw List type for parsing JSON arrays whose elements are left untyped.
 */
package com.welreza.ischool.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List> {
    final UserPrefs owner;

    ListTypeToken(UserPrefs userPrefs) {
        owner = userPrefs;
    }
}
