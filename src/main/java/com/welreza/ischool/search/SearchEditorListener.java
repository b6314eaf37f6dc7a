/*
 * Lets the soft keyboard's search key run the same trimmed-text search as the search button. Other
 * editor actions return false so the field's default handling applies.
 */
package com.welreza.ischool.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    SearchEditorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return activity.performSearch(activity.et.getText().toString().trim());
        }
        return false;
    }
}
