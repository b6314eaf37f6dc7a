/*
 * Binds saved search keywords, one string per row, into the history list using the
 * item_historyword layout.
 */
package com.welreza.ischool.search;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

public class HistoryAdapter extends BaseDataBindingAdapter<String> {

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_historyword;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the item layout
        return 23;
    }

    /**
     * Shows at most ten rows whatever the data size: 15 keywords give 10 rows, 4 keywords give 4.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() > 10 ? 10 : super.getItemCount();
    }
}
