/*
 * Screen for editing the user's signature. start passes the current text as the content extra.
 * initViews puts that text in the EditText, attaches AutographTextWatcher and shows the count out
 * of 50. The confirm button posts non-empty text as the sign field and shows loadingView.
 * AutographCallback then handles the reply together with the sent text. Tapping the surrounding
 * layout hides the soft keyboard.
 */
package com.welreza.ischool.mine.informa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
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

public class AutographActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_feedback)
    EditText et;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_self)TextView tv_self;
    @BindView(R.id.ly_autograph)
    LinearLayout ly_autograph;
    /**
     * Built by the field initializer, so the watcher exists before initViews attaches it to the
     * EditText.
     */
    TextWatcher textWatcher = new AutographTextWatcher(this);


    public static void start(Context context,String content) {
        Intent starter = new Intent(context, AutographActivity.class);
        starter.putExtra("content",content);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autograph);
        // Binding must follow setContentView so the @BindView lookups find inflated views.
        // initViews then depends on those bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        // A missing extra yields null here, which leaves the field empty.
        et.setText(getIntent().getStringExtra("content"));
        et.addTextChangedListener(textWatcher);
        // The counter is set once for the starting text: a 12-character signature shows 12/50.
        // Later edits pass through textWatcher.
        tv_self.setText(et.length() + "/50");
    }

    @OnClick({R.id.iv_back, R.id.btn_feedback, R.id.ly_autograph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_feedback:
                // An empty field, as judged by ToastUtils.isEmpty, gets a toast and sends no
                // request.
                if (ToastUtils.isEmpty(et)) {
                    ToastUtils.showToast(this, "内容不能为空");
                } else {
                    String content = et.getText().toString();

                    com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.service.example/Client/User/editUserSign.html", RequestMethod.POST, Map.class);
                    request.add("sign", content);

                    loadingView.setVisibility(View.VISIBLE);
                    // content is handed to the callback so the submitted text is available when
                    // the server replies. loadingView is shown first, before the request starts.
                    RequestHelper.execute(this, request, new AutographCallback(this, content));
                }
                break;
            case R.id.ly_autograph:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Uses the clicked layout's window token to close the keyboard opened by the
                // EditText.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
        }
    }
    
    @Override
    protected String title() {
        return "签名";
    }
}
