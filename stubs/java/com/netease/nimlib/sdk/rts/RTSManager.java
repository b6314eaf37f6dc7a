// Stand-in for the Netease IM SDK (nimlib, whiteboard sessions): keeps the incoming-session observers
// and hands each session given to deliverIncomingSession to them on the main thread.
package com.netease.nimlib.sdk.rts;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.rts.model.RTSData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RTSManager {
    private static final RTSManager instance = new RTSManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer<RTSData>> incomingSessionObservers = new CopyOnWriteArrayList<>();

    public static RTSManager getInstance() {
        return instance;
    }

    public void observeIncomingSession(Observer<RTSData> observer, boolean register) {
        if (register) {
            if (!incomingSessionObservers.contains(observer)) {
                incomingSessionObservers.add(observer);
            }
        } else {
            incomingSessionObservers.remove(observer);
        }
    }

    /** Opens a session to this client: every registered observer gets it on the main thread. */
    public void deliverIncomingSession(final RTSData data) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<RTSData> observer : incomingSessionObservers) {
                    observer.onEvent(data);
                }
            }
        });
    }
}
