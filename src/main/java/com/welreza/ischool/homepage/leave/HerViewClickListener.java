/*
 * Debounced click handler that passes each click to LeaveHerFrament.onViewClicked, which branches
 * on the view; the stored binding is not read here.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HerViewClickListener extends DebouncingOnClickListener {

    final LeaveHerFrament_ViewBinding binding;
    final LeaveHerFrament fragment;

    HerViewClickListener(LeaveHerFrament_ViewBinding binding, LeaveHerFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
