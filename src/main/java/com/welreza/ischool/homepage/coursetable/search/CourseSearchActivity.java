/*
 * Course search screen built on Mosby's MvpLceActivity. A keyword typed into et, sent by the
 * search button or the keyboard's search key, passes through startSearch to loadData and on to
 * CourseSearchPresenter. The presenter answers through the contract methods: showResult switches
 * between the result list and a no-result message, while addResults and finishLoadMore drive
 * paging. Pull-to-refresh repeats the current keyword, a tapped row opens
 * CourseSearchDetailActivity with its Map, and a touch outside a focused EditText hides the
 * keyboard.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivityCourseSearchBinding;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;

import java.util.List;
import java.util.Map;

public class CourseSearchActivity extends MvpLceActivity<android.view.View, List, CourseSearchContract.View, MvpPresenter<CourseSearchContract.View>>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CourseSearchContract.View {

    ActivityCourseSearchBinding binding;
    CourseSearchAdapter adapter;
    String keyword;

    @BindView(R.id.et)
    EditText et;

    /**
     * Mosby calls this to get the presenter. newPresenter builds a CourseSearchPresenter, which
     * loadData and onLoadMoreRequested later cast to the contract type.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setData(List data) {
        setResults(data);
    }

    /**
     * DataBindingUtil must set the content before ButterKnife.bind can find et, and setupViews
     * needs both binding and et.
     */
    @Override
    protected void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_search);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() { 
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        et.setHint(R.string.coursetable_hint_search);
        et.setOnEditorActionListener(new CourseSearchEditorActionListener(this));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerViewResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewResult.addItemDecoration(new LineDividerItemDecoration(this));

        adapter = new CourseSearchAdapter(this);
        // The listener is attached to the RecyclerView so that scrolling to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerViewResult);
        adapter.setOnItemClickListener((adapter, view, position)->{
            CourseSearchDetailActivity.start(this,(Map) adapter.getData().get(position));
        });
        binding.recyclerViewResult.setAdapter(adapter);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    @NonNull
    public CourseSearchContract.Presenter newPresenter() {
        return new CourseSearchPresenter();
    }

    /**
     * Whatever the outcome, this stops the refresh spinner and the load-more footer and hides the
     * keyboard. A false result swaps the list for tvNoresult, which shows the bound keyword.
     */
    @Override
    public void showResult(boolean result) {

        showContent();
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        ToastUtils.hideSoftInput(this, et);

        if (result) {
            binding.tvNoresult.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.setWord(keyword);
            binding.tvNoresult.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Besides Mosby's error view with tip_error, both paging indicators are reset so that neither
     * keeps spinning.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void addResults(List msgs) {
        adapter.addData(msgs);
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        adapter.loadMoreEnd(hasMore);
    }

    @Override
    public void showLoadMoreError(Throwable t) {
        adapter.loadMoreFail();
    }

    public void setResults(List data) {
        adapter.setNewData(data);
    }

    /**
     * keyword goes to the presenter before search runs; a refresh before any search sends null.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        ((CourseSearchContract.Presenter) presenter).setKeyword(keyword);
        ((CourseSearchContract.Presenter) presenter).search(this, pullToRefresh);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        ((CourseSearchContract.Presenter) presenter).loadMore(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CourseSearchActivity.this.finish();
                break;
            case R.id.tv_search:
                startSearch();
                break;
        }
    }

    /**
     * Blank or whitespace-only text shows a toast and stops. Otherwise the trimmed text becomes
     * keyword and a non-refresh load starts.
     */
    final void startSearch() {

        if (TextUtils.isEmpty(et.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入搜索关键字.");
        } else {
            keyword = et.getText().toString().trim();
            loadData(false);
        }
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden if the focused view is an EditText and the touch
     * falls outside it, then dispatch goes on normally. Other actions go to the window first and
     * fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    /**
     * Returns true only when v is an EditText and the point lies outside its bounds in window
     * coordinates, with the edges counting as outside. Example: for a field at left 40, top 100,
     * 200 wide and 50 high, a touch at (100, 120) gives false and one at (100, 200) gives true. A
     * null or non-EditText view gives false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {

        boolean result = false;
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            result = true;
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                result = false;
            }
        }
        return result;
    }
}
