/*
 * Keeps the login button in step with the agreement checkbox: checked enables it with one
 * background drawable, unchecked disables it with the other.
 */
package com.welreza.ischool;

import android.widget.CompoundButton;

import com.netease.nim.R;

class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {


    final LoginActivity owner;

    AgreeCheckListener(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the owner's cbAgree rather than the isChecked argument, so the result follows that
        // box whichever button fired.
        if (owner.cbAgree.isChecked()) {
            owner.btnLogin.setEnabled(true);
            owner.btnLogin.setBackgroundResource(R.drawable.btn_bg_lan);
        } else {
            owner.btnLogin.setEnabled(false);
            owner.btnLogin.setBackgroundResource(R.drawable.btn_bg_hui);
        }
    }
}
