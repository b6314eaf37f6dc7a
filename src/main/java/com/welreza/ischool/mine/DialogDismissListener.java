/*
 * Dialog button handler that dismisses the dialog whose button was pressed, whichever button it
 * was.
 */
package com.welreza.ischool.mine;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

  DialogDismissListener(InformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  final InformationActivity activity;
}
