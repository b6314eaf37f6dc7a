/*
 * Handles a tap on a live-list item according to its mode: in playback it opens the video player
 * on the item's play_url, otherwise it asks LiveListFragment to enter the item's room.
 */
package com.welreza.ischool.live;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LiveListFragment fragment;

  final boolean playback;

  final LiveAdapter adapter;

  LiveItemClickListener(LiveListFragment fragment, boolean playback, LiveAdapter adapter) {
    this.fragment = fragment;
    this.playback = playback;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    if (playback) {
      // String.valueOf turns a missing play_url into the text null instead of throwing.
      ResponseHelper.startVideoPlayer(fragment.getActivity(), String.valueOf(((Map) adapter.getItem(position)).get("play_url")), null);
    } else {
      Map map = (Map) adapter.getItem(position);
      // live_id must be a Double, which is how Gson stores JSON numbers when it parses into a Map,
      // and roomid must be present, or this line throws.
      fragment.enterRoom(((Double) map.get("live_id")).doubleValue(), map.get("roomid").toString());
    }
  }
}
