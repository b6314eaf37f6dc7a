/*
 * Passes clicks on its view to MineFragment.onViewClicked once the debouncing base class accepts
 * them.
 */
package com.welreza.ischool.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentBindingClickListener8 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding mineFragmentBinding;

  /**
   * Click receiver, fixed when the listener is built.
   */
  final MineFragment mineFragment;

  MineFragmentBindingClickListener8(MineFragment_ViewBinding mineFragmentBinding,
      MineFragment mineFragment) {
    this.mineFragmentBinding = mineFragmentBinding;
    this.mineFragment = mineFragment;
  }

  @Override
  public void doClick(View view) {
    mineFragment.onViewClicked(view);
  }
}
