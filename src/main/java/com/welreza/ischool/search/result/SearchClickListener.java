/*
 * Forwards a click on the search text view to SearchResultActivity.onClick, which runs search()
 * for that id. Repeat clicks in quick succession are dropped by DebouncingOnClickListener.
 */
package com.welreza.ischool.search.result;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;

    SearchClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
