/*
 * Dialog button handler for InformationActivity. It ignores which dialog and which button fired
 * and always calls openAppSettings on the activity.
 */
package com.welreza.ischool.mine;

import android.content.DialogInterface;

class InformationDialogListener implements DialogInterface.OnClickListener {
  final InformationActivity informationActivity;

  InformationDialogListener(InformationActivity informationActivity) {
    this.informationActivity = informationActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    informationActivity.openAppSettings();
  }
}
