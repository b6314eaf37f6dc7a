/*
 * Finishes the Home activity, reached through the version callback, when the non-cancelable update
 * dialog's exit button is pressed.
 */
package com.welreza.ischool;

import android.content.DialogInterface;

class VersionCancelListener implements DialogInterface.OnClickListener {


    final HomeVersionCallback owner;

    VersionCancelListener(HomeVersionCallback homeVersionCallback) {
        owner = homeVersionCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.finish();
    }
}
