/*
 * Shows one leave list using a LeaveSignAdapter and a LeaveListAllPresenter. The leaveState
 * argument is read when the adapter is built. State 1 or 2 decides which stored UserPrefs set the
 * adapter starts with, and state 4 turns on reporting of loaded data on the RxBus. While its view
 * exists, the fragment also passes each CodeEvent to SingFragmentEventSubscriber.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.CodeEvent;
import com.welreza.ischool.event.IntBoolResult;
import com.welreza.ischool.util.UserPrefs;

import java.util.List;
import java.util.Map;

/**
 * 请假列表fragment
 */

public class LeaveSingFragment extends CommListFragment {

    rx.Subscription eventSubscription;

    int leaveState;

    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new subscription is taken each time the view is created. onDestroyView calls unsubscribe on it,
        // so the two must stay paired.
        eventSubscription = RxBus.getInstance().observe(CodeEvent.class)
                .subscribe(new SingFragmentEventSubscriber(this));
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription taken in onViewCreated, so the bus stops calling this fragment
        // once its view is gone.
        super.onDestroyView();
        eventSubscription.unsubscribe();
    }

    @Override
    protected BaseDataBindingAdapter createAdapter() {
        LeaveSignAdapter adapter = new LeaveSignAdapter(getActivity());
        // Arguments must be set before this runs. A missing leaveState key reads as 0, which picks
        // neither stored set.
        leaveState = getArguments().getInt("leaveState");
        UserPrefs userPrefs = UserPrefs.getInstance(getActivity());
        if (leaveState == 1) {
            adapter.setSelectedIds(userPrefs.getAgreeLeaves());
        } else if (leaveState == 2) {
            adapter.setSelectedIds(userPrefs.getDisagreeLeaves());
        }
        adapter.setOnItemClickListener(new SingItemClickListener(this, adapter));
        return adapter;
    }

    public CommListContract.CommListPresenter newPresenter() {
        // Unlike LeaveSingleStateFragment, this fragment passes no status to its presenter.
        return new LeaveListAllPresenter();
    }

    @Override
    public void setData(List data) {
        super.setData(data);
        if (leaveState == 4) postDataState(data);
    }

    public void postDataState(List<Map> data) {
        // True only for a non-null, non-empty list; the event pairs this flag with leaveState.
        boolean state = data != null && data.size() > 0;
        RxBus.getInstance().post(new IntBoolResult(leaveState, state));
    }

}
