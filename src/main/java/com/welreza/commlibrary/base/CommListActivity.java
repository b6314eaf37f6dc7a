/*
 * Portrait-only host screen that shows one list fragment under a shared title bar with back,
 * right-text and right-icon controls. onCreate inflates the common layout, adds the subclass's
 * fragment and wires the three controls to onClick. The title and back visibility are applied
 * later, once the window is attached. Subclasses give the fragment, title and back flag, and may
 * override the two right-hand click hooks.
 */
package com.welreza.commlibrary.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreza.commlibrary.R;

public abstract class CommListActivity extends AppCompatActivity implements View.OnClickListener {

    protected ImageView ivBack;
    protected ImageView ivRight;
    protected TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_common_list);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        // After a recreation the fragment manager restores the existing fragment into the
        // container, so a new one is added only when the container is empty, which avoids two
        // stacked copies.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, getContentFragment()).commit();
        }
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        // Title and back visibility are applied here rather than in onCreate, so title() and
        // isIvBackVisiable() are first read after the window is attached.
        super.onAttachedToWindow();
        initToolbar();
    }

    private void initToolbar() {
        ivBack.setVisibility(isIvBackVisiable() ? View.VISIBLE : View.GONE);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title());
    }

    protected abstract Fragment getContentFragment();

    protected abstract boolean isIvBackVisiable();

    protected abstract String title();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            onTvRightClick();
        } else if (id == R.id.iv_right) {
            onIvRightClick();
        }
    }

    /**
     * Empty by default; subclasses override these to react to the right-hand text or icon.
     */
    protected void onTvRightClick() {
    }

    protected void onIvRightClick() {
    }


}
