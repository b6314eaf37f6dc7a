/*
 * Forwards a click on the back view to SearchResultActivity.onClick, which finishes the screen for
 * that id. DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
 */
package com.welreza.ischool.search.result;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;

    BackClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
