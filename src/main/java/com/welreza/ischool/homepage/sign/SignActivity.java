/*
 * Hosts the sign-in pages: a ViewPager linked to a TabLayout, with a red badge on each of the
 * first four tabs. onCreate binds the views, builds the pager and badges, then subscribes to
 * IntBoolEvent on the event bus. SignActivityUpdateAction is given this activity and receives
 * those events. The subscription is kept so onDestroy can end it. When the screen was opened from
 * a push, back navigation opens Home first.
 */
package com.welreza.ischool.homepage.sign;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.Home;
import com.welreza.ischool.event.IntBoolEvent;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;
import rx.Subscription;

/**
 * 签到界面主界面
 */
public class SignActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.loadingView)
    public LoadingView loadingView;

    /**
     * Badges for tabs 0 to 3, set in setupViewPager; package access lets code holding this
     * activity reach them.
     */
    Badge badgeTab1;
    Badge badgeTab2;
    Badge badgeTab3;
    Badge badgeTab4;
    /**
     * Kept only so onDestroy can unsubscribe; it stays null until onCreate reaches
     * subscribeEvents.
     */
    Subscription eventSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);

        ButterKnife.bind(this);

        setupViewPager();

        subscribeEvents();
    }

    @Override
    protected String title() {
        return getString(R.string.sign);
    }

    private void setupViewPager() {
        ivBack.setVisibility(View.VISIBLE);

        // A limit of 3 keeps up to three pages on each side alive, so with four pages none is
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Converts 4 dp to pixels for the gap between pages.
        viewPager.setPageMargin(ToastUtils.dp2px(this, 4.0F));

        final SignPagerAdapter adapter = new SignPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // This must run before the tab views are looked up below, because it creates the tabs from
        // the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);

        // The TabLayout's first child is the strip that holds the tab views, and indices 0 to 3
        // pick each tab. getChildAt returns null for a missing index, so the code expects at least
        // four pages.
        View tab1 = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0);
        // Each badge sits at the tab's top end, offset by 24 and 14, with true marking these
        // values as dp.
        badgeTab1 = new QBadgeView(this).setBadgeBackgroundColor(Color.RED)
                .setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(24.0F, 14.0F, true).bindTarget(tab1);

        View tab2 = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1);
        badgeTab2 = new QBadgeView(this).setBadgeBackgroundColor(Color.RED)
                .setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(24.0F, 14.0F, true).bindTarget(tab2);

        View tab3 = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(2);
        badgeTab3 = new QBadgeView(this).setBadgeBackgroundColor(Color.RED)
                .setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(24.0F, 14.0F, true).bindTarget(tab3);

        View tab4 = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(3);
        badgeTab4 = new QBadgeView(this).setBadgeBackgroundColor(Color.RED)
                .setBadgeGravity(Gravity.END | Gravity.TOP).setGravityOffset(24.0F, 14.0F, true).bindTarget(tab4);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void subscribeEvents() {
        eventSubscription = RxBus.getInstance().observe(IntBoolEvent.class)
                .subscribe(new SignActivityUpdateAction(this));
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery once the activity is being destroyed, so no further event reaches
        // it through the bus.
        eventSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        // When the launching intent has from_push set, Home is opened before the normal back
        // handling finishes this screen.
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }
}
