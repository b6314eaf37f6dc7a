/*
 * Builds an incoming-call screen in code from the call data carried by the launch intent: a line
 * for the caller's name, a line for the call state and two buttons. Answering only changes the
 * screen. The reject button keeps its click handler and is relabelled, so the same hangUp path
 * serves both rejecting and ending the call. Every way out, the back key included, goes through
 * hangUp.
 */
package com.netease.nim.avchat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Incoming audio/video call: shows who is calling with answer and reject buttons. Answering turns
 * the screen into the call in progress with a hang-up button; rejecting or hanging up ends the
 * chat state and closes the screen.
 */
public class AVChatActivity extends AppCompatActivity {

    static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";
    static final String KEY_SOURCE = "source";

    AVChatData callData;
    TextView tvState;
    Button btnAnswer;
    Button btnHangUp;

    /** Opens the incoming-call screen; context may be the application context. */
    public static void launch(Context context, AVChatData data, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(KEY_CALL_CONFIG, data);
        intent.putExtra(KEY_SOURCE, source);
        // An activity started from a context that is not an Activity needs a new task, which is
        // why this flag is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent carries no call data, in which case the name line is left blank
        // instead of looking up an account.
        callData = (AVChatData) getIntent().getSerializableExtra(KEY_CALL_CONFIG);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        TextView tvName = new TextView(this);
        tvName.setTextSize(22);
        tvName.setGravity(Gravity.CENTER);
        tvName.setText(callData == null ? "" : NimUserInfoCache.getInstance().getUserDisplayName(callData.getAccount()));
        root.addView(tvName);

        tvState = new TextView(this);
        tvState.setGravity(Gravity.CENTER);
        tvState.setText("邀请你进行通话");
        root.addView(tvState);

        btnAnswer = new Button(this);
        btnAnswer.setText("接听");
        btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        root.addView(btnAnswer);

        btnHangUp = new Button(this);
        btnHangUp.setText("拒绝");
        btnHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
        root.addView(btnHangUp);

        setContentView(root);
    }

    void answer() {
        tvState.setText("通话中");
        // Hiding the answer button stops a second answer. The remaining button now reads as
        // hang-up but still calls hangUp.
        btnAnswer.setVisibility(View.GONE);
        btnHangUp.setText("挂断");
    }

    void hangUp() {
        // Clears the chatting flag held by AVChatProfile before the screen closes.
        AVChatProfile.getInstance().setAVChatting(false);
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
