/*
 * Passes a debounced click on another of StudyFragment's bound views to its onViewClicked, handing
 * over the clicked view unchanged.
 */
package com.welreza.ischool.study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudyFragmentSecondClickListener extends DebouncingOnClickListener {
  final StudyFragment_ViewBinding binding;
  final StudyFragment fragment;

  StudyFragmentSecondClickListener(StudyFragment_ViewBinding binding, StudyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    
    fragment.onViewClicked(view);
  }
}
