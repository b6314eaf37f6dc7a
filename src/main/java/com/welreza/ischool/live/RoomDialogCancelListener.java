/*
 * Records in LiveListFragment.roomDialogCancelled that the user cancelled the enter-room progress
 * dialog; enterRoom resets the flag before each attempt.
 */
package com.welreza.ischool.live;

import android.content.DialogInterface;

class RoomDialogCancelListener implements DialogInterface.OnCancelListener {
  final LiveListFragment fragment;

  RoomDialogCancelListener(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    fragment.roomDialogCancelled = true;
  }
}
