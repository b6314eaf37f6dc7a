/*
 * Screen for editing the nickname. start passes the current nickname as the content extra, which
 * initViews loads into edNick with a NickTextWatcher. On confirm, every char must pass
 * isValidChar, then validateInput checks the text. A POST then sends the punctuation-stripped
 * nickname as nick_name, with loadingView shown until NickCallback handles the reply. The callback
 * gets the text as typed.
 */
package com.welreza.ischool.mine.informa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class NickActivity extends BaseActivity {


    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.ed_nick) EditText edNick;
    @BindView(R.id.btn_confirm) TextView btnConfirm;
    @BindView(R.id.loadingView) LoadingView loadingView;
    @BindView(R.id.ly_nick) LinearLayout ly_nick;

    public static void start(Context context, String nickname) {
        Intent starter = new Intent(context, NickActivity.class);
        starter.putExtra("content", nickname);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick);
        // Binding must follow setContentView so initViews finds edNick and the other fields set.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        edNick.setText(getIntent().getStringExtra("content"));
        edNick.addTextChangedListener(new NickTextWatcher(this));

    }


    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.ly_nick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                String nick = edNick.getText().toString();
                int len =nick.length();
                // Stops at the first rejected char with a toast and returns from onViewClicked, so
                // validateInput and the request never run.
                for (int i=0;i<len;i++){
                    char hs = nick.charAt(i);
                    if (!isValidChar(hs)) {
                        ToastUtils.showToast(this,"不支持输入表情！");
                        return;
                    }
                }

                if (validateInput()) {
                    String nickname = edNick.getText().toString();

                    com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.service.example/Client/User/editUserNickName.html", RequestMethod.POST, Map.class);
                    // validateInput has already rejected any input that stripping shortens, so
                    // stripping here removes nothing further from what passed.
                    request.add("nick_name", ToastUtils.stripPunctuation(nickname));
                    loadingView.setVisibility(View.VISIBLE);
                    // loadingView is shown before the call. The callback receives the nickname as
                    // typed.
                    RequestHelper.execute(this, request, new NickCallback(this, nickname));
                }
                break;
            case R.id.ly_nick:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard using the tapped layout's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
        }
    }

    /**
     * Reports only the first failed rule, in order: nothing left after stripping, stripping
     * removed something, or over 12 chars. A 13-char nickname with nothing stripped fails only the
     * last check.
     */
    private boolean validateInput() {
        boolean validated = false;
        String input = edNick.getText().toString();
        String stripped = ToastUtils.stripPunctuation(input);
        if (TextUtils.isEmpty(stripped)) {
            ToastUtils.showToast(this, "昵称不能为空");
        } else if (input.length() > stripped.length()) {
            ToastUtils.showToast(this, "不能包含标点符号");
        } else if (stripped.length() > 12) {
            ToastUtils.showToast(this, "昵称长度不能超过12个字");
        } else {
            validated = true;
        }
        return validated;
    }

    // Surrogate halves (as used by emoji) fall outside these ranges and are rejected.
    private boolean isValidChar(char c) {
        // Also rejects every control char below 0x20 except NUL, tab, newline and carriage return,
        // so such input is stopped as well.
        return ((c == 0x0) || c == 0x9 || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF))
                || ((c >= 0xE000) && (c <= 0xFFFD))
                || ((c >= 0x10000) && (c <= 0x10FFFF)));
    }
    
    @Override
    protected String title() {
        return "修改昵称";
    }
}
