/*
 * Search screen: a keyword typed and submitted, a tapped hot-word tag, or a tapped history row
 * each leads to the search results screen. SearchActivity_ViewBinding and the small listener
 * classes route clicks into onClick or performSearch. The presenter fetches hot words from the
 * server and reads or writes local keywords, pushing results back through the SearchView methods.
 * A touch outside a focused text field hides the soft keyboard.
 */
package com.welreza.ischool.search;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.search.result.SearchResultActivity;
import com.welreza.ischool.view.tagview.TagContainerLayout;

import java.util.Collections;
import java.util.List;

public class SearchActivity extends MvpActivity<SearchContract.SearchView, SearchContract.Presenter>
        implements SearchContract.SearchView {

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.tagLayout)
    TagContainerLayout tagLayout;
    @BindView(R.id.recyclerView_history)
    RecyclerView recyclerViewHistory;

    HistoryAdapter historyAdapter;

    /**
     * Mosby calls this while super.onCreate runs; delegating to newPresenter means overriding that
     * one method swaps the implementation.
     */
    @NonNull
    @Override
    public SearchContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_search);
        // Binding has to precede initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        initViews();
        //拉取历史记录
        presenter.loadHistory(this);
    }

    /**
     * Also runs right after onCreate, and each time the screen returns to the front, so the
     * history list is reread from local storage.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //从本地获取历史记录
        presenter.loadLocalHistory(this);
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        et.setOnEditorActionListener(new SearchEditorListener(this));

        tagLayout.setOnTagClickListener(new TagClickListener(this));

        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerViewHistory.addItemDecoration(divider);
        historyAdapter = new HistoryAdapter(this);
        historyAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
        recyclerViewHistory.setAdapter(historyAdapter);
    }

    @NonNull
    public SearchContract.Presenter newPresenter() {
        return new SearchPresenterImpl();
    }

    /**
     * One entry point for all four listeners from the view binding; the id picks the action. A
     * refresh restarts the spinner until HistoryLoadCallback stops it.
     */
    @OnClick({R.id.iv_back, R.id.iv_refresh, R.id.tv_search, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_refresh:
                presenter.loadHistory(this);
                break;
            case R.id.iv_clear:
                presenter.clearLocalHistory(this);
                break;
            case R.id.tv_search:
                performSearch(et.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only for an empty keyword, after the toast, so SearchEditorListener consumes
     * the keyboard action just then. A non-empty keyword opens results, is stored, and local
     * history is reread at once so the new word appears without waiting for onResume.
     */
    boolean performSearch(String keyword) {
        boolean handled = false;
        if (TextUtils.isEmpty(keyword)) {
            handled = true;
            ToastUtils.showToast(this, "请输入搜索关键字.");
        } else {
            SearchResultActivity.start(this, keyword);
            //缓存历史记录
            presenter.saveKeyword(this, keyword);
            presenter.loadLocalHistory(this);
        }
        return handled;
    }

    /**
     * Each true builds a new RotateAnimation: one full turn about the icon centre every 2000 ms,
     * repeating until false clears it.
     */
    @Override
    public void showRefreshing(boolean refreshing) {
        if (refreshing) {
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0, 360,//开始角度和结束角度
                    Animation.RELATIVE_TO_SELF, 0.5f,//RELATIVE_TO_SELF是按原有图像的大小相对自身比例播放旋转动画
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(2000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);//无限循环
            rotateAnimation.setFillAfter(false);//如果为true，则结束后停留在最后一帧
            ivRefresh.setAnimation(rotateAnimation);
            rotateAnimation.start();
        } else {
            ivRefresh.clearAnimation();
        }
    }

    @Override
    public void showHistoryTags(List<String> historyWords) {
        tagLayout.setTags(historyWords);
    }

    /**
     * Collections.reverse reorders the passed list in place: stored [a, b, c] shows as c, b, a,
     * and the adapter then displays only the first ten.
     */
    @Override
    public void showHistory(List<String> keywords) {
        Collections.reverse(keywords);//将最近的词放到最前面
        historyAdapter.setNewData(keywords);
    }

    /**
     * 在点击空白位置 隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard hiding is checked only on ACTION_DOWN; isOutsideEditText returns false when
        // focus is null or not an EditText, so v is non-null before getWindowToken is called.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }


    /**
     * Compares the touch point with bounds from getLocationInWindow using strict inequalities, so
     * an edge counts as outside: a field at left 100, width 200 has right 300, and x = 300 gives
     * true.
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
