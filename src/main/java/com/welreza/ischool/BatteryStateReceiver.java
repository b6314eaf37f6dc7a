/*
 * Stores the latest battery broadcast in the owner's batteryLevel as one comma-joined string of
 * status, plug type and voltage.
 */
package com.welreza.ischool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryStateReceiver extends BroadcastReceiver {

    final WelcomeActivity owner;

    BatteryStateReceiver(WelcomeActivity welcomeActivity) {
        owner = welcomeActivity;
    }

    // 记录电池状态、充电方式和电压
    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras default to 0, so a broadcast without them yields "0,0,0".
        int status = intent.getIntExtra("status", 0);
        int plugged = intent.getIntExtra("plugged", 0);
        int vol=intent.getIntExtra("voltage",0);
        owner.batteryLevel =
                status+","+plugged+","+vol;
    }

}
