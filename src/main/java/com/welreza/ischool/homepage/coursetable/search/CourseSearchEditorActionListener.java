/*
 * Lets the keyboard's search action start a search. IME_ACTION_SEARCH calls startSearch and
 * returns true to consume the event; any other action returns false for default handling.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class CourseSearchEditorActionListener implements TextView.OnEditorActionListener {

    final CourseSearchActivity activity;

    CourseSearchEditorActionListener(CourseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.startSearch();
            return true;
        }
        return false;
    }
}
