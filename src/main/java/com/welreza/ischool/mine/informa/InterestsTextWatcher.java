/*
 * Updates InterestsActivity's counter after each edit to the field's length over 200, for example
 * "37/200". When the length passes 200 it also shows a warning toast. Only afterTextChanged does
 * anything.
 */
package com.welreza.ischool.mine.informa;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

class InterestsTextWatcher implements TextWatcher {
    final InterestsActivity activity;

    InterestsTextWatcher(InterestsActivity activity) {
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
        // Above 200 a toast shows as well. For example, the 201st character shows "201/200".
        if (activity.et.length() > 200) {
            activity.tv_self.setText(activity.et.length() + "/200");
            ToastUtils.showToast(activity, "已达到最大字数！");
        } else {
            // At 200 or fewer characters only the counter changes; exactly 200 shows "200/200"
            // with no toast.
            activity.tv_self.setText(activity.et.length() + "/200");
        }
    }
}
