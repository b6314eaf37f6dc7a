/*
 * Shows the consult mails a user has with one psychologist and lets the user write a new one. The
 * psychologist id travels as the psychologistId intent extra into the fragment's arguments. From
 * there the presenter uses it for the request and the adapter uses it for badge lookup. The right
 * icon opens PsyWriteActivity with the same id. A successful send there posts a ClearEvent, which
 * this fragment's ReloadSubscriber turns into a reload.
 */
package com.welreza.ischool.homepage.psychology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;
import com.welreza.ischool.event.ClearEvent;
import com.welreza.ischool.util.UserPrefs;

import rx.Subscription;

public class MailListActivity extends CommListActivity {

    public static void launch(Context context, int id) {
        Intent starter = new Intent(context, MailListActivity.class);
        starter.putExtra("psychologistId", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.add_live);
    }


    @Override
    protected void onIvRightClick() {
        // A missing extra yields -1, which is passed on unchanged to the form and later sent as
        // poster_id.
        PsyWriteActivity.launch(this, getIntent().getIntExtra("psychologistId", -1));
    }

    @Override
    protected Fragment getContentFragment() {
        MailListFragment fragment = new MailListFragment();
        Bundle args = new Bundle();
        args.putInt("psychologistId", getIntent().getIntExtra("psychologistId", -1));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    @Override
    protected String title() {
        return getString(R.string.homepage_psychology);
    }

    @Override
    public void onBackPressed() {
        // When the activity was opened with from_push set, Home is started first and then this
        // activity finishes, so back leads to the home screen; otherwise back behaves as usual.
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }

    public static class MailListFragment extends CommListFragment {
        /**
         * Set in onViewCreated and released in onDestroyView, so no reload runs against a
         * destroyed view. onDestroyView assumes onViewCreated has run and set this.
         */
        Subscription subscription;
        /**
         * Copied from the arguments in createAdapter; MailItemClickListener reads it when a row is
         * tapped.
         */
        int psychologistId;

        @NonNull
        @Override
        public CommListContract.CommListPresenter createPresenter() {
            return buildPresenter();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            subscription = RxBus.getInstance().observe(ClearEvent.class)
                    .subscribe(new ReloadSubscriber(this));
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            subscription.unsubscribe();
        }

        @Override
        protected BaseDataBindingAdapter createAdapter() {
            psychologistId = getArguments().getInt("psychologistId");
            MailAdapter adapter = new MailAdapter(getActivity());
            UserPrefs userPrefs = UserPrefs.getInstance(getActivity());
            adapter.setCheckedIds(userPrefs.getPsyDotList(psychologistId));
            adapter.setOnItemClickListener(new MailItemClickListener(this, adapter, userPrefs));
            return adapter;
        }

        @NonNull
        public CommListContract.CommListPresenter buildPresenter() {
            MailListPresenter presenter = new MailListPresenter();
            presenter.setPsychologistId(getArguments().getInt("psychologistId"));
            return presenter;
        }
    }
}
