/*
 * Screen for editing the user's interests and hobbies, reusing the activity_self layout. start
 * passes the current text as the content extra. initViews adds a hint, loads that text, attaches
 * InterestsTextWatcher and shows the count out of 200. The confirm button posts non-empty text as
 * interests_hobbies while loadingView is visible. InterestsCallback receives the reply and the
 * sent text. Tapping the evaluation layout hides the keyboard.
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

public class InterestsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_feedback)
    EditText et;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_self)TextView tv_self;
    @BindView(R.id.ly_evaluation)LinearLayout ly_evaluation;
    /**
     * Created as a field so a single watcher instance exists before initViews attaches it.
     */
    TextWatcher textWatcher = new InterestsTextWatcher(this);


    public static void start(Context context,String content) {
        Intent starter = new Intent(context, InterestsActivity.class);
        starter.putExtra("content",content);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self);
        // Must come after setContentView; the bound views are used right away in initViews.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        // The hint appears only while the field is empty, for example when the content extra is
        // absent.
        et.setHint("兴趣爱好...");
        et.setText(getIntent().getStringExtra("content"));
        et.addTextChangedListener(textWatcher);
        // Initial counter only: 35 existing characters show 35/200. Later changes go through
        // textWatcher.
        tv_self.setText(et.length() + "/200");
    }

    @OnClick({R.id.iv_back, R.id.btn_feedback, R.id.ly_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_feedback:
                // Empty input per ToastUtils.isEmpty shows a toast and sends no request.
                if (ToastUtils.isEmpty(et)) {
                    ToastUtils.showToast(this, "内容不能为空");
                } else {
                    String content = et.getText().toString();

                    com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.service.example/Client/User/editUserInterestsHobbies.html", RequestMethod.POST, Map.class);
                    request.add("interests_hobbies", content);

                    loadingView.setVisibility(View.VISIBLE);
                    // loadingView is made visible before the request. The callback is given
                    // content so it knows what was submitted.
                    RequestHelper.execute(this, request, new InterestsCallback(this, content));
                }
                break;
            case R.id.ly_evaluation:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Closes the soft keyboard using the tapped layout's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
        }
    }

    @Override
    protected String title() {
        return "兴趣爱好";
    }
}
