/*
 * Shows the paged list of collected entries, with pull-to-refresh, load-more and an empty view
 * that reloads when tapped. The presenter from createListPresenter fetches pages and answers
 * through setData, addData, noMoreData, loadMoreError and the show methods, which drive the
 * adapter, the refresh spinner and the load-more footer. Tapping a row opens it in NoticeActivity.
 * The delete button posts a cancel request and removes the row on success. An event-bus
 * subscription also removes the row whose announcement id matches an incoming MapPayload, and the
 * subscription is released with the view.
 */
package com.welreza.ischool.mine.mycollect;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;
import com.netease.nim.R;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;
import com.welreza.ischool.event.MapPayload;
import com.welreza.ischool.homepage.notice.NoticeActivity;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MyCollectFragment extends MvpLceFragment<View, List, CommListContract.CommListView, MvpPresenter<CommListContract.CommListView>> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CommListContract.CommListView{

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    MyCollectAdapter adapter;
    protected Unbinder unbinder;
    Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's content view, which the Mosby LCE base looks up, must be a
        // SwipeRefreshLayout, because several methods here cast contentView to one.
        View view = inflater.inflate(R.layout.fragment_my_collect, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public CommListContract.CommListPresenter createListPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The super call lets the LCE base find its content, loading and error views and attach
        // the presenter, so both exist before setupRecyclerView and loadData use them.
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        loadData(false);
        subscribeEvents();
    }

    protected void setupRecyclerView() {
        ((SwipeRefreshLayout) contentView).setOnRefreshListener(this);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
        adapter = new MyCollectAdapter(getActivity());
        // Scrolling to the end calls onLoadMoreRequested. The presenter's next-page result comes
        // back through addData, noMoreData or loadMoreError.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Map map = (Map) adapter1.getItem(position);
            NoticeActivity.startFromCollect(getActivity(), map, true);
        });
        // The adapter registers only the delete button as a clickable child, so tv_delete is the
        // only case handled.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    cancelCollect(position);
                    break;
            }
        });
        // The empty view is inflated against the recycler's parent without being attached, so it
        // gets matching layout params. Tapping it reloads the first page.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(v -> loadData(false));
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the item's url field to the collection endpoint. The loading view stays visible until
     * either callback hides it.
     */
    private void cancelCollect(int position) {
        loadingView.setVisibility(View.VISIBLE);
        Map map = (Map) adapter.getItem(position);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://service.example/Client/User/userCollection.html", RequestMethod.POST , Map.class);
        request.add("url", String.valueOf(map.get("url")));
        RequestHelper.execute(getActivity(), request, new RequestHelper.ResponseCallback<Map>(){
            @Override
            public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
                loadingView.setVisibility(View.GONE);
                // The row is removed only when the status check on the response body passes.
                if (ResponseHelper.handleStatusMap(getActivity(), response.get())) {
                    // The row is found again by equality rather than by the old position, because
                    // rows may shift while the request is in flight. A row that is already gone
                    // gives -1 and is skipped.
                    int current = adapter.getData().indexOf(map);
                    if (current >= 0) {
                        adapter.remove(current);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @NonNull
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new LineDividerItemDecoration(getActivity());
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        ((CommListContract.CommListPresenter) presenter).getNextPageData(getActivity());
    }

    @Override
    public void addData(List data) {
        adapter.addData(data);
    }

    @Override
    public void noMoreData(boolean hasMore) {
        adapter.loadMoreEnd(hasMore);
    }

    @Override
    public void showContent() {
        super.showContent();
        ((SwipeRefreshLayout) contentView).setRefreshing(false);
        // Ending both the refresh spinner and the load-more footer here lets one call finish
        // either kind of load.
        adapter.loadMoreComplete();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        ((SwipeRefreshLayout) contentView).setRefreshing(false);
    }

    @Override
    public void loadMoreError(Throwable e) {
        adapter.loadMoreFail();
    }

    public void replaceData(List data) {
        adapter.setNewData(data);
    }

    @Override
    public void setData(List data) {
        replaceData((List) data);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Mosby calls this to build the presenter, which loadData and onLoadMoreRequested cast
        // back to CommListPresenter.
        return createListPresenter();
    }

    /**
     * pullToRefresh is true for the swipe gesture and false for the first display and for taps on
     * the empty view.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        ((CommListContract.CommListPresenter) presenter).getFirstPageData(getActivity(), pullToRefresh);
    }

    // Removes an item from the list when an event reports that its collection was cancelled elsewhere
    private void subscribeEvents() {
        subscription = RxBus.getInstance().getObservable().subscribe(obj -> {
            if (!(obj instanceof MapPayload))
                return;
            MapPayload payload = (MapPayload) obj;
            Map data = payload.data;
            List list = adapter.getData();
            // Only the first match is removed. Ids are compared as double because Gson parses
            // untyped JSON numbers inside a Map as Double.
            for (int i = 0; i < list.size(); i++) {
                Map map = (Map) list.get(i);
                if ((double)map.get("announcement_id") == (double)data.get("announcement_id")) {
                    adapter.remove(i);
                    break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unsubscribing stops bus events from reaching an adapter whose view no longer exists.
        // Before that, unbind clears the bound recycler view.
        subscription.unsubscribe();
    }
}
