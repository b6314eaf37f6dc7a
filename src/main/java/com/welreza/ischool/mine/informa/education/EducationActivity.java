/*
 * A read-only screen for one education record. start() packs the record map into the intent,
 * onCreate reads it back and hands it to the data-binding layout, and tapping the back arrow
 * closes the screen.
 */
package com.welreza.ischool.mine.informa.education;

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
import com.netease.nim.databinding.ActivityEducationBinding;
import com.welreza.commlibrary.base.BaseActivity;

import java.io.Serializable;
import java.util.Map;

public class EducationActivity extends BaseActivity {

    ActivityEducationBinding binding;
    Map educationDetail;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    public static void start(Context context, Map<String, Object> detail) {
        Intent starter = new Intent(context, EducationActivity.class);
        // The cast requires a Serializable map, such as a HashMap; any other map throws a
        // ClassCastException here.
        starter.putExtra("educationDetail", (Serializable) detail);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_education);
        // ButterKnife binds after the content view is set, so iv_back already exists in the
        // inflated tree.
        ButterKnife.bind(this);

        // The value is null when the activity is started without this extra, for example other
        // than through start().
        educationDetail = (Map) getIntent().getSerializableExtra("educationDetail");

        binding.setEducationDetail(educationDetail);

        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected String title() {
        return "教育经历";
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
