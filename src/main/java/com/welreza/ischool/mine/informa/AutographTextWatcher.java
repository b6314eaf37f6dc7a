/*
 * Keeps AutographActivity's counter label in step with its edit field. After every edit it writes
 * the field's length over a limit of 50, such as "12/50". Once the length goes past 50 it also
 * shows a warning toast. The other two callbacks do nothing.
 */
package com.welreza.ischool.mine.informa;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

class AutographTextWatcher implements TextWatcher {
    final AutographActivity activity;

    AutographTextWatcher(AutographActivity activity) {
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
        // Above 50 a toast shows as well. For example, the 51st character shows "51/50".
        if (activity.et.length() > 50) {
            activity.tv_self.setText(activity.et.length() + "/50");
            ToastUtils.showToast(activity, "已达到最大字数！");
        } else {
            // At 50 or fewer characters only the counter changes, with no toast; 50 characters
            // shows "50/50".
            activity.tv_self.setText(activity.et.length() + "/50");
        }
    }
}
