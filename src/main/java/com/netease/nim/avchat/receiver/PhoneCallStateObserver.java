package com.netease.nim.avchat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Tracks the phone's own call state so that a network call is refused while the phone is in a
 * call. Registered in the manifest for android.intent.action.PHONE_STATE and
 * android.intent.action.NEW_OUTGOING_CALL; the state is shared by all instances.
 */
public class PhoneCallStateObserver extends BroadcastReceiver {

    public enum PhoneCallStateEnum {
        IDLE,
        INCOMING_CALL,
        DIALING_OUT,
        DIALING_IN
    }

    private static final PhoneCallStateObserver instance = new PhoneCallStateObserver();
    private static volatile PhoneCallStateEnum state = PhoneCallStateEnum.IDLE;

    public static PhoneCallStateObserver getInstance() {
        return instance;
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            state = PhoneCallStateEnum.DIALING_OUT;
            return;
        }
        String extra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(extra)) {
            state = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(extra)) {
            // Answering a ringing call; an off-hook without ringing is our own outgoing call.
            state = state == PhoneCallStateEnum.INCOMING_CALL ? PhoneCallStateEnum.DIALING_IN : PhoneCallStateEnum.DIALING_OUT;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(extra)) {
            state = PhoneCallStateEnum.IDLE;
        }
    }
}
