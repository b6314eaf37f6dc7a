/*
 * Read-only screen that shows a basic-information map passed in through its launching Intent.
 * start packs the map as a Serializable extra. onCreate inflates a data-binding layout, binds
 * views with ButterKnife and hands the map to the layout. The back button is made visible, and
 * tapping it closes the screen.
 */
package com.welreza.ischool.mine.informa.basic;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.netease.nim.databinding.ActivityBasicBinding;
import com.welreza.commlibrary.base.BaseActivity;

import java.io.Serializable;
import java.util.Map;

public class BasicActivity extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	Map basicDetail = null;
	ActivityBasicBinding binding = null;


	/**
	 * The map must be Serializable, such as a HashMap, or the cast throws ClassCastException.
	 */
	public static void start(Context context, Map<String, Object> map) {
		Intent intent = new Intent(context, BasicActivity.class);
		intent.putExtra("basicDetail", (Serializable) map);
		context.startActivity(intent);
	}

	@Override
	protected String title() {
		return "基本信息";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_basic);
		ButterKnife.bind(this);
		// The key must match the one used in start, or a null map reaches the binding.
		basicDetail = (Map) getIntent().getSerializableExtra("basicDetail");
		binding.setBaseInfo(basicDetail);
		ivBack.setVisibility(View.VISIBLE);
	}

	@OnClick({R.id.iv_back})
	public void onViewClicked() {
		finish();
	}

}
