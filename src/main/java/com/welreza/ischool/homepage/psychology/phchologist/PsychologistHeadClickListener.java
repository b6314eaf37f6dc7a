/*
 * Opens the information screen for the teacher whose head image was tapped. It passes the row
 * map's user_id as the Double it was parsed to, and uses the adapter's Context for the launch.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.view.View;

import com.welreza.ischool.homepage.psychology.newdetail.PsyInformationActivity;

import java.util.Map;

class PsychologistHeadClickListener implements View.OnClickListener {
    final PsychologistAdapter adapter;
    final Map userMap;

    PsychologistHeadClickListener(PsychologistAdapter adapter, Map map) {
        this.adapter = adapter;
        this.userMap = map;
    }

    @Override
    public void onClick(View v) {
        PsyInformationActivity.start(adapter.context,(Double)userMap.get("user_id"));
    }
}
