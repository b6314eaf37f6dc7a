/*
 * Shows one consultation thread: the title, the time of the first message and all messages in a
 * list, with a reply bar below. onCreate reads the extras, builds an empty list and asks the
 * presenter to load. The loaded map comes back through setData into showDetail, which puts in an
 * adapter over the loaded messages. A reply goes from the input screen or the send button into
 * sendReply. The presenter then reports through showSending and setReplyText, which adds the reply
 * to the shared consultList and scrolls to it.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MailNewDetailActivity extends BaseLceActivity<Map, DetailContract.DetailView, MvpPresenter<DetailContract.DetailView>> implements DetailContract.DetailView  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_new_title)
    TextView tvNewTitle;
    @BindView(R.id.tv_new_time)
    TextView tvNewTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;

    /**
     * Thread to load and reply to; -1 when the launching intent has no mailId extra.
     */
    int mailId;
    /**
     * The same list object is given to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the screen.
     */
    List<Map> consultList;
    MailMsgAdapter adapter;
    /**
     * Read from the scope extra, where 0 hides the reply bar; start never puts this extra, so a
     * launch through start gets -1 and keeps the bar.
     */
    int scope;

    InputConfig inputConfig = new InputConfig(false, false, false);

    /**
     * Handed to the input screen with each tv_input click, together with the reply sender.
     */
    TextWatcher inputWatcher = new MailNewInputWatcher(MailNewDetailActivity.this);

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
     * Only mailId is put here, so title and buildPresenter both see isMailBox as false.
     */
    public static void start(Context context, int mailId){
        Intent intent = new Intent(context, MailNewDetailActivity.class);
        intent.putExtra("mailId", mailId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the background colour can go on the root before it becomes
        // the content view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_new_mail_detail, null);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
        setContentView(view);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        mailId = getIntent().getIntExtra("mailId", -1);
        scope=getIntent().getIntExtra("scope",-1);
        // The adapter is created here, before loadData, so the list already has one when the
        // result arrives.
        initViews();
        loadData(false);
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDividerItemDecoration(this));
        // Starts empty; showDetail later replaces this adapter with one over the loaded messages.
        adapter = new MailMsgAdapter(this, new ArrayList<Map>());
        recyclerView.setAdapter(adapter);
        if (scope==0){
            inputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected String title() {
        // isMailBox true picks the mailbox title, otherwise the psychology title; buildPresenter
        // reads the same extra.
        return getString(getIntent().getBooleanExtra("isMailBox", false) ?
                R.string.homepage_mailbox_info : R.string.homepage_psychology);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    @NonNull
    public DetailContract.DetailPresenter buildPresenter() {
        // loadData and sendReply cast the presenter back to DetailPresenter, so createPresenter
        // must keep returning this type.
        DetailContract.DetailPresenter presenter = new DetailContract.DetailPresenter();
        presenter.setSecretary(getIntent().getBooleanExtra("isMailBox", false));
        return presenter;
    }

    public void showDetail(Map detailMap) {
        // Expects a list under consultlist with at least one entry, because the first entry's
        // add_time becomes the header time.
        consultList = (List<Map>) detailMap.get("consultlist");
        tvNewTitle.setText(String.valueOf(detailMap.get("title")));
        tvNewTime.setText(consultList.get(0).get("add_time").toString());
        // The adapter wraps consultList itself, so later additions in setReplyText show up after
        // notifyDataSetChanged.
        adapter = new MailMsgAdapter(this, consultList);
        recyclerView.setAdapter(adapter);
        // scrolls to the newest message once the list is set
        new Thread(new MailNewScrollRunnable(this)).start();
    }
    final void scrollToBottom() {
        // Targets the last row: with 5 messages it scrolls to position 4.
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
                // Opens the separate input screen with the current reply text; its send action
                // comes back through MailNewReplySender into sendReply.
                InputActivity.startActivityForResult2(MailNewDetailActivity.this, tvInput.getText().toString(), inputConfig, new MailNewReplySender(MailNewDetailActivity.this), inputWatcher);
                break;
            case R.id.tv_send:
                // showSending makes the loading view visible, so while a send is running this tap
                // does nothing.
                if (loadingView.getVisibility()==View.GONE) {
                    sendReply(tvInput.getText().toString());
                }
                break;
        }
    }

    final void sendReply(String subject) {
        // Empty or null text stops here with a toast and never reaches the presenter.
        if (TextUtils.isEmpty(subject)) {
            ToastUtils.showToast(MailNewDetailActivity.this,"请输入回复内容");
            return;
        }
        ((DetailContract.DetailPresenter)presenter).sendConsult(this, mailId, subject);
    }

    @Override
    public void showSending() {
        // From here the send button does nothing until the loading view is hidden again.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setReplyText(String result) {
        ToastUtils.showToast(MailNewDetailActivity.this,"回复成功");
        tvInput.setText("");
        // Builds a local entry with the keys the adapter reads, so the reply appears without
        // reloading the thread.
        Map msg = new HashMap();
        msg.put("content", result);
        // Milliseconds divided by 1000 give whole seconds; for example 1,234,567 ms becomes 1,234
        // s.
        msg.put("add_time", ToastUtils.formatTime(System.currentTimeMillis() / 1000L));
        msg.put("user_name", "学生回复：");
        // Takes the avatar from MailMsgAdapter's static lastFaceImage field.
        msg.put("face_img", MailMsgAdapter.lastFaceImage);
        // Needs showDetail to have run first, because consultList is only assigned there.
        consultList.add(msg);
        adapter.notifyDataSetChanged();
        // The list now has at least this entry, so the target position is never negative here.
        scrollToBottom();
    }
}
