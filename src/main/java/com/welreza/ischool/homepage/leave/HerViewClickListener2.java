/*
 * Debounced click handler that hands every click to the fragment's onViewClicked, where the
 * clicked view decides the action; the binding is only stored.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HerViewClickListener2 extends DebouncingOnClickListener {

    final LeaveHerFrament_ViewBinding binding;
    final LeaveHerFrament fragment;

    HerViewClickListener2(LeaveHerFrament_ViewBinding binding, LeaveHerFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
