package com.netease.nim.main.model;

import android.view.View;

/**
 * Main tabs hosted in MainTabFragment containers; fragmentId is the id of the tab's container
 * view.
 */
public enum MainTab {
    CHAT_ROOM;

    public final int fragmentId = View.generateViewId();
}
