/*
 * Click handler for a pending row's sign-in button. It uses the activity's loading view as a busy
 * flag. While that view is visible, further taps only show a toast. Otherwise it records the
 * tapped row and starts a location fix, and the adapter's SignLocationListener carries the sign-in
 * on from there.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.nav.ToastUtils;

class SignButtonClickListener implements View.OnClickListener {

    final SignItemAdapter adapter;
    final BaseDataBindingAdapter.ViewHolder holder;

    SignButtonClickListener(SignItemAdapter signItemAdapter, BaseDataBindingAdapter.ViewHolder viewHolder) {
        adapter = signItemAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The loading view stays visible until a request finishes or fails. This keeps a second
        // tap from starting another fix or sending another sign-in request.
        if (adapter.activity.loadingView.getVisibility() == View.GONE) {
            // The position is read at tap time, not at bind time. onReceiveLocation later uses
            // selectedPosition to pick the item from mData.
            adapter.selectedPosition = holder.getAdapterPosition();
            adapter.activity.loadingView.setVisibility(View.VISIBLE);
            adapter.locationClient.start();

        } else {
            ToastUtils.showToast(adapter.activity, "你操作太频繁了，稍等");
        }
    }
}
