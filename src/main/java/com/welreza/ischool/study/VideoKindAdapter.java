/*
 * Binds each category row, a Map, to the item_video_kind layout. The base adapter obtains the
 * layout and the variable id 33 from these overrides.
 */
package com.welreza.ischool.study;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class VideoKindAdapter extends BaseDataBindingAdapter<Map> {
    public VideoKindAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_kind;
    }

    @Override
    public int getVariableId() {
        return 33;
    }
}
