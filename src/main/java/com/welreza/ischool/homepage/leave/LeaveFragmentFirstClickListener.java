/*
 * Debounced click handler that forwards the clicked view to LeaveFragment.onViewClicked; rapid
 * repeat clicks are dropped by the ButterKnife base class.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveFragmentFirstClickListener extends DebouncingOnClickListener {
    final LeaveFragment fragment;
    final LeaveFragment_ViewBinding binding;

    LeaveFragmentFirstClickListener(LeaveFragment_ViewBinding binding, LeaveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }

}
