/*
 * Shows a consultation thread whose reply bar and title depend on extras set by start. onCreate
 * reads mailId and scope, sets up the list and asks the presenter to load. The loaded map arrives
 * through setData in showDetail, which fills the title, the time of the first message and a new
 * adapter. A reply from the input screen or the send button goes through sendReply to the
 * presenter. The presenter answers with showSending, then setReplyText, which adds a local entry
 * to consultList and scrolls to the bottom.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class MailTwoDetailActivity extends BaseLceActivity<Map, DetailContract.DetailView, MvpPresenter<DetailContract.DetailView>> implements DetailContract.DetailView  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_two_title)
    TextView tvtwoTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;
    @BindView(R.id.tv_two_title_time)
    TextView tv_two_title_time;

    /**
     * Thread to load and reply to; -1 if the intent has no mailId.
     */
    int mailId;
    /**
     * Assigned only in showDetail from the loaded map; the adapter made there wraps this same
     * list.
     */
    List<Map> consultList;
    MailTwoMsgAdapter adapter;
    /**
     * scope from the intent: 0 hides the reply bar, and -1 is the value when the extra is missing.
     */
    int scope;

    /**
     * All three input options are off; the object is passed to the input screen with each tv_input
     * click.
     */
    InputConfig inputConfig = new InputConfig(false, false, false);

    TextWatcher inputWatcher = new MailTwoInputWatcher(MailTwoDetailActivity.this);

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void setData(Map data) {
        showDetail(data);
    }

    /**
     * Unlike MailNewDetailActivity.start, this passes scope and isMailBox. Those two extras decide
     * the reply bar and the title.
     */
    public static void start(Context context, int mailId, int scope, boolean isMailBox){
        Intent intent = new Intent(context, MailTwoDetailActivity.class);
        intent.putExtra("mailId", mailId);
        intent.putExtra("scope", scope);
        intent.putExtra("isMailBox", isMailBox);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_two_mail_detail, null);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
        setContentView(view);
        // Must come after setContentView so the ids can be found in the set content.
        ButterKnife.bind(this);

        // Extras are read before initViews, because initViews checks scope.
        mailId = getIntent().getIntExtra("mailId", -1);
        scope=getIntent().getIntExtra("scope",-1);
        initViews();
        loadData(false);
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDividerItemDecoration(this));
        adapter = new MailTwoMsgAdapter(this, consultList);
        recyclerView.setAdapter(adapter);
        // Only 0 hides the bar, so -1 and any other value leave replying open.
        if (scope==0){
            inputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected String title() {
        // A true isMailBox extra picks the mailbox title; false or missing picks the psychology
        // title.
        return getString(getIntent().getBooleanExtra("isMailBox", false) ?
                R.string.homepage_mailbox_info :R.string.homepage_psychology);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    @NonNull
    public DetailContract.DetailPresenter buildPresenter() {
        // The isMailBox flag is handed to the presenter, so loading and sending depend on how the
        // screen was started.
        DetailContract.DetailPresenter presenter = new DetailContract.DetailPresenter();
        presenter.setSecretary(getIntent().getBooleanExtra("isMailBox", false));
        return presenter;
    }

    public void showDetail(Map detailMap) {
        // The map needs a consultlist with at least one message, since the first entry's add_time
        // fills the header time.
        consultList = (List<Map>) detailMap.get("consultlist");
        tvtwoTitle.setText(String.valueOf(detailMap.get("title")));
        tv_two_title_time.setText(consultList.get(0).get("add_time").toString());
        // A new adapter over the loaded list replaces the one from initViews.
        adapter = new MailTwoMsgAdapter(this, consultList);
        recyclerView.setAdapter(adapter);
        // scrolls to the newest message once the list is set
        new Thread(new DetailHolder(MailTwoDetailActivity.this)).start();
    }
    final void scrollToBottom() {
        // Position is the item count minus one, so 3 messages scroll to index 2.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        ((DetailContract.DetailPresenter)presenter).loadConsultInfo(this, mailId);
    }

    @OnClick({R.id.iv_back, R.id.tv_input, R.id.tv_send})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input:
                // Starts the input screen with the text already in tvInput, so editing continues
                // from there.
                InputActivity.startActivityForResult2(MailTwoDetailActivity.this,
                        tvInput.getText().toString(),
                        inputConfig, new MessageSendProxy(MailTwoDetailActivity.this),
                        inputWatcher);
                break;
            case R.id.tv_send:
                // The loading view is visible from showSending on, which blocks a second send
                // while the first runs.
                if (loadingView.getVisibility()==View.GONE) {
                    sendReply(tvInput.getText().toString());
                }
                break;
        }
    }

    final void sendReply(String subject) {
        // Blank text only shows a toast; the presenter is never called.
        if (TextUtils.isEmpty(subject)) {
            ToastUtils.showToast(MailTwoDetailActivity.this,"请输入回复内容");
            return;
        }
        ((DetailContract.DetailPresenter)presenter).sendConsult(this, mailId, subject);
    }

    @Override
    public void showSending() {
        // Marks a send as running; the tv_send branch checks this visibility.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setReplyText(String result) {
        ToastUtils.showToast(MailTwoDetailActivity.this,"回复成功");
        // Clears the reply field once the presenter reports success.
        tvInput.setText("");
        // Adds a local message with content, time and name so the list shows the reply without
        // reloading.
        Map msg = new HashMap();
        msg.put("content", result);
        // Time in whole seconds: the current milliseconds divided by 1000.
        msg.put("add_time", ToastUtils.formatTime(System.currentTimeMillis() / 1000L));
        msg.put("user_name", "学生追问：");
        // consultList must already be set by showDetail for this add to work.
        consultList.add(msg);
        adapter.notifyDataSetChanged();
        // The list holds at least the new message, so the scroll target is zero or more.
        scrollToBottom();
    }
}
