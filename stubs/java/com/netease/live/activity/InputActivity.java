// Stand-in for the Netease live demo's text input screen: an EditText, filled with the given text,
// and a send button. Send hands the typed text to the caller's InputActivityProxy and closes the
// screen; a TextWatcher given by the caller follows the typing.
package com.netease.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.live.nim.session.input.InputConfig;

public class InputActivity extends Activity {
    public interface InputActivityProxy {
        void onSendMessage(String message);
    }

    private static final String EXTRA_TEXT = "text";
    private static final String EXTRA_CONFIG = "config";

    // The caller's proxy and watcher are objects, not intent extras, so they wait here for the screen.
    private static InputActivityProxy proxy;
    private static TextWatcher textWatcher;
    private static InputActivity shown;

    private EditText editText;

    public static void startActivityForResult(Context context, String text, InputConfig config,
                                              InputActivityProxy inputProxy) {
        startActivityForResult2(context, text, config, inputProxy, null);
    }

    public static void startActivityForResult2(Context context, String text, InputConfig config,
                                               InputActivityProxy inputProxy, TextWatcher watcher) {
        proxy = inputProxy;
        textWatcher = watcher;
        Intent intent = new Intent(context, InputActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_CONFIG, config);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Hides the soft keyboard and closes the input screen if it is still open. */
    public static void hideInputMethod(Context context) {
        InputActivity activity = shown;
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
        }
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.BOTTOM);

        editText = new EditText(this);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        editText.setText(text == null ? "" : text);
        editText.setSelection(editText.getText().length());
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
        layout.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        layout.addView(send, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        shown = this;
    }

    private void send() {
        InputActivityProxy target = proxy;
        String message = editText.getText().toString();
        finish();
        if (target != null) {
            target.onSendMessage(message);
        }
    }

    @Override
    protected void onDestroy() {
        if (shown == this) {
            shown = null;
        }
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }
}
