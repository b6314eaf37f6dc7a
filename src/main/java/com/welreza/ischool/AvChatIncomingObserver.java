/*
 * Routes each incoming audio/video call event from the SDK to handleIncomingCall, which either
 * rejects the call or opens the call screen.
 */
package com.welreza.ischool;

import android.util.Log;

import com.netease.nim.DemoCache;
import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.avchat.activity.AVChatActivity;
import com.netease.nim.avchat.receiver.PhoneCallStateObserver;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * 收音视频来电观察者实现
 * 收到音视频来电后，若本机电话不是空闲状态则发送拒绝指令；否则启动AVChatActivity等待用户接听。
 */
class AvChatIncomingObserver implements Observer<AVChatData> {
    final NimApplication owner;

    AvChatIncomingObserver(NimApplication nimApplication) {
        owner = nimApplication;
    }

    @Override
    public void onEvent(AVChatData data) {
        handleIncomingCall(data);
    }

    public void handleIncomingCall(AVChatData data) {
        // Logs the call's extra payload at error level for every incoming call, busy or not.
        Log.e("Extra","Extra Message->"+data.getExtra());
        // Any phone state other than IDLE counts as busy; the control command is sent and the
        // method returns before the chat is marked as in progress.
        if (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE) {
            LogUtil.i("NimApplication", "reject incoming call data =" + data.toString() + " as local phone is not idle");
            AVChatManager.getInstance().sendControlCommand((byte) 9, null);
            return;
        }
        // 有网络来电打开AVChatActivity
        AVChatProfile.getInstance().setAVChatting(true);
        // The chatting flag on the profile is set on the line above, so it is already true when
        // the activity is launched.
        AVChatActivity.launch(DemoCache.getContext(), data, 0);
    }
}
