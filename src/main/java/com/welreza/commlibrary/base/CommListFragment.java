/*
 * Swipe-refresh list screen that drives CommListContract's paged presenter and shows the results
 * in a RecyclerView through a data-binding adapter. Once the view is created it builds the list
 * and asks for page 1. Pull-to-refresh rebuilds the adapter and reloads page 1, and scrolling to
 * the end asks for the next page. Presenter callbacks map onto the adapter: setData replaces,
 * addData appends, noMoreData ends paging, and showContent or showError stop the refresh spinner.
 */
package com.welreza.commlibrary.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;
import com.welreza.commlibrary.R;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;

import java.util.List;

public abstract class CommListFragment
        extends MvpLceFragment<SwipeRefreshLayout, List, CommListContract.CommListView, CommListContract.CommListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CommListContract.CommListView {


    protected RecyclerView recyclerView;
    public BaseDataBindingAdapter adapter;
    /**
     * Kept so that repeated initView calls remove the previous decoration before adding a new one,
     * rather than stacking dividers.
     */
    private RecyclerView.ItemDecoration currentItemDecoration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_list, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated must run first because it looks up contentView, the
        // SwipeRefreshLayout that initView uses.
        initView();
        loadData(false);
    }

    protected void initView() {
        contentView.setOnRefreshListener(this);
        recyclerView.setLayoutManager(createLayoutManager());
        if (currentItemDecoration != null)
            recyclerView.removeItemDecoration(currentItemDecoration);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        currentItemDecoration = itemDecoration;
        // If a subclass override returns null, no divider is added.
        if (itemDecoration != null)
            recyclerView.addItemDecoration(itemDecoration);
        // A fresh adapter is made on each call, so a refresh drops the old items and the old
        // load-more state.
        adapter = createAdapter();
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Inflated against the RecyclerView's parent only for its layout params, without attaching
        // it.
        View viewEmpty = getActivity().getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);
        viewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view reloads page 1 without the pull-to-refresh flag.
                loadData(false);
            }
        });
        adapter.setEmptyView(viewEmpty);
        recyclerView.setAdapter(adapter);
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
        // Rebuilding the adapter clears the end-of-list state of the previous list before page 1
        // is fetched again.
        initView();
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter advances its page counter before sending the request.
        presenter.getNextPageData(getActivity());
    }

    @Override
    public void addData(List data) {
        adapter.addData(data);
    }

    @Override
    public void noMoreData(boolean visible) {
        // loadMoreEnd hides the end footer when passed true, so a single short first page shows no
        // end-of-list footer, while a short later page shows it.
        adapter.loadMoreEnd(visible);
    }

    @Override
    public void showContent() {
        super.showContent();
        contentView.setRefreshing(false);
        // Resets the adapter's load-more state so the next scroll to the end can request another
        // page.
        adapter.loadMoreComplete();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        // Also stops the spinner on error, so a failed pull-to-refresh does not keep spinning.
        contentView.setRefreshing(false);
    }

    @Override
    public void loadMoreError(Throwable e) {
        // Only the load-more footer shows the failure; the presenter has already rolled curPage
        // back, so a retry asks for the same page.
        adapter.loadMoreFail();
    }

    @Override
    public void setData(List data) {
        adapter.setNewData(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.getFirstPageData(getActivity(), pullToRefresh);
    }

    protected abstract BaseDataBindingAdapter createAdapter();

}
