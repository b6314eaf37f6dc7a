/*
 * Lists one sign type in the shared list fragment. The type comes from the "signType" argument and
 * is given to both the presenter and the SignItemAdapter. While its view exists it listens on
 * RxBus for MapEvent and passes each one to SignItemUpdateAction. Every setData posts an
 * IntBoolEvent with this type and whether it still has an unsigned row.
 */
package com.welreza.ischool.homepage.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.IntBoolEvent;
import com.welreza.ischool.event.MapEvent;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 签到列表fragment，一种签到类型一页
 */
public class SignSingleKindFragment extends CommListFragment {

    /**
     * Created in onViewCreated and released in onDestroyView, so there is one subscription per
     * view lifetime.
     */
    Subscription eventSubscription;

    /**
     * Read from the arguments in both createAdapter and newPresenter, so it is set whichever of
     * the two runs first.
     */
    int signType;

    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventSubscription = RxBus.getInstance().observe(MapEvent.class)
                .subscribe(new SignItemUpdateAction(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription keeps MapEvents from reaching this fragment after its view is
        // gone. The cast relies on adapter being the SignItemAdapter built in createAdapter.
        eventSubscription.unsubscribe();
        ((SignItemAdapter) adapter).locationClient.stop();
    }

    @Override
    protected BaseDataBindingAdapter createAdapter() {
        signType = getArguments().getInt("signType");
        SignItemAdapter adapter = new SignItemAdapter(getActivity(), signType);
        adapter.setOnItemClickListener(new SignItemClickListener(this));
        return adapter;
    }

    public CommListContract.CommListPresenter newPresenter() {
        SignListPresenter presenter = new SignListPresenter();
        signType = getArguments().getInt("signType");
        presenter.setType(signType);
        return presenter;
    }

    @Override
    public void setData(List data) {
        super.setData(data);
        // Runs on every data change, including a null or empty list, so a badge is cleared once
        // nothing is pending.
        updateList(data);
    }

    /**
     * Posts whether this type still has a row waiting to be signed (status 0), so SignActivity
     * can show or clear this tab's badge.
     */
    void updateList(List data) {
        boolean pending = false;
        if (data != null) {
            for (Object item : data) {
                Object status = ((Map) item).get("status");
                // Numbers in the parsed row maps are checked as Double. A missing or non-Double
                // status never counts as pending. For statuses [1.0, 0.0], the loop stops at the
                // second row with pending true.
                if (status instanceof Double && ((Double) status).intValue() == 0) {
                    pending = true;
                    break;
                }
            }
        }
        // Posted even when false, e.g. (2, false) for 课堂签 with every row signed, so the badge can
        // be removed.
        RxBus.getInstance().post(new IntBoolEvent(signType, pending));
    }
}
