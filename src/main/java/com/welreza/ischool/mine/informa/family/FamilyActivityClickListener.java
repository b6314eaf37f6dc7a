/*
 * A debounced click listener that FamilyActivity_ViewBinding sets on iv_back. Each accepted click
 * passes the view to FamilyActivity.onViewClicked, which finishes on that id.
 */
package com.welreza.ischool.mine.informa.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FamilyActivityClickListener extends DebouncingOnClickListener {
    final FamilyActivity_ViewBinding binding;

    final FamilyActivity activity;

    FamilyActivityClickListener(FamilyActivity_ViewBinding binding, FamilyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
