/*
 * Sets up the leave screen: a pager of leave-state pages tied to the tab strip, red badges on
 * three of the tabs, and an event-bus subscription that lasts as long as the activity. onCreate
 * binds the views first, because every later step uses the bound fields. The badges need the tab
 * views that setupWithViewPager creates, so they are made after it. The subscription taken in
 * onCreate is released in onDestroy. Back presses check the from_push extra before the normal back
 * handling runs.
 */
package com.welreza.ischool.homepage.leave;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;
import com.welreza.ischool.event.IntBoolResult;
import com.welreza.ischool.homepage.leave.apply.LeaveApplyActivity;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;
import rx.Subscription;

/**
 * 请假列表主界面：五个状态标签（待审核、已审核、未销假、已销假、未审核），右上角发起请假
 */
public class LeaveActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Each badge is created once in onCreate by badgeOnTab and stays bound to its own tab view
     * from then on.
     */
    Badge agreeLeaveBadge;
    Badge middleLeaveBadge;
    Badge cancelLeaveBadge;
    Subscription eventSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.leave);
        tvRight.setVisibility(View.VISIBLE);

        // With five tabs, a limit of 4 keeps every page alive once it has been created, so
        // switching tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setPageMargin(ToastUtils.dp2px(this, 4.0F));
        viewPager.setAdapter(new LeaveStatePagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // Tabs show states 0, 1, 4, 3, 2: state 1 (agree) is tab 1, state 4 (middle) tab 2,
        // state 2 (cancel) tab 4.
        agreeLeaveBadge = badgeOnTab(1);
        middleLeaveBadge = badgeOnTab(2);
        cancelLeaveBadge = badgeOnTab(4);

        eventSubscription = RxBus.getInstance().observe(IntBoolResult.class)
                .subscribe(new LeaveEventSubscriber(this));
    }

    /**
     * Finds the tab view by index. The TabLayout's first child is the strip that holds one view
     * per tab, so index counts tabs from the left. This must run after setupWithViewPager, or the
     * strip has no child at that index. The badge sits in the top end corner, offset 24 by 14; the
     * true flag tells QBadgeView that the offsets are in dp.
     */
    private Badge badgeOnTab(int index) {
        View tab = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(index);
        return new QBadgeView(this).setBadgeBackgroundColor(Color.RED)
                .setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(24.0F, 14.0F, true).bindTarget(tab);
    }

    @Override
    protected String title() {
        return "请销假";
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                ToastUtils.startActivity(this, LeaveApplyActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops the bus from delivering IntBoolResult events
        // to a destroyed activity.
        eventSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the intent carries from_push as true, Home is started first and this screen then
        // finishes as usual; without the extra the flag reads false and only the normal back runs.
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }
}
