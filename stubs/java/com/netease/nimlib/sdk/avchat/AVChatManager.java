// Stand-in for the Netease IM SDK (nimlib, audio/video chat): keeps the incoming-call observers and
// hands each call given to deliverIncomingCall to them on the main thread. No media is carried.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {
    private static final AVChatManager instance = new AVChatManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer<AVChatData>> incomingCallObservers = new CopyOnWriteArrayList<>();
    private volatile AVChatData currentCall;
    private volatile byte lastCommand;

    public static AVChatManager getInstance() {
        return instance;
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        if (register) {
            if (!incomingCallObservers.contains(observer)) {
                incomingCallObservers.add(observer);
            }
        } else {
            incomingCallObservers.remove(observer);
        }
    }

    /** Rings this client: every registered observer gets the call on the main thread. */
    public void deliverIncomingCall(final AVChatData data) {
        currentCall = data;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<AVChatData> observer : incomingCallObservers) {
                    observer.onEvent(data);
                }
            }
        });
    }

    /** Sends a control command (such as "busy") for the current call; fails with 404 when none rings. */
    public void sendControlCommand(byte command, final AVChatCallback<Void> callback) {
        final boolean hasCall = currentCall != null;
        if (hasCall) {
            lastCommand = command;
        }
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (hasCall) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailed(404);
                    }
                }
            });
        }
    }

    /** The last control command sent for a ringing call, 0 when none was. */
    public byte getLastControlCommand() {
        return lastCommand;
    }
}
