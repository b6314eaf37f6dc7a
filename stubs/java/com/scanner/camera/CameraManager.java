// Stand-in for the QR scanner's camera manager: this device has no camera to open. openDriver keeps
// the preview surface without opening hardware, the preview size is the screen size, and the torch
// is a remembered on/off state. The picture in front of the "camera" is the image file named by the
// system property scanner.frame: takeFrame hands it over once (the property is then cleared).
package com.scanner.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class CameraManager {
    public static final String FRAME_PROPERTY = "scanner.frame";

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

    /** The next preview frame: the picture named by scanner.frame, or null while none is shown. */
    public synchronized Bitmap takeFrame() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (previewHolder == null || path == null) {
            return null;
        }
        System.clearProperty(FRAME_PROPERTY);
        try {
            byte[] picture = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (IOException unreadable) {
            return null;
        }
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
