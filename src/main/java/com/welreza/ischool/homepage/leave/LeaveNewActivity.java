/*
 * Hosts the leave pages as tabs: LeavePagerAdapter fills a ViewPager that is linked to the
 * TabLayout. The int extra push picks the starting tab, and the boolean extra from_push makes back
 * navigation open Home first. Touches are intercepted so that tapping outside a focused EditText
 * hides the soft keyboard.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;

public class LeaveNewActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        // Keeps up to four pages on each side of the current one alive, so switching tabs doesn't
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setPageMargin(ToastUtils.dp2px(this, 4.0F));
        viewPager.setAdapter(new LeavePagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // push 1 or 2 opens that tab; any other value, including a missing extra, opens tab 0.
        int push = getIntent().getIntExtra("push", 0);
        switch (push) {
            case 1:
                viewPager.setCurrentItem(1);
                break;
            case 2:
                viewPager.setCurrentItem(2);
                break;
            default:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When from_push is true, Home is started before the default back handling finishes this
        // activity.
        boolean push = getIntent().getBooleanExtra("from_push", false);
        if (push) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }

    @Override
    protected String title() {
        return "请销假";
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden when shouldHideKeyboard reports a touch outside the
     * focused EditText, and normal dispatch then continues. Other actions go to the window first
     * and fall back to onTouchEvent, the same order Activity uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused view's bounds in window coordinates, and only an
     * EditText can return true. The bounds are exclusive. For an EditText at left 10, top 100, 200
     * wide and 50 high, a tap at (50, 120) returns false; a tap at (50, 300) returns true, and so
     * does one exactly on x 10.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
