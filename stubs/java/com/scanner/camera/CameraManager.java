// Stand-in for the QR scanner's camera manager: this device has no camera to open. openDriver keeps
// the preview surface without opening hardware, the preview size is the screen size, and the torch
// is a remembered on/off state. Pictures to scan are handed to CaptureActivityHandler.decode.
package com.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    private SurfaceHolder previewHolder;
    private boolean torchOn;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no preview surface");
        }
        previewHolder = holder;
    }

    public synchronized void closeDriver() {
        previewHolder = null;
        torchOn = false;
    }

    /** Landscape preview size, as a back camera reports it: x is the longer side. */
    public Point getCameraResolution() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(Math.max(metrics.widthPixels, metrics.heightPixels),
                Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    public synchronized void openLight() {
        torchOn = previewHolder != null;
    }

    public synchronized void offLight() {
        torchOn = false;
    }

    public synchronized boolean isLightOn() {
        return torchOn;
    }
}
