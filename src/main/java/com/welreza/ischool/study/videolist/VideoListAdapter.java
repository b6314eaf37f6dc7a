/*
 * Binds each video map to the item_video layout through the shared data-binding adapter, which
 * takes the layout id and the variable id returned here.
 */
package com.welreza.ischool.study.videolist;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class VideoListAdapter extends BaseDataBindingAdapter<Map> {
    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video;
    }

    @Override
    public int getVariableId() {
        return 31;
    }
}
