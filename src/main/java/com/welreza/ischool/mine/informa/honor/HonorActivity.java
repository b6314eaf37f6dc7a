/*
 * Shows the user's honor records in a list, seeded from a serializable list passed in the launch
 * intent. A row's edit button and the top-right add icon open HonorModifyActivity with the row map
 * or an empty map. A row's delete button asks for confirmation, then posts a delete request whose
 * DeleteCallback removes the record from UserPrefs and the adapter. After a save, SaveCallback
 * posts a FinishEvent on RxBus and RefreshAction reloads the adapter from UserPrefs, so the
 * subscription made in onCreate lives until onDestroy.
 */
package com.welreza.ischool.mine.informa.honor;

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
import com.welreza.ischool.event.FinishEvent;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 获奖信息
 */

public class HonorActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    protected HonorAdapter adapter;

    protected Subscription subscription;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static void start(Context context, List data) {
        Intent intent = new Intent(context, HonorActivity.class);
        intent.putExtra("list", (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);
        ButterKnife.bind(this);

        initViews();

        subscribeRefresh();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.add_live);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HonorAdapter(this);
        // Inflating against the RecyclerView's parent with attach set to false gives the empty
        // view that parent's layout params without adding it there; the adapter shows it when the
        // list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new HonorItemClickListener(this));

        List list = (List) getIntent().getSerializableExtra("list");
        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts act=del with the row's id to the same endpoint that HonorModifyActivity uses for add
     * and edit. The id must be a Double, the type Gson gives numbers in untyped maps, or the
     * unboxing cast throws.
     */
    final void deleteItem(BaseQuickAdapter adapter, int position, Map map) {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(getSubmitUrl(), RequestMethod.POST, Map.class);
        request.add("id", (double) map.get("id"));
        request.add("act", "del");

        // Stays visible until DeleteCallback hides it on success or error.
        loadingView.setVisibility(View.VISIBLE);

        RequestHelper.execute(this, request, new DeleteCallback(this, map, adapter, position));
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // An empty map makes HonorModifyActivity.isAdding return true, so saving sends
                // data[0] fields instead of editData[0] fields with an id.
                openModify(new HashMap());
                break;
        }
    }

    @Override
    protected String title() {
        return "获奖情况";
    }

    protected void openModify(Map map) {
        HonorModifyActivity.start(this, map);
    }

    /**
     * Called by DeleteCallback only after the server accepts the delete, so local storage never
     * drops a record the server still holds.
     */
    protected void deleteHonor(Map map) {
        UserPrefs.getInstance(this).removeHonoraryCertificate((double) map.get("id"));
    }

    @NonNull
    protected String getSubmitUrl() {
        return "http://app.school.example/Client/User/addOrEditHonoraryCertificate.html";
    }

    /**
     * The Subscription is kept so onDestroy can end it; while it lives, RefreshAction holds this
     * activity and writes to its adapter on every FinishEvent.
     */
    protected void subscribeRefresh() {
        subscription = RxBus.getInstance().observe(FinishEvent.class)
                .subscribe(new RefreshAction(this));
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }

}
