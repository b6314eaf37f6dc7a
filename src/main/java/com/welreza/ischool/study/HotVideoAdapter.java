/*
 * Binds each hot-video row, a Map, to the item_video_hot layout. The base adapter obtains the
 * layout and the variable id 32 through these two overrides.
 */
package com.welreza.ischool.study;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class HotVideoAdapter extends BaseDataBindingAdapter<Map> {

    public HotVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_hot;
    }

    @Override
    public int getVariableId() {
        return 32;
    }

}
