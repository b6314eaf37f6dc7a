/*
 * Opens the notice screen for a tapped search result. It reads the item at the clicked position
 * from the activity's own adapter field, which is the adapter this listener is registered on, and
 * passes it to NoticeActivity.start as a Map.
 */
package com.welreza.ischool.search.result;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.homepage.notice.NoticeActivity;

import java.util.Map;

class ResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchResultActivity activity;

    ResultItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeActivity.start(activity, (Map) activity.adapter.getItem(position));
    }
}
