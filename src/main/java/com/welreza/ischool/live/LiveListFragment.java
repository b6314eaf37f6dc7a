/*
 * Shows live items in a two-column grid on top of the shared CommListFragment, configured by the
 * isDianbo argument. The argument puts the presenter in record mode and the adapter in playback
 * mode, and the item listener then either plays a recording or enters a room. enterRoom shows a
 * cancellable progress dialog, posts the room id to the pull-URL endpoint, and hands the reply,
 * with the live id, to LiveRoomEnterCallback.
 */
package com.welreza.ischool.live;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.nim.R;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.DividerItemDecoration2;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class LiveListFragment extends CommListFragment {
    /**
     * Set by RoomDialogCancelListener and reset to false at the start of each enterRoom.
     */
    boolean roomDialogCancelled;

    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @NonNull
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Spaces items 4dp apart using a transparent drawable, e.g. 12px on a screen of density 3.
        return new DividerItemDecoration2(getActivity(), R.drawable.transparent, ToastUtils.dp2px(getActivity(), 4.0F));
    }

    public LiveListPresenter buildPresenter() {
        LiveListPresenter presenter = new LiveListPresenter();
        // Arguments must be set, as LivePagerAdapter does, or getArguments() returns null and this
        // throws.
        presenter.setRecordMode(getArguments().getBoolean("isDianbo"));
        return presenter;
    }

    @Override
    protected BaseDataBindingAdapter createAdapter() {
        boolean isDianbo = getArguments().getBoolean("isDianbo");
        LiveAdapter adapter = new LiveAdapter(getActivity());
        adapter.setPlayback(isDianbo);
        adapter.setOnItemClickListener(new LiveItemClickListener(this, isDianbo, adapter));
        return adapter;
    }

    final void enterRoom(double liveId, String roomId) {
        roomDialogCancelled = false;
        // The dialog is cancellable, but not by touching outside it, so only the back key cancels
        // it.
        DialogMaker.showProgressDialog(getActivity(), null, "进入房间中", true, new RoomDialogCancelListener(this)).setCanceledOnTouchOutside(false);

        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://api.campus-live.example/Client/Live/getLivePullUrlInfo.html", RequestMethod.POST,
                Map.class);
        // Only roomid is sent; liveId goes only to the callback.
        request.add("roomid", roomId);
        RequestHelper.execute(getActivity(), request, new LiveRoomEnterCallback(this, liveId));
    }
}
