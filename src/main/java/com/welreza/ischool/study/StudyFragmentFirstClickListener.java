/*
 * Forwards a click on a bound view to StudyFragment.onViewClicked. The debouncing base class
 * collapses rapid repeat taps before doClick runs.
 */
package com.welreza.ischool.study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudyFragmentFirstClickListener extends DebouncingOnClickListener {
    final StudyFragment_ViewBinding binding;
    final StudyFragment fragment;

    StudyFragmentFirstClickListener(StudyFragment_ViewBinding binding, StudyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.onViewClicked(view);
    }
}
