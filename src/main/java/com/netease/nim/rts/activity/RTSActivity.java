/*
 * Shows an incoming whiteboard invitation with the inviter's display name. Accept replaces the
 * whole content with a board of finger strokes, while decline or end finishes the activity. The
 * RTSData passed to incomingSession travels in the Intent and, in onCreate, is used only for the
 * name.
 */
package com.netease.nim.rts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.rts.model.RTSData;

/**
 * Incoming whiteboard session: shows who invites with accept and decline buttons. Accepting opens
 * the board, where finger strokes are drawn; closing ends the session.
 */
public class RTSActivity extends AppCompatActivity {

    static final String KEY_RTS_DATA = "KEY_RTS_DATA";
    static final String KEY_SOURCE = "source";

    RTSData sessionData;
    LinearLayout root;

    /** Opens the incoming-session screen; context may be the application context. */
    public static void incomingSession(Context context, RTSData data, int source) {
        Intent intent = new Intent(context, RTSActivity.class);
        intent.putExtra(KEY_RTS_DATA, data);
        intent.putExtra(KEY_SOURCE, source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is what allows a non-Activity context, such as the application
        // context, to start an activity without an exception.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionData = (RTSData) getIntent().getSerializableExtra(KEY_RTS_DATA);

        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        TextView tvName = new TextView(this);
        tvName.setTextSize(22);
        tvName.setGravity(Gravity.CENTER);
        // A missing extra leaves sessionData null and the name blank; otherwise the name comes
        // from the account in the session data.
        tvName.setText(sessionData == null ? "" : NimUserInfoCache.getInstance().getUserDisplayName(sessionData.getAccount()));
        root.addView(tvName);

        TextView tvTip = new TextView(this);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setText("邀请你使用白板");
        root.addView(tvTip);

        Button btnAccept = new Button(this);
        btnAccept.setText("接受");
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBoard();
            }
        });
        root.addView(btnAccept);

        Button btnClose = new Button(this);
        btnClose.setText("拒绝");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(btnClose);

        setContentView(root);
    }

    void openBoard() {
        LinearLayout board = new LinearLayout(this);
        board.setOrientation(LinearLayout.VERTICAL);
        Button btnEnd = new Button(this);
        btnEnd.setText("结束");
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        board.addView(btnEnd);
        // A height of 0 with weight 1 makes the board take all the height that the end button
        // leaves.
        board.addView(new DrawView(this), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Replaces the invitation views; the end button stays on top and the board fills the rest.
        setContentView(board);
    }

    /** White board that keeps and draws the finger strokes. */
    static class DrawView extends View {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DrawView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // The width is 4 dp converted to pixels: at density 2 it is 8 px.
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each touch-down starts a new subpath, so separate strokes are not joined.
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    break;
            }
            // The view redraws after every event. The path is never reset, so all strokes stay
            // until the activity ends.
            invalidate();
            // Returning true consumes ACTION_DOWN; without it the view would not receive the
            // following move events.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
