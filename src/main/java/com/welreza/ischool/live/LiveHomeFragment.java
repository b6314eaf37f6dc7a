/*
 * Hosts the live section: a two-page ViewPager of LiveListFragment instances, two tab labels that
 * both drive and mirror the current page, a back icon, and a more icon that opens a bottom sheet
 * of shortcuts. onCreateView inflates and binds the views, onViewCreated then sets up the pager
 * and a red badge on the more icon, and onDestroyView releases the bindings. The badge shows the
 * live flag stored in UserPrefs; onResume refreshes it, and tapping the sheet's tv_my entry clears
 * it and posts BoolEvent(false) on RxBus. onResume and onPause also set and clear the visible
 * activity in DemoCache.
 */
package com.welreza.ischool.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.BoolEvent;
import com.welreza.ischool.live.apply.LiveApplyActivity;
import com.welreza.ischool.live.mylive.MyLiveActivity;
import com.welreza.ischool.live.mylive.UpdateCoverActivity;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class LiveHomeFragment extends Fragment {

    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * Kept from onCreateView so onDestroyView can release the bindings; after that the bound view
     * fields are null.
     */
    Unbinder binder;
    /**
     * Replaced by each showMoreDialog call; a ViewHolder click dismisses whichever dialog this
     * field holds at that moment.
     */
    BottomSheetDialog moreDialog;
    /**
     * Bound to ivMore in initViews, which runs before onResume, so onResume and the tv_my click
     * can update it.
     */
    Badge badge;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied; binding
        // here is needed because onViewCreated reads the bound fields.
        View view = inflater.inflate(R.layout.fragment_live, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The pager starts on page 0, so the first tab starts selected to match it.
        ivBack.setVisibility(View.VISIBLE);
        tvLive.setSelected(true);

        badge = new QBadgeView(getActivity()).setBadgeBackgroundColor(Color.RED).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10.0F, 10.0F, true).bindTarget(ivMore);

        // Converts 8dp to pixels with dp2px, e.g. 24px on a screen of density 3.
        viewPager.setPageMargin(ToastUtils.dp2px(getActivity(), 8.0F));
        // The child fragment manager keeps the page fragments scoped to this fragment.
        viewPager.setAdapter(new LivePagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_live, R.id.tv_request, R.id.iv_more})
    public void onViewClicked(View view) {
        // Tab taps only move the pager; HomePageChangeListener then updates the tab highlight when
        // the page is selected.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_live:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_request:
                viewPager.setCurrentItem(1);
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
        }
    }

    /**
     * Builds both pages once in its constructor: page 0 with isDianbo false and page 1 with
     * isDianbo true, the flag each LiveListFragment reads for its mode.
     */
    class LivePagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public LivePagerAdapter(FragmentManager fm) {
            super(fm);
            LiveListFragment liveList = new LiveListFragment();
            Bundle args = new Bundle();
            args.putBoolean("isDianbo", false);
            liveList.setArguments(args);
            fragments.add(liveList);

            LiveListFragment dianboList = new LiveListFragment();
            Bundle args2 = new Bundle();
            args2.putBoolean("isDianbo", true);
            dianboList.setArguments(args2);
            fragments.add(dianboList);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 throws IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * A new holder is made for each sheet shown; it binds tv_my, adds its own badge to it and
     * handles the sheet's four tap targets.
     */
    class ViewHolder {
        @BindView(R.id.tv_my)
        View tvMy;
        Badge myBadge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            myBadge = new QBadgeView(getActivity()).setBadgeBackgroundColor(Color.RED).setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL)
                    .setGravityOffset(12.0F, 0.0F, true).bindTarget(tvMy);
            // Starts from the same stored live flag as the more-icon badge.
            ResponseHelper.updateBadge(myBadge, UserPrefs.getInstance(getActivity()).getLive());
        }

        @OnClick({R.id.tv_cover, R.id.tv_apply, R.id.tv_my, R.id.tv_cancle})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_cover:
                    ToastUtils.startActivity(getActivity(), UpdateCoverActivity.class);
                    break;
                case R.id.tv_apply:
                    ToastUtils.startActivity(getActivity(), LiveApplyActivity.class);
                    break;
                case R.id.tv_my:
                    ToastUtils.startActivity(getActivity(), MyLiveActivity.class);
                    // The stored flag is cleared as well, so the next onResume keeps the more-icon
                    // badge hidden too.
                    UserPrefs.getInstance(getActivity()).setLive(false);
                    ResponseHelper.updateBadge(myBadge, false);
                    ResponseHelper.updateBadge(badge, false);
                    // RxBus post
                    RxBus.getInstance().post(new BoolEvent(false));
                    break;
            }
            // Every case, including tv_cancle, which has no branch, ends by dismissing the sheet.
            moreDialog.dismiss();
        }
    }

    private void showMoreDialog() {
        moreDialog = new BottomSheetDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.layout_bottom_live, null);
        // The holder is not kept in a field; the listeners attached to the inflated views keep it
        // reachable.
        new ViewHolder(view);
        moreDialog.setContentView(view);
        moreDialog.show();
    }

    /**
     * true selects the live tab and deselects the request tab, false does the reverse, so exactly
     * one is selected.
     */
    final void updateTabSelection(boolean selected) {
        tvLive.setSelected(selected);
        tvRequest.setSelected(!selected);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity is recorded only while this fragment is resumed and is cleared again
        // in onPause.
        DemoCache.setVisibleActivity(getActivity());
        ResponseHelper.updateBadge(badge, UserPrefs.getInstance(getActivity()).getLive());
    }

    @Override
    public void onPause() {
        super.onPause();
        DemoCache.setVisibleActivity(null);
    }
}
