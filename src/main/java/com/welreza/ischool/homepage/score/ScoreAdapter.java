/*
 * Binds each score row map into the item_score layout through the shared data binding adapter,
 * with no extra logic per row.
 */
package com.welreza.ischool.homepage.score;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

public class ScoreAdapter extends BaseDataBindingAdapter {
    public ScoreAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_score;
    }

    @Override
    public int getVariableId() {
        return 21;
    }
}
