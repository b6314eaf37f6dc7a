/*
 * Opens the search results screen for a tapped history row, passing the keyword stored at that
 * position in the adapter's data; unlike performSearch it makes no presenter call.
 */
package com.welreza.ischool.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.search.result.SearchResultActivity;

class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchActivity activity;

    HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchResultActivity.start(activity, (String) activity.historyAdapter.getData().get(i));
    }
}
