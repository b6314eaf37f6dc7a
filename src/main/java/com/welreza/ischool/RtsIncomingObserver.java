/*
 * Passes each incoming whiteboard session event straight to RTSActivity.incomingSession with the
 * cached application context; the session is not filtered or rejected here, unlike audio/video
 * calls.
 */
package com.welreza.ischool;

import com.netease.nim.DemoCache;
import com.netease.nim.rts.activity.RTSActivity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.rts.model.RTSData;

/**
 * 白板收到通话观察者
 */
class RtsIncomingObserver implements Observer<RTSData> {

    final NimApplication owner;

    RtsIncomingObserver(NimApplication nimApplication) {
        owner = nimApplication;
    }

    @Override
    public void onEvent(RTSData data) {
        handleIncomingSession(data);
    }

    public void handleIncomingSession(RTSData data) {
        // 来电时打开RTSActivity
        RTSActivity.incomingSession(DemoCache.getContext(), data, 0);
    }
}
