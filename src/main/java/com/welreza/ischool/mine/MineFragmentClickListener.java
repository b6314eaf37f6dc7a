/*
 * Opens ResponseHelper's photo viewer from the fragment's host activity, showing the fragment's
 * imageUrls starting at index 0.
 */
package com.welreza.ischool.mine;

import android.view.View;

import com.welreza.ischool.util.ResponseHelper;

class MineFragmentClickListener implements View.OnClickListener {
  final MineFragment mineFragment;

  MineFragmentClickListener(MineFragment mineFragment) {
    this.mineFragment = mineFragment;
  }

  @Override
  public void onClick(View view) {
    // imageUrls is read at click time, so the viewer gets whatever list the fragment holds when
    // the view is tapped.
    ResponseHelper.startPhotoView(mineFragment.getActivity(), mineFragment.imageUrls, 0);
  }
}
