/*
 * Keeps the consult body's character counter current. After each edit it writes the body length
 * against a fixed limit of 200 into tvContent, and it warns once that limit is reached.
 */
package com.welreza.ischool.homepage.psychology;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

class ContentWatcher implements TextWatcher {
    final PsyWriteActivity activity;

    ContentWatcher(PsyWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The length comes from etContent rather than from s, and the toast repeats on every edit made
     * while the text stays at 200 or more characters.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // At 200 or more characters it also toasts, and the counter still shows the length. For
        // example, 37 characters shows "37/200".
        if (activity.etContent.length() >= 200) {
            activity.tvContent.setText(activity.etContent.length() + "/" + 200);
            ToastUtils.showToast(activity, "已达到最大字数！");
        } else {
            activity.tvContent.setText(activity.etContent.length() + "/" + 200);
        }
    }
}
