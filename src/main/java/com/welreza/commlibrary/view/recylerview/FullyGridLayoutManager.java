package com.welreza.commlibrary.view.recylerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView nested in another scrolling list: with wrap_content it is measured to
 * the full height of all its rows (RecyclerView's auto-measure) and leaves scrolling to the
 * outer list.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
