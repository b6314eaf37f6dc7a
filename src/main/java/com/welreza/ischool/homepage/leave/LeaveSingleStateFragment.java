/*
 * Shows the leave records for one state, given as the leaveState argument. The presenter is told
 * that state, and for states 1 and 2 the adapter starts with the agree or disagree set from
 * UserPrefs. After each load in state 4 it posts whether the list has rows as an IntBoolResult.
 * While its view exists, it passes each CodeEvent to LeaveRefreshListener.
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

public class LeaveSingleStateFragment extends CommListFragment {

  rx.Subscription eventSubscription;

  int leaveState;

  @Override
  public CommListContract.CommListPresenter createPresenter() {
    return newPresenter();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A new subscription is taken each time the view is created. onDestroyView calls unsubscribe on it, so
    // keep the two paired.
    eventSubscription = RxBus.getInstance().observe(CodeEvent.class)
        .subscribe(new LeaveRefreshListener(this));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    eventSubscription.unsubscribe();
  }

  @Override
  protected BaseDataBindingAdapter createAdapter() {
    LeaveAdapter adapter = new LeaveAdapter(getActivity());
    // leaveState is read both here and in newPresenter, so the field is set whichever of the two
    // runs first.
    leaveState = getArguments().getInt("leaveState");
    UserPrefs userPrefs = UserPrefs.getInstance(getActivity());
    if (leaveState == 1) {
      adapter.setMarkedIds(userPrefs.getAgreeLeaves());
    } else if (leaveState == 2) {
      adapter.setMarkedIds(userPrefs.getDisagreeLeaves());
    }
    adapter.setOnItemClickListener(new LeaveItemClickListener(this, adapter));
    return adapter;
  }

  public CommListContract.CommListPresenter newPresenter() {
    LeaveListPresenter presenter = new LeaveListPresenter();
    leaveState = getArguments().getInt("leaveState");
    // The presenter gets the same state the tab was built with, for example 4 for position 2 in
    // LeaveStatePagerAdapter.
    presenter.setStatus(leaveState);
    return presenter;
  }

  @Override
  public void setData(List data) {
    super.setData(data);
    // Only state 4 reports; other states update the list without posting.
    if (leaveState == 4) postDataState(data);
  }

  public void postDataState(List<Map> data) {
    boolean state = data != null && data.size() > 0;
    RxBus.getInstance().post(new IntBoolResult(leaveState, state));
  }
}
