package com.welreza.ischool;

import android.content.Intent;
import android.view.View;

import com.welreza.ischool.mine.setting.DisclaimerActivity;
import com.welreza.ischool.util.DebouncedClickListener;

class DisclaimerClickListener extends DebouncedClickListener {


    final LoginActivity owner;

    DisclaimerClickListener(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, DisclaimerActivity.class);
        owner.startActivity(intent);
    }
}
