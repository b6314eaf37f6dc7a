/*
 * Main-tab fragment placed in the container id of the CHAT_ROOM tab entry. It calls onCurrent as
 * soon as its view is created and does nothing in onInit.
 */
package com.welreza.ischool.school.trends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.netease.nim.main.fragment.MainTabFragment;
import com.netease.nim.main.model.MainTab;

public class TrendsContainerFragment extends MainTabFragment {

    public TrendsContainerFragment() {
        setContainerId(MainTab.CHAT_ROOM.fragmentId);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCurrent();
    }

    @Override
    protected void onInit() {

    }
}
