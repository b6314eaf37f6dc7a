// Stand-in for the QR scanner's capture handler: while decoding, asks CameraManager for a preview
// frame every 200 ms on a worker thread, decodes it with ZXing, one result at a time, and hands each
// result to CaptureActivity.handleDecode on the main thread. decodeMode 0x100 reads bar codes, 0x200
// QR codes.
package com.scanner.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.scanner.camera.CameraManager;
import com.welreza.ischool.util.qrcode.CaptureActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class CaptureActivityHandler extends Handler {
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;

    private static final int MSG_DECODED = 1;
    private static final long FRAME_INTERVAL_MS = 200L;

    private final CaptureActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private volatile boolean decoding = true;

    public CaptureActivityHandler(CaptureActivity activity, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A,
                    BarcodeFormat.UPC_E, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128, BarcodeFormat.ITF));
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        decodeHandler.post(nextFrame);
    }

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            Bitmap frame = decoding ? CameraManager.get().takeFrame() : null;
            if (frame != null) {
                decode(frame);
            }
            if (decoding) {
                decodeHandler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    /** Scans one frame; a result stops decoding until restartPreviewAndDecode. */
    private void decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = reader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            decoding = false;
            obtainMessage(MSG_DECODED, result).sendToTarget();
        } catch (NotFoundException none) {
            // nothing readable in this picture
        } finally {
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_DECODED) {
            activity.handleDecode((Result) msg.obj);
        }
    }

    public void restartPreviewAndDecode() {
        decoding = true;
        decodeHandler.removeCallbacks(nextFrame);
        decodeHandler.post(nextFrame);
    }

    /** Stops decoding and waits for the worker to end; results not yet delivered are dropped. */
    public void quitSynchronously() {
        decoding = false;
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(MSG_DECODED);
    }
}
