/*
 * Shows a list of psychology teachers loaded by the presenter, using the loading, content and
 * error states of its base activity. onCreate binds views, sets up the RecyclerView and adapter,
 * then starts a load that is not a pull-to-refresh. The presenter's callback hands the result back
 * through setData, which replaces the adapter's data. Tapping a row opens that teacher's mail
 * list, and tapping the back icon finishes this screen.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseLceActivity;

import java.util.List;
import java.util.Map;

public class PsychologistActivity extends BaseLceActivity<List<Map>, PsychologistContract.PsychologistView, PsychologistContract.PsychologistPresenter>
        implements PsychologistContract.PsychologistView {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    PsychologistAdapter adapter;

    @NonNull
    @Override
    public PsychologistContract.PsychologistPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public PsychologistContract.PsychologistPresenter newPresenter() {
        return new PsychologistContract.PsychologistPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psychologist);
        // Binding must happen before initViews, which uses ivBack.
        ButterKnife.bind(this);

        initViews();

        loadData(false);
    }

    @Override
    protected String title() {
        return getString(R.string.psy);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    @Override
    public void setData(List<Map> data) {
        showList(data);
    }

    public void showList(List<Map> data) {
        adapter.setNewData(data);
    }

    @Override
    public void loadData(boolean pullToRefesh) {
        // The presenter needs a Context for the request, so the activity passes itself.
        presenter.loadTeachers(this, pullToRefesh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every visible row makes the adapter read each teacher's dot list again, so
        // badges reflect changes made while another screen was open.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);

        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(this));
        adapter = new PsychologistAdapter(this);
        adapter.setOnItemClickListener(new PsychologistItemClickListener(this));

        ((RecyclerView) contentView).setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
