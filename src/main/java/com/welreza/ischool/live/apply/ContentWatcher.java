/*
 * Keeps the character counter under the content field current after every edit, showing the length
 * against 200; only the after-change hook does anything.
 */
package com.welreza.ischool.live.apply;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

class ContentWatcher implements TextWatcher {
    final LiveApplyActivity activity;

    ContentWatcher(LiveApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Past 200 characters it also toasts. The counter shows the length, e.g. "37/200".
        if (activity.etContent.length() > 200) {
            activity.tvContent.setText(activity.etContent.length() + "/200");
           ToastUtils.showToast(activity,"已达到最大字数！");
        } else {
            activity.tvContent.setText(activity.etContent.length() + "/200");
        }
    }
}
