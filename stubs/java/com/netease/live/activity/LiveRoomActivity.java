// Stand-in for the Netease live demo's live room: shows which room and stream the audience joined
// (the live player is not part of this build).
package com.netease.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LiveRoomActivity extends Activity {
    private static final String EXTRA_LIVE_ID = "live_id";
    private static final String EXTRA_ROOM_ID = "room_id";
    private static final String EXTRA_PULL_URL = "pull_url";
    private static final String EXTRA_SOFT_DECODE = "soft_decode";

    public static void startAudience(Context context, double liveId, String roomId, String pullUrl,
                                     boolean softDecode) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(EXTRA_LIVE_ID, liveId);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_PULL_URL, pullUrl);
        intent.putExtra(EXTRA_SOFT_DECODE, softDecode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        setTitle("直播间 " + roomId);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView room = new TextView(this);
        room.setText("直播间 " + roomId);
        layout.addView(room);
        TextView stream = new TextView(this);
        stream.setText(intent.getStringExtra(EXTRA_PULL_URL));
        layout.addView(stream);
        setContentView(layout);
    }
}
