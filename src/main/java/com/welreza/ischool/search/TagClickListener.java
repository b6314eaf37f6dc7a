/*
 * Turns a tap on a hot-word tag into a search for that tag's text through performSearch; long
 * presses and cross taps are ignored.
 */
package com.welreza.ischool.search;

import com.welreza.ischool.view.tagview.TagView;

class TagClickListener implements TagView.OnTagClickListener {

    final SearchActivity activity;

    TagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(int i, String s) {
        activity.performSearch(s);
    }

    @Override
    public void onTagLongClick(int i, String s) {

    }

    @Override
    public void onTagCrossClick(int i) {
    }
}
