/*
 * Click listener for the add-classroom back arrow. After DebouncingOnClickListener's debounce it
 * forwards the view to the activity's onViewClicked, which finishes the screen for that id.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClazzRoomClickListener extends DebouncingOnClickListener {
    final AddClazzRoomActivity_ViewBinding binding;
    final AddClazzRoomActivity activity;

    AddClazzRoomClickListener(AddClazzRoomActivity_ViewBinding binding, AddClazzRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
