/*
 * Shows the saved project experiences from the shared NimApplication.projects list and leads to
 * the add screen. onCreate inflates the layout, binds the views, points projects at the shared
 * list, wires the title icons, then switches between the list and the empty view. The expandable
 * list reads the same shared list on its own when the layout inflates. A fresh activity instance
 * is therefore what reflects later changes, and the add screen and its save callback both start a
 * new one.
 */
package com.welreza.ischool.mine.informa.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.NimApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.emptyView)
    FrameLayout emptyView;
	/**
	 * Not bound by ButterKnife; initViews assigns it with findViewById, so it stays null until
	 * then.
	 */
	ProjectExpandListView projectListView;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.loadingView)
	LoadingView loadingView;
	List<ProjectExperience> projects = new ArrayList<ProjectExperience>();
	public static void start(Context context, List content) {
		Intent intent = new Intent(context, ProjectActivity.class);
		intent.putExtra("content", (Serializable) content);
		context.startActivity(intent);
	}
	
	@Override
	protected String title() {
		return "项目经验";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project);
        ButterKnife.bind(this);
        loadProjects();
        // initViews must run before updateEmptyState, which dereferences projectListView.
        initViews();
        updateEmptyState();
	}

    private void updateEmptyState() {
        if (projects == null || projects.isEmpty()) {
            projectListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            projectListView.setVisibility(View.VISIBLE);

        }
    }

	/**
	 * 从NimApplication加载项目数据
	 */
	private void loadProjects() {
		projects = NimApplication.projects;
	}
	
	// 初始化 title 控件和 ExpandableListView
	private void initViews() {
		projectListView = (ProjectExpandListView)findViewById(R.id.pelProject);
		ivBack.setVisibility(View.VISIBLE);
		ivRight.setVisibility(View.VISIBLE);
		ivRight.setImageResource(R.mipmap.add_live);
		ivBack.setOnClickListener(this);
		ivRight.setOnClickListener(this);
	}
	
	// 设置 Title 图标的点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_right:
			// The list screen closes itself here; the add screen and its save callback start a new
			// ProjectActivity when they return.
			startActivity(new Intent(this, ProjectAddActivity.class));
			finish();
			break;
		}
	}
}
