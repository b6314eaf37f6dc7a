/*
 * Opens the poster's profile when the avatar is tapped, reading poster_id from the binding's
 * current trend at click time, so a recycled row opens whichever trend it shows now.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.netease.nim.contact.activity.UserProfileActivity;
import com.netease.nim.databinding.ItemTrendBinding;

class PosterAvatarClickListener implements View.OnClickListener {
    final TrendsAdapter adapter;
    final ItemTrendBinding binding;

    PosterAvatarClickListener(TrendsAdapter adapter, ItemTrendBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        int uid = ((Double) binding.getTrend().get("poster_id")).intValue();
        UserProfileActivity.start(adapter.context, String.valueOf(uid));
    }
}
