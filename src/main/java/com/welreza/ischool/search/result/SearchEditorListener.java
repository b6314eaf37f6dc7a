/*
 * Runs the activity's search when the soft keyboard's search action fires, and reports the action
 * as handled. Any other editor action returns false, so the EditText's default handling still
 * applies.
 */
package com.welreza.ischool.search.result;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorListener implements TextView.OnEditorActionListener {

    final SearchResultActivity activity;

    SearchEditorListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            handled = true;
        }
        return handled;
    }
}
