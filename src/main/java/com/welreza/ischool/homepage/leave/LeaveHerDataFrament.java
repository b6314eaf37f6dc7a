/*
 * List fragment for leave records, built on CommListFragment with BackLeavePresenter supplying the
 * data and LeaveHerDataAdapter showing it. createAdapter reads the leaveState argument. For states
 * 1 and 2 it preselects keys saved in UserPrefs. For state 4, setData posts a flag on RxBus saying
 * whether the list has entries. While the view exists, the fragment listens for CodeEvent on RxBus
 * through LeaveHerDataRefreshListener.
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

import rx.Subscription;

public class LeaveHerDataFrament extends CommListFragment{
    /**
     * Set in createAdapter from the arguments; setData relies on it, so it must be read before
     * data arrives.
     */
    int leaveState;
    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return newListPresenter();
    }
    Subscription subscription;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is paired with onDestroyView, so each created view holds exactly one
        // active listener.
        subscription = RxBus.getInstance()
                .observe(CodeEvent.class)
                .subscribe(new LeaveHerDataRefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscription.unsubscribe();
    }


    @Override
    protected BaseDataBindingAdapter createAdapter() {
        LeaveHerDataAdapter adapter = new LeaveHerDataAdapter(getActivity());
        Bundle bundle = getArguments();
        // The arguments must be present and carry leaveState; a missing key reads as 0.
        leaveState = bundle.getInt("leaveState");
        UserPrefs userPrefs = UserPrefs.getInstance(getActivity());
        // State 1 preselects the agreed leaves and state 2 the disagreed ones; other states leave
        // the adapter's selection untouched.
        if (leaveState == 1) {
            adapter.setSelectedKeys(userPrefs.getAgreeLeaves());
        } else if (leaveState == 2) {
            adapter.setSelectedKeys(userPrefs.getDisagreeLeaves());
        }
        adapter.setOnItemClickListener(new LeaveHerDataItemClickListener(this,adapter));
        return adapter;
    }

    public CommListContract.CommListPresenter newListPresenter() {
        return new BackLeavePresenter();
    }

    @Override
    public void setData(List data) {
        super.setData(data);
        // Only state 4 reports its count.
        if (leaveState == 4) {
            postLeaveCountEvent(data);
        }
    }
    public void postLeaveCountEvent(List<Map> datas) {
        // hasPass is false for a null or empty list; for example, three records post (4, true).
        boolean hasPass = datas != null && datas.size() > 0;
        RxBus.getInstance().post(new IntBoolResult(leaveState, hasPass));
    }
}
