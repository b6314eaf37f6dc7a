/*
 * Keeps the feedback counter label in step with the text box. After every edit it shows the
 * current length as "n/200". The label turns red with a toast once the length reaches 200, and
 * stays gray below that.
 */
package com.welreza.ischool.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.R;
import com.welreza.commlibrary.nav.ToastUtils;

/**
 * 反馈内容监听器
 */
class FeedbackTextWatcher implements TextWatcher {

    final FeedbackActivity feedbackActivity;

    FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length comes from edFeedback, not from s. At 199 characters the label reads
        // "199/200" in gray. One more gives "200/200" in red plus a toast, and each further edit
        // at or above 200 shows the toast again.
        if (feedbackActivity.edFeedback.length() >= 200) {
            feedbackActivity.tvFeedback.setTextColor(feedbackActivity.getResources().getColor(R.color.cb_text_red));
            feedbackActivity.tvFeedback.setText(feedbackActivity.edFeedback.length() + "/200");
            ToastUtils.showToast(feedbackActivity, "已达到最大字数！");
        } else {
            // Also resets the color to gray, so deleting back below 200 undoes the red state.
            feedbackActivity.tvFeedback.setText(feedbackActivity.edFeedback.length() + "/200");
            feedbackActivity.tvFeedback.setTextColor(feedbackActivity.getResources().getColor(R.color.gray7));
        }
    }
}
