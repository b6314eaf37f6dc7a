/*
 * After each edit, shows the EditText's length as "n/200" in tv_topic: red with a toast at 200 or
 * more, gray below that. The other two callbacks do nothing.
 */
package com.welreza.ischool.school.trends;

import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.R;
import com.welreza.commlibrary.nav.ToastUtils;

class TextLengthWatcher implements TextWatcher {
    final PublishTrendsActivity activity;

    TextLengthWatcher(PublishTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher only reports the count and does not block input. Every edit that leaves 200
        // or more chars shows the toast again. For example, 199 shows gray "199/200", and 200
        // shows red "200/200" plus a toast.
        if (activity.et.length() >= 200) {
            activity.tv_topic.setTextColor(activity.getResources().getColor(R.color.cb_text_red));
            activity.tv_topic.setText(activity.et.length() + "/200");
            ToastUtils.showToast(activity, "已达到最大字数！");
        } else {
            activity.tv_topic.setText(activity.et.length() + "/200");
            activity.tv_topic.setTextColor(activity.getResources().getColor(R.color.gray7));
        }
    }
}
