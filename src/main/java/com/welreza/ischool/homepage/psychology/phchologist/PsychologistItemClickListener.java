/*
 * Opens the mail list for the tapped teacher row. It passes user_id truncated to an int, so 12.0
 * becomes 12.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.homepage.psychology.MailListActivity;

import java.util.Map;

class PsychologistItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PsychologistActivity activity;

    PsychologistItemClickListener(PsychologistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's adapter, not from the adapter argument. Both are the
        // same instance, because the activity registers this listener on its own adapter.
        MailListActivity.launch(activity, ((Double)(((Map)activity.adapter.getItem(position)).get("user_id"))).intValue());
    }
}
