/*
 * Handles the reply to the request that loads one leave's details into LeaveHerFrament, writing
 * the fragment's data field and switching its views. On a passing status check the data map is
 * stored, and then either the details scroll view or the empty-state layout is shown; fillData
 * runs only when the map has entries.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class HerDataCallback implements RequestHelper.ResponseCallback<Map> {

    final LeaveHerFrament fragment;

    HerDataCallback(LeaveHerFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        if(ResponseHelper.handleStatusMap(this.fragment.getActivity(), response.get())) {
            // The loading view is hidden only when the status check passes.
            this.fragment.loadingView.setVisibility(View.GONE);
            this.fragment.data = (Map)response.get().get("data");
            // An empty map counts as no record, so the empty layout replaces the details.
            if(fragment.data.size() > 0) {
                fragment.relativeLayout.setVisibility(View.GONE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.fillData();
            }else{
                fragment.scrollView.setVisibility(View.GONE);
                fragment.relativeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // On failure tv_xiaojia is hidden as well, unlike the empty-data branch, and the empty
        // layout is shown.
        this.fragment.scrollView.setVisibility(View.GONE);
        fragment.tv_xiaojia.setVisibility(View.GONE);
        this.fragment.loadingView.setVisibility(View.GONE);
        fragment.relativeLayout.setVisibility(View.VISIBLE);
    }
}
