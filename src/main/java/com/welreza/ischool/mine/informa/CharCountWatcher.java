/*
 * Keeps a counter under the edFeedback field of Self_Activity in step with its length, measured
 * against a fixed limit of 200 characters.
 */
package com.welreza.ischool.mine.informa;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

class CharCountWatcher implements TextWatcher {
    final Self_Activity activity;

    CharCountWatcher(Self_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Above 200 characters only a toast is shown and the counter is not updated. At 150
        // characters it reads 150/200.
        if (activity.edFeedback.length() > 200) {
            ToastUtils.showToast(activity, "已达到最大字数！");
        } else
            activity.tv_self.setText(activity.edFeedback.length() + "/" + 200);
    }
}
