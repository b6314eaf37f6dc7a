/*
 * Maps the write screen's public and private radio buttons onto the activity's anonymousPublic
 * flag.
 */
package com.welreza.ischool.homepage.mailbox;

import android.widget.RadioGroup;

import com.netease.nim.R;

class MailboxWriteVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    final MailboxWriteActivity activity;

    MailboxWriteVisibilityListener(MailboxWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other checked id, including -1 when the selection is cleared, leaves the flag
        // unchanged.
        switch (i) {
            case R.id.rb_public:
                activity.anonymousPublic = true;
                break;

            case R.id.rb_private:
                activity.anonymousPublic = false;
                break;
        }
    }
}
