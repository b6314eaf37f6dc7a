/*
 * Screen listing the score query and info collection in a four-column grid. onCreate shows the
 * back arrow, which AllBackClickListener wires to finish, then hands the built function list to
 * FunctionAdapter.
 */
package com.welreza.ischool.homepage.all;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.ischool.bean.FunctionBean;
import com.welreza.ischool.homepage.FunctionAdapter;
import com.welreza.ischool.homepage.collect.InfoCollectActivity;
import com.welreza.ischool.homepage.score.term.TermActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部：the functions that have no place on the homepage grid (score query, info collection), in
 * the same four-column grid.
 */
public class AllActivity extends BaseActivity {

    ImageView ivBack;
    RecyclerView recyclerView;

    @Override
    protected String title() {
        return getString(R.string.homepage_all);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // Made visible here; the arrow's default state comes from the layout.
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new AllBackClickListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Four columns, so both entries sit on the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        FunctionAdapter adapter = new FunctionAdapter(this);
        adapter.setBeans(buildFunctions());
        recyclerView.setAdapter(adapter);
    }

    private List<FunctionBean> buildFunctions() {
        List<FunctionBean> list = new ArrayList<>();
        // Each entry carries its function kind, icon, label string and the activity class passed
        // to setToActivity.
        FunctionBean bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.CheckScore);
        bean.setImgId(R.mipmap.home_score);
        bean.setStrId(R.string.homepage_checkScore);
        bean.setToActivity(TermActivity.class);
        list.add(bean);

        // A new bean per entry; reusing the first would add the same object twice and both cells
        // would show the info-collection entry.
        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.InfoCollect);
        bean.setImgId(R.mipmap.home_info_collect);
        bean.setStrId(R.string.homepage_info_collect);
        bean.setToActivity(InfoCollectActivity.class);
        list.add(bean);
        return list;
    }
}
