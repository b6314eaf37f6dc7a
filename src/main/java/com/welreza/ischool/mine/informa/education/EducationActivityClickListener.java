/*
 * A debounced listener placed on iv_back by EducationActivity_ViewBinding. It ignores the view and
 * calls EducationActivity.onViewClicked, which takes no argument and finishes the screen.
 */
package com.welreza.ischool.mine.informa.education;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EducationActivityClickListener extends DebouncingOnClickListener {
    final EducationActivity_ViewBinding binding;

    final EducationActivity activity;

    EducationActivityClickListener(EducationActivity_ViewBinding binding, EducationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
