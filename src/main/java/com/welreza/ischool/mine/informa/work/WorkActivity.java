/*
 * Lists the user's practice-experience records and lets the user add, edit or delete them. The
 * list first comes from the intent extra. A row's edit button or the add icon opens
 * WorkModifyActivity, whose save posts a RefreshEvent that RecordListAction answers by reloading
 * the list from UserPrefs. Delete asks for confirmation and posts act=del with the record id. On
 * an accepted reply, DeleteResponseCallback removes the record from UserPrefs and the row from the
 * adapter. The RxBus subscription made in onCreate is released in onDestroy.
 */
package com.welreza.ischool.mine.informa.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.event.RefreshEvent;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class WorkActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;


    protected WorkExperienceAdapter adapter;
    protected Subscription subscription;

    /**
     * The list must implement Serializable or the cast throws ClassCastException; its elements are
     * read as Map records with a numeric id, as deleteItem expects.
     */
    public static void start(Context context, List list) {
        Intent starter = new Intent(context, WorkActivity.class);
        starter.putExtra("list", (Serializable) list);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);
        // Binding must come before initView, which uses ivBack, ivRight and recyclerView.
        ButterKnife.bind(this);
        initView();
        registerDataListener();
    }



    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.add_live);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkExperienceAdapter(this);
        // The empty view is inflated against the RecyclerView's parent without attaching, so its
        // layout params fit; the adapter shows it when the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));

        List list = (List) getIntent().getSerializableExtra("list");

        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the loading view and sends the delete; the callback hides the view on either outcome.
     * The id is cast to Double because numbers parsed into an untyped Map arrive that way. A
     * missing id throws NullPointerException, and any other type throws ClassCastException. The
     * callback finds the row again by searching the adapter data for item, so a shifted position
     * cannot remove the wrong row.
     */
    final void deleteItem(BaseQuickAdapter adapter, int pos, Map item) {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(getApiUrl(), RequestMethod.POST, Map.class);
        request.add("id", ((Double)item.get("id")).doubleValue());
        request.add("act", "del");
        loadingView.setVisibility(View.VISIBLE);
        RequestHelper.execute(this, request, new DeleteResponseCallback(this, item, adapter, pos));
    }

    /**
     * iv_right opens the form with an empty map, which WorkModifyActivity.isNewRecord treats as a
     * new record.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                editItem(new HashMap<String, Object>());
                break;
        }
    }

    @Override
    protected String title() {
        return "工作经历";
    }

    /**
     * Each RefreshEvent posted while subscribed replaces the adapter data with the UserPrefs list,
     * discarding the list from the intent.
     */
    protected void registerDataListener() {
        subscription = RxBus.getInstance().observe(RefreshEvent.class).subscribe(new RecordListAction(this));
    }

    protected void editItem(Map item) {
        WorkModifyActivity.start(this, item);
    }

    /**
     * Removes the record by id from UserPrefs only; DeleteResponseCallback removes the adapter row
     * separately.
     */
    protected void deleteLocal(Map item) {
        UserPrefs.getInstance(this).removePracticeExperience(
                ((Double)item.get("id")).doubleValue());
    }

    /**
     * Unsubscribing stops RxBus from calling RecordListAction on a destroyed activity; this
     * assumes registerDataListener ran in onCreate, otherwise subscription is null.
     */
    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * WorkModifyActivity posts its add and edit forms to the same address; deleteItem marks a
     * delete with act=del.
     */
    @NonNull
    protected String getApiUrl() {
        return "https://app.campus.example/Client/User/addOrEditPracticeExperience.html";
    }
}
