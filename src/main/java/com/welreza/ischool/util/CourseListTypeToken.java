/*
 * Captures the generic type List<Course2> so Gson can turn the stored course table JSON into typed
 * Course2 objects.
 */
package com.welreza.ischool.util;

import com.google.gson.reflect.TypeToken;
import com.welreza.ischool.view.Course2;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<Course2>> {
    final UserPrefs owner;

    CourseListTypeToken(UserPrefs userPrefs) {
        owner = userPrefs;
    }
}
