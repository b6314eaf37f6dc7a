/*
 * Debounced click listener for the back button of BasicActivity. It ignores the clicked view and
 * calls the activity's no-argument onViewClicked, which finishes the screen.
 */
package com.welreza.ischool.mine.informa.basic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasicActivityClickListener extends DebouncingOnClickListener {
    final BasicActivity_ViewBinding binding;
    final BasicActivity activity;

    BasicActivityClickListener(BasicActivity_ViewBinding binding, BasicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }

}
