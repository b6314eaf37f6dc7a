/*
 * Collects a letter's title, content and visibility and posts them to the server. onCreate binds
 * the views and attaches the two text watchers and the visibility listener, each of which receives
 * this activity. anonymousPublic holds the choice that is sent as is_public. On send, the title
 * and content must be non-empty and no earlier send may be in flight. The visible loading view
 * acts as the in-flight flag: it is shown before the request starts, and the activity is passed to
 * MailboxWriteSubmitCallback. Tapping the blank area hides the soft keyboard.
 */
package com.welreza.ischool.homepage.mailbox;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.welreza.ischool.util.TitleWatcher;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

/**
 * Writes a letter to the principal's mailbox: title, content (at most 200 characters) and whether
 * the letter may be shown publicly.
 */
public class MailboxWriteActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rg_visibility)
    RadioGroup rgVisibility;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.ly_mailbox_write)
    LinearLayout lyMailboxWrite;

    /**
     * Starts as true, so a letter sent without touching the radio group goes out with is_public 1.
     * False sends 0.
     */
    boolean anonymousPublic = true;

    @Override
    protected String title() {
        return getString(R.string.homepage_mailbox);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mailbox_write);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发送");
        etTitle.addTextChangedListener(new TitleWatcher(this));
        etContent.addTextChangedListener(new MailboxWriteTextWatcher(this));
        rgVisibility.setOnCheckedChangeListener(new MailboxWriteVisibilityListener(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ly_mailbox_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_mailbox_write:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_right:
                // The checks run in order, so an empty title is reported even when the content is
                // also empty. Each failure breaks out of the switch before any request is built.
                if (ToastUtils.isEmpty(etTitle)) {
                    ToastUtils.showToast(this, "请输入主题");
                    break;
                }
                if (ToastUtils.isEmpty(etContent)) {
                    ToastUtils.showToast(this, "请输入正文");
                    break;
                }
                // Sending is ignored while a previous send is still running.
                if (loadingView.getVisibility() == View.VISIBLE) break;
                // The POST carries title, content and is_public, and its response is parsed as a
                // raw Map.
                com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/Consult/sendSecretaryConsult.html",
                        RequestMethod.POST, Map.class);
                request.add("title", etTitle.getText().toString());
                request.add("content", etContent.getText().toString());
                request.add("is_public", anonymousPublic ? 1 : 0);
                // Shown before execute, so a quick second tap on send is rejected by the
                // visibility check above.
                loadingView.setVisibility(View.VISIBLE);
                RequestHelper.execute(this, request, new MailboxWriteSubmitCallback(this));
                break;
        }
    }
}
