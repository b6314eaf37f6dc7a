/*
 * Opens DisclaimerActivity from the login screen; the debouncing base class filters repeated
 * clicks before doClick runs.
 */
package com.welreza.ischool;

import android.content.Intent;
import android.view.View;

import com.welreza.ischool.mine.setting.DisclaimerActivity;
import butterknife.internal.DebouncingOnClickListener;

class DisclaimerClickListener extends DebouncingOnClickListener {


    final LoginActivity owner;

    DisclaimerClickListener(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public void doClick(View v) {
        Intent intent = new Intent(owner, DisclaimerActivity.class);
        owner.startActivity(intent);
    }
}
