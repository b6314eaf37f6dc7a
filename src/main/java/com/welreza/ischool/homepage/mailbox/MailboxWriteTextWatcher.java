/*
 * Updates the write screen's character counter after each edit, shown as length out of 200. It
 * warns with a toast once the limit is reached.
 */
package com.welreza.ischool.homepage.mailbox;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

class MailboxWriteTextWatcher implements TextWatcher {
    final MailboxWriteActivity activity;

    MailboxWriteTextWatcher(MailboxWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both branches set the same counter text. For example, 200 characters shows "200/200" and
        // also toasts, while 199 shows "199/200" only.
        if (activity.etContent.length() >= 200) {
            activity.tvContent.setText(activity.etContent.length() + "/200");
            ToastUtils.showToast(activity, "已达到最大字数！");
        } else {
            activity.tvContent.setText(activity.etContent.length() + "/200");
        }
    }
}
