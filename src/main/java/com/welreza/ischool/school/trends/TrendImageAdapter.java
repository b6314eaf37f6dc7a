/*
 * Data-binding adapter for String items that uses the item_trend_image layout and binds each item
 * to the variable id returned below.
 */
package com.welreza.ischool.school.trends;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

public class TrendImageAdapter extends BaseDataBindingAdapter<String> {
    public TrendImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_trend_image;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the item layout
        return 29;
    }


}
