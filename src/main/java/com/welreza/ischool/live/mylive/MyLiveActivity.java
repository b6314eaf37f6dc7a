/*
 * Lists the user's own live entries. The activity supplies MyLiveFragment as its content, and the
 * fragment pairs a new MyLiveListPresenter with a MyLiveAdapter. Each row is inflated from
 * item_live_my and bound by data binding. The back icon is shown. When the intent carries
 * "from_push", going back also starts Home.
 */
package com.welreza.ischool.live.mylive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;

/**
 * 我的直播：the user's own live applications, from getMyLiveList.html.
 */
public class MyLiveActivity extends CommListActivity {

    @Override
    protected Fragment getContentFragment() {
        return new MyLiveFragment();
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    @Override
    protected String title() {
        return "我的直播";
    }

    @Override
    public void onBackPressed() {
        // With from_push set, Home is started first, then the default back handling closes this
        // screen.
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }

    /**
     * Public and static so the framework can re-create it with a no-arg constructor and no outer
     * activity instance.
     */
    public static class MyLiveFragment extends CommListFragment {

        @NonNull
        @Override
        public CommListContract.CommListPresenter createPresenter() {
            // Delegates to buildPresenter, so each call makes a new presenter.
            return buildPresenter();
        }

        @Override
        protected BaseDataBindingAdapter createAdapter() {
            // The host activity is the adapter's context, so this must run while the fragment is
            // attached.
            return new MyLiveAdapter(getActivity());
        }

        @NonNull
        public CommListContract.CommListPresenter buildPresenter() {
            return new MyLiveListPresenter();
        }
    }

    /** Rows bound through item_live_my's myLiveItem variable. */
    static class MyLiveAdapter extends BaseDataBindingAdapter {

        MyLiveAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_live_my;
        }

        @Override
        public int getVariableId() {
            return 17;
        }
    }
}
