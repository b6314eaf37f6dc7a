/*
 * Menu screen for information collection. Both buttons open SelectSchoolActivity, passing "class"
 * or "mac" in the "type" extra, which SelectSchoolActivity stores as selectionType. The back arrow
 * closes the screen.
 */
package com.welreza.ischool.homepage.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;

public class InfoCollectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btnAddClazzRoom)
    Button btnAddClazzRoom;
    @BindView(R.id.btnInfoCollect)
    Button btnInfoCollect;

    @Override
    protected String title() {
        return "信息采集";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_collect);
        ButterKnife.bind(this);
        showBackButton();
    }

    private void showBackButton() {
        ivBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.btnAddClazzRoom, R.id.btnInfoCollect})
    public void onViewClicked(View view) {
        // The intent is declared once and built in each case; the back case never uses it.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnAddClazzRoom:
                // The extra value is the only difference between the two buttons: "class" belongs
                // to btnAddClazzRoom and "mac" to btnInfoCollect.
                intent = new Intent(this, SelectSchoolActivity.class);
                intent.putExtra("type", "class");
                startActivity(intent);
                break;
            case R.id.btnInfoCollect:
                intent = new Intent(this, SelectSchoolActivity.class);
                intent.putExtra("type", "mac");
                startActivity(intent);
                break;
        }
    }
}
