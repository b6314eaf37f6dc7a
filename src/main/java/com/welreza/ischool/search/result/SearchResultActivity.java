/*
 * Shows search results. The screen is started with a keyword extra, puts that keyword in the
 * search box and asks the presenter for page 1 straight away. Results fill a NoticeAdapter list
 * with pull-to-refresh and load-more. The presenter's callback drives the view through setData,
 * appendResults, showResultState, loadMoreEnd and the error methods. A new search replaces the
 * keyword, reloads from page 1 and records the keyword in user preferences.
 */
package com.welreza.ischool.search.result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivitySearchResultBinding;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;
import com.welreza.ischool.homepage.NoticeAdapter;
import com.welreza.ischool.util.UserPrefs;

import java.util.List;

/**
 * The presenter type is the generic MvpPresenter, so every presenter call casts it to
 * SearchPresenter. createPresenter must therefore return a SearchPresenterImpl.
 */
public class SearchResultActivity extends MvpLceActivity<View, List, SearchContract.SearchView, MvpPresenter<SearchContract.SearchView>>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        SearchContract.SearchView {

    @BindView(R.id.et)
    EditText et;

    ActivitySearchResultBinding binding;
    NoticeAdapter adapter;

    String keyword;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String keyword){
        Intent intent = new Intent(context, SearchResultActivity.class);
        // The extra key "keyWord" must match the key read in onCreate.
        intent.putExtra("keyWord",keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // Binding runs after setContentView so that et can be found in the inflated layout.
        // initView relies on et being set.
        ButterKnife.bind(this);

        keyword = getIntent().getStringExtra("keyWord");

        initView();

        // The first load is not a pull-to-refresh, so the base class shows its full loading view
        // rather than the swipe indicator.
        loadData(false);
    }

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        et.setText(keyword);
        et.setOnEditorActionListener(new SearchEditorListener(this));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerViewResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewResult.addItemDecoration(new LineDividerItemDecoration(this));

        adapter = new NoticeAdapter(this);
        // Registering load-more on the RecyclerView makes the adapter call onLoadMoreRequested
        // when the end of the list is reached.
        adapter.setOnLoadMoreListener(this, binding.recyclerViewResult);
        adapter.setOnItemClickListener(new ResultItemClickListener(this));
        binding.recyclerViewResult.setAdapter(adapter);

    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    @NonNull
    public SearchContract.SearchPresenter newPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    public void setData(List data) {
        //当内容为网络结果时，设置内容
        setResults(data);
    }

    @Override
    public void showResultState(boolean result) {
        // Stops both the swipe spinner and any load-more footer before choosing between the list
        // and the no-result text. In the no-result case, binding.setWord fills that text with the
        // current keyword.
        super.showContent();

        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();

        ToastUtils.hideSoftInput(this, et);

        if(result){
            binding.tvNoresult.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }else{
            binding.setWord(keyword);
            binding.tvNoresult.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void appendResults(List newList) {
        adapter.addData(newList);
    }

    @Override
    public void loadMoreEnd(boolean gone) {
        adapter.loadMoreEnd(gone);
    }

    @Override
    public void showLoadMoreError(Throwable e) {
        adapter.loadMoreFail();
    }

    public void setResults(List results){
        adapter.setNewData(results);
    }

    /**
     * Pushes the current keyword into the presenter before every load, because the presenter
     * builds requests from its own copy. Both refresh and new searches restart from page 1.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        ((SearchContract.SearchPresenter) presenter).setKeyword(keyword);
        ((SearchContract.SearchPresenter) presenter).loadResults(this, pullToRefresh);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Load-more keeps the presenter's keyword. If the box was edited without searching, the next
     * page still uses the last searched keyword.
     */
    @Override
    public void onLoadMoreRequested() {
        ((SearchContract.SearchPresenter) presenter).loadMore(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    final void search() {
        // The input is trimmed. An empty or all-space entry shows a toast and leaves the current
        // results and keyword unchanged.
        String text = et.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(this, "请输入搜索关键字.");
            return;
        }

        keyword = text;
        loadData(false);
        // Saved right after loadData starts, so the keyword is recorded even if the request later
        // fails.
        saveKeyword(keyword);
    }

    private void saveKeyword(String keyword) {
        UserPrefs.getInstance(this).addKeyword(keyword);
    }

}
