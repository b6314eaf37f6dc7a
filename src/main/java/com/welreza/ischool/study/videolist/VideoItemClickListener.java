/*
 * Opens a tapped video from the list in the player, but only once the fragment holds its
 * permissions.
 */
package com.welreza.ischool.study.videolist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final VideoListActivity.VideoListFragment fragment;

    VideoItemClickListener(VideoListActivity.VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without permissions, the tap only re-runs the check, which may prompt and show a toast.
        // The flag is updated but the video is not played, so a later tap is needed even if the
        // check now passes.
        if (!fragment.permissionGranted) {
            fragment.permissionGranted = fragment.checkPermissions();
            return;
        } else {
            // Each item is a map; a missing url or title key reaches the player as the text "null"
            // through String.valueOf.
            final Map video = (Map) adapter.getItem(position);
            ResponseHelper.startVideoPlayer(fragment.getActivity(), String.valueOf(video.get("url")), String.valueOf(video.get("title")));
        }
    }
}
