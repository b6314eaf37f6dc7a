/*
 * Lists the current user's own trend comments, loaded by MyTrendsPresenter into a TrendsAdapter
 * with delete enabled. A child click opens a confirmation dialog whose confirm button calls
 * deleteComment; that posts the comment id, and DeleteCommentCallback removes the row. While the
 * view exists, the fragment also listens on the RxBus stream, where MyTrendsReplyAction appends
 * matching replies. The subscription is opened in onViewCreated and released in onDestroyView, so
 * those two must stay paired.
 */
package com.welreza.ischool.mine.mytrends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.school.trends.TrendsAdapter;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;

import rx.Subscription;

public class MyTrendsFragment extends CommListFragment {

    /**
     * Holds a live subscription only between onViewCreated and onDestroyView.
     */
    Subscription subscription;

    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription= RxBus.getInstance().getObservable().subscribe(new MyTrendsReplyAction(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops bus events from reaching this fragment's adapter after its view is
        // gone.
        subscription.unsubscribe();
    }

    public CommListContract.CommListPresenter newPresenter() {
        return new MyTrendsPresenter();
    }

    @Override
    protected BaseDataBindingAdapter createAdapter() {
        TrendsAdapter adapter = new TrendsAdapter(getActivity());
        adapter.setDeleteEnabled(true);
        adapter.setOnItemChildClickListener(new DeleteItemClickListener(this, adapter));
        return adapter;
    }

    final void deleteComment(TrendsAdapter adapter, int position) {
        // The loading view stays visible until DeleteCommentCallback calls showContent, on either
        // success or error.
        loadingView.setVisibility(View.VISIBLE);
        Request<Map> request = new GsonRequest<>("http://api.service.example/Client/User/delComment.html", RequestMethod.POST, Map.class);
        // comment_id is read as a Double from the parsed row map and formatted with the "0"
        // pattern before it is sent.
        request.add("comment_id", ToastUtils.formatNumber(((Double) ((Map) adapter.getItem(position)).get("comment_id")).doubleValue(), "0"));
        RequestHelper.execute(getActivity(), request, new DeleteCommentCallback(this, adapter, position));
    }

}
