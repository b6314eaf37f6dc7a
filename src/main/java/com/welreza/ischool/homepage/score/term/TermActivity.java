/*
 * Shows a list of score terms fetched by a presenter, and opens the score screen when a row is
 * tapped. onCreate inflates the layout, binds the views, builds the RecyclerView and calls
 * loadData, which passes the work to TermContract.TermPresenter. The presenter's callback comes
 * back through setData, which fills the adapter. The adapter is created in setupRecyclerView, so
 * setData must not run before onCreate has reached that step.
 */
package com.welreza.ischool.homepage.score.term;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseLceActivity;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;

import java.util.List;
import java.util.Map;

public class TermActivity extends BaseLceActivity<List<Map>, TermContract.TermView, MvpPresenter<TermContract.TermView>> implements TermContract.TermView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    TermAdapter adapter;

    @Override
    public void setData(List<Map> data) {
        showScoreList(data);
    }

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // The presenter made here is later cast to TermPresenter in loadData, so newPresenter must
        // keep returning that type.
        return newPresenter();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand with no parent so its background colour can be set before
        // setContentView. contentView is later cast to RecyclerView, so this layout must supply
        // one.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_psychologist, null);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
        setContentView(view);
        // Binding must come before setupRecyclerView, because that method reads ivBack.
        ButterKnife.bind(this);
        setupRecyclerView();
        // false marks a first load rather than a pull-to-refresh; the flag reaches showLoading
        // and, on failure, showError.
        loadData(false);
    }

    private void setupRecyclerView() {
        ivBack.setVisibility(View.VISIBLE);
        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) contentView).addItemDecoration(new LineDividerItemDecoration(this));
        adapter = new TermAdapter(this);
        adapter.setOnItemClickListener(new TermItemClickListener(this));
        ((RecyclerView) contentView).setAdapter(adapter);
    }

    @Override protected String title() {
        return getString(R.string.homepage_checkScore);
    }

    @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Every failure shows the same generic message, whatever the throwable is.
        return getString(R.string.tip_error);
    }

    @NonNull
    public TermContract.TermPresenter newPresenter() {
        return new TermContract.TermPresenter();
    }

    public void showScoreList(List<Map> data) {
        adapter.setNewData(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        ((TermContract.TermPresenter) presenter).loadScoreList(this, pullToRefresh);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
