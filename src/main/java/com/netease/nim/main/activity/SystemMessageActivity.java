/*
 * Lists announcements: the fragment builds an AnnouncementListPresenter and a NoticeAdapter, and a
 * tapped row's Map is passed to NoticeActivity.start. When the screen was opened with the
 * from_push extra set, pressing back first starts Home.
 */
package com.netease.nim.main.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;
import com.welreza.ischool.homepage.AnnouncementListPresenter;
import com.welreza.ischool.homepage.NoticeAdapter;
import com.welreza.ischool.homepage.notice.NoticeActivity;

import java.util.Map;

/**
 * 系统消息：the school's announcement list (opened from the system-message push); a row opens the
 * announcement.
 */
public class SystemMessageActivity extends CommListActivity {

    @Override
    protected Fragment getContentFragment() {
        return new SystemMessageFragment();
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    @Override
    protected String title() {
        return "系统消息";
    }

    @Override
    public void onBackPressed() {
        // The extra defaults to false, so a normal launch only takes the default back handling.
        if (getIntent().getBooleanExtra("from_push", false)) {
            // Runs before super.onBackPressed, so Home is launched before this screen closes.
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }

    public static class SystemMessageFragment extends CommListFragment {

        @NonNull
        @Override
        public CommListContract.CommListPresenter createPresenter() {
            return new AnnouncementListPresenter();
        }

        @Override
        protected BaseDataBindingAdapter createAdapter() {
            NoticeAdapter adapter = new NoticeAdapter(getActivity());
            // Each new adapter gets a listener bound to this fragment.
            adapter.setOnItemClickListener(new MessageClickListener(this));
            return adapter;
        }
    }

    static class MessageClickListener implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Holds the fragment rather than its activity, so the activity is read when the click
         * happens.
         */
        final SystemMessageFragment fragment;

        MessageClickListener(SystemMessageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Each item is cast to a raw Map; an item of another type throws ClassCastException.
            NoticeActivity.start(fragment.getActivity(), (Map) adapter.getItem(position));
        }
    }
}
