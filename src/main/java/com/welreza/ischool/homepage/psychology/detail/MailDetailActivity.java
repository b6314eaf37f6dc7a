/*
 * Shows one consultation thread: a title, a list of messages and a reply bar. onCreate reads
 * mailId and scope from the intent, builds the list and asks the presenter to load the detail; the
 * presenter's callbacks then drive setData, showContent and showError. A reply is typed in
 * InputActivity, which mirrors its text into tvInput through textWatcher and can send through
 * SendMessageProxy, or it is sent with the send button. Both routes end in sendReply, and an
 * accepted reply is appended to the list locally instead of reloading the thread.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.live.activity.InputActivity;
import com.netease.live.nim.session.input.InputConfig;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseLceActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;
import com.welreza.commlibrary.view.recylerview.LoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MailDetailActivity extends BaseLceActivity<Map, MailDetailContract.MailDetailView, MvpPresenter<MailDetailContract.MailDetailView>> implements MailDetailContract.MailDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_msg_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;
    @BindView(R.id.tv_input)
    TextView tvInput;

    MailMsgAdapter adapter;
    /**
     * mailId is -1 when the intent has no "mailId" extra; it is sent as consult_id in both the
     * load request and the reply request.
     */
    int mailId;
    /**
     * A scope of 0 hides the reply bar in setupRecyclerView; a missing extra gives -1, which
     * leaves the bar visible.
     */
    int scope;

    InputConfig inputConfig = new InputConfig(false, false, false);
    TextWatcher textWatcher;

    public MailDetailActivity() {
        super();
        // Handed to InputActivity so each edit made there is copied into tvInput, which is the
        // text the send button later reads.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInput.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                return;
            }
        };
    }

    /**
     * Returns the raw MvpPresenter type, so loadData and sendReply must cast back to
     * MailDetailPresenter.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setData(Map data) {
        showDetail(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_mail_detail, null);
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
        setContentView(rootView);
        // Must follow setContentView so the bound views exist before setupRecyclerView and
        // loadData use them.
        ButterKnife.bind(this);
        mailId = getIntent().getIntExtra("mailId", -1);
        scope = getIntent().getIntExtra("scope", -1);
        setupRecyclerView();
        loadData(false);
    }

    private void setupRecyclerView() {
        ivBack.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDividerItemDecoration(this));
        adapter = new MailMsgAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MailItemClickListener(this));
        if (0 == scope) {
            inputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected String title() {
        // The isMailBox extra picks this title and, in newPresenter, the endpoints the presenter
        // calls.
        return getString(getIntent().getBooleanExtra("isMailBox", false) ? R.string.homepage_mailbox_info : R.string.homepage_psychology);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The same tip text is shown for every error, whatever the throwable.
        return getString(R.string.tip_error);
    }

    @NonNull
    public MailDetailContract.MailDetailPresenter newPresenter() {
        MailDetailContract.MailDetailPresenter presenter = new MailDetailContract.MailDetailPresenter();
        // Set before the presenter is returned, so the first loadDetail already uses the right
        // URLs.
        presenter.setMailBox(getIntent().getBooleanExtra("isMailBox", false));
        return presenter;
    }

    /**
     * String.valueOf turns a missing title into the text "null"; "consultlist" must be a List of
     * maps, and a missing key passes null to setNewData.
     */
    public void showDetail(Map<String, Object> map) {
        tvTitle.setText(String.valueOf(map.get("title")));
        Object listItem = map.get("consultlist");
        adapter.setNewData((List<Map>) listItem);
        // The scroll is handed to DelayedScrollTask on a new thread after the adapter has the new
        // list, and it ends in scrollToBottom.
        new Thread(new DelayedScrollTask(this)).start();
    }

    final void scrollToBottom() {
        // The target is the last index, itemCount - 1; with 5 rows it scrolls to position 4.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * isPullRefresh is ignored; every call reloads the thread by mailId.
     */
    @Override
    public void loadData(boolean isPullRefresh) {
        ((MailDetailContract.MailDetailPresenter) presenter).loadDetail(this, mailId);
    }

    @Override
    public void showSending() {
        // A visible loadingView is what the send button checks to skip new sends while a reply is
        // pending.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewReply(String content) {
        ToastUtils.showToast(this, "回复成功");
        // Clearing tvInput also empties the text that the next InputActivity session starts from.
        tvInput.setText("");
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // The row is built locally with content, add_time and user_name keys, so the thread shows
        // the reply without a reload; the time is the current epoch seconds formatted by
        // ToastUtils.
        map.put("add_time", ToastUtils.formatTime(System.currentTimeMillis() / 1000));
        map.put("user_name", "学生回复：");
        adapter.addData(map);
        scrollToBottom();
    }

    /**
     * Also reached through the three debouncing listeners that MailDetailActivity_ViewBinding
     * sets.
     */
    @OnClick({R.id.iv_back, R.id.tv_input, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input:
                InputActivity.startActivityForResult2(this, tvInput.getText().toString(), inputConfig, new SendMessageProxy(this), textWatcher);
                break;
            case R.id.tv_send:
                // A reply is sent only while loadingView is GONE; showSending makes it visible as
                // soon as a reply starts.
                if (loadingView.getVisibility() == View.GONE) {
                    sendReply(tvInput.getText().toString());
                }
                break;
        }
    }

    final void sendReply(String content) {
        // Empty or null text shows a prompt toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入回复内容");
        } else {
            ((MailDetailContract.MailDetailPresenter) presenter).sendReply(this, mailId, content);
        }
    }
}
