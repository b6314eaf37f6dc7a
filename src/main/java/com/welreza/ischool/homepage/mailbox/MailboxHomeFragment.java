/*
 * Builds the mailbox header and its two-page pager. onCreateView inflates the layout, binds the
 * views, attaches the adapter and a page-change listener that receives this fragment, and marks
 * the mine tab as selected for the first page. Tab clicks move the pager, and setTabSelected keeps
 * the two tab labels mutually exclusive. The binder obtained in onCreateView is released in
 * onDestroyView.
 */
package com.welreza.ischool.homepage.mailbox;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.R;
import com.welreza.commlibrary.nav.ToastUtils;

/**
 * Two tabs over a pager: page 0 my letters (scope 1), page 1 public letters (scope 0). The write
 * icon opens MailboxWriteActivity.
 */
public class MailboxHomeFragment extends Fragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mailbox_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        ivBack.setVisibility(View.VISIBLE);
        // getChildFragmentManager makes the list pages children of this fragment, so their
        // lifecycle follows this fragment rather than the activity.
        viewPager.setAdapter(new MailboxHomePagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new MailboxHomePageChangeListener(this));
        // Page 0 is shown first, so the mine tab starts out selected.
        setTabSelected(true);
        return view;
    }

    /**
     * Exactly one label is selected at a time: true selects mine and clears public, and false does
     * the reverse.
     */
    void setTabSelected(boolean mine) {
        tvMine.setSelected(mine);
        tvPublic.setSelected(!mine);
    }

    @OnClick({R.id.iv_back, R.id.tv_mine, R.id.tv_public, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_mine:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_public:
                viewPager.setCurrentItem(1);
                break;
            case R.id.iv_write:
                ToastUtils.startActivity(getActivity(), MailboxWriteActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. Because unbind throws on a second call, each
        // bind must be paired with exactly one unbind.
        unbinder.unbind();
    }
}
