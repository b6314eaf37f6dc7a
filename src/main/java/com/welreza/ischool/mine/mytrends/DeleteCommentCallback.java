/*
 * Handles the server reply to a delete-comment request. It calls showContent on both success and
 * error. When the status map is accepted, it removes the deleted entry from the adapter.
 */
package com.welreza.ischool.mine.mytrends;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.school.trends.TrendsAdapter;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class DeleteCommentCallback implements RequestHelper.ResponseCallback<Map> {

    final MyTrendsFragment fragment;
    final TrendsAdapter adapter;
    /**
     * The row object is captured at construction, so the removal later targets this entry rather
     * than whatever sits at the old position when the reply arrives.
     */
    final Object item;

    DeleteCommentCallback(MyTrendsFragment fragment, TrendsAdapter adapter, int position) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.item = adapter.getItem(position);
    }

    @Override
    public void onSuccess(Response<Map> response) {
        fragment.showContent();
        if (ResponseHelper.handleStatusMap(fragment.getActivity(), response.get())) {
            // The item is looked up again instead of reusing the original position; -1 means it is
            // no longer in the list, and nothing is removed.
            int current = adapter.getData().indexOf(item);
            if (current >= 0) {
                adapter.remove(current);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        fragment.showContent();
    }

}
