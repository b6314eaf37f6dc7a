/*
 * Fourth debounced click handler for LeaveFragment, forwarding the clicked view to onViewClicked
 * so all wired views share one handler.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveFragmentFourthClickListener extends DebouncingOnClickListener {
    final LeaveFragment fragment;
    final LeaveFragment_ViewBinding binding;

    LeaveFragmentFourthClickListener(LeaveFragment_ViewBinding binding, LeaveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }

}
