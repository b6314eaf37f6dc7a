/*
 * Adapter for the term list: each row is a Map shown through the item_score_term layout, with the
 * fixed variable id below handed to the base adapter.
 */
package com.welreza.ischool.homepage.score.term;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class TermAdapter extends BaseDataBindingAdapter<Map> {

    public TermAdapter(Context context) {
        super(context);
    }

    @Override public int getItemLayoutId() {
        return R.layout.item_score_term;
    }

    @Override public int getVariableId() {
        return 26;
    }
}
