/*
 * Handles the reply to a room-entry request. The progress dialog closes whatever the outcome, and
 * only an accepted reply opens the audience screen with the room id and pull stream address from
 * its "data" map.
 */
package com.welreza.ischool.live;

import com.netease.live.activity.LiveRoomActivity;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class LiveRoomEnterCallback implements RequestHelper.ResponseCallback<Map> {
    final double liveId;
    final LiveListFragment fragment;

    LiveRoomEnterCallback(LiveListFragment fragment, double liveId) {
        this.fragment = fragment;
        this.liveId = liveId;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        DialogMaker.dismissProgressDialog();
        // Also skips launching when the fragment's roomDialogCancelled flag is set, so a reply
        // that arrives after the user cancelled opens nothing.
        if (ResponseHelper.handleStatusMap(fragment.getActivity(), response.get()) && !fragment.roomDialogCancelled) {
            Map data = (Map) response.get().get("data");
            LiveRoomActivity.startAudience(fragment.getActivity(), liveId, String.valueOf(data.get("roomid")), String.valueOf(data.get("rtmpPullUrl")), true);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        DialogMaker.dismissProgressDialog();
    }
}
