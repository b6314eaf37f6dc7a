// Stand-in for the QR scanner's beep manager: signals a scan with a short vibration (no sound file).
package com.scanner.camera;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public final class BeepManager {
    private static final long VIBRATE_MS = 200L;

    private final Activity activity;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void playBeepSoundAndVibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            vibrator.vibrate(VIBRATE_MS);
        } catch (SecurityException noPermission) {
            // the app did not ask for VIBRATE
        }
    }

    /** Stops a vibration still running. */
    public void close() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        try {
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (SecurityException noPermission) {
            // the app did not ask for VIBRATE
        }
    }
}
