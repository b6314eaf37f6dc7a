/*
 * Adapter for search results. Each row is a Map rendered with the item_course_search layout, and
 * getVariableId returns a fixed 10 to the base class.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class CourseSearchAdapter extends BaseDataBindingAdapter<Map> {

    public CourseSearchAdapter(Context context) {
        super(context);
    }

        @Override
    public int getItemLayoutId() {
        return R.layout.item_course_search;
    }

    @Override
    public int getVariableId() {
        return 10;
    }
}
