/*
 * Turns a string into a QR code bitmap with ZXing: the text is encoded as UTF-8 at the highest
 * error-correction level into a BitMatrix of the requested size, then copied cell by cell into an
 * ARGB_8888 bitmap. Null or empty input and encoding failures both return null, so callers must
 * check the result.
 */
package com.welreza.ischool.util.qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeEncoder {

    public static Bitmap encode(String str, int width, int height) {
        Bitmap bitmap = null;
        try {
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hst);

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int matrixW = matrix.getWidth();
            // The matrix can be larger than the requested size when that is below the code's
            // minimum, so the bitmap takes the matrix's own dimensions.
            int matrixH = matrix.getHeight();
            int[] pixels = new int[matrixW * matrixH];
            for (int y = 0; y < matrixH; y++) {
                for (int x = 0; x < matrixW; x++) {
                    if (matrix.get(x, y)) {
                        // Set cells become opaque black; unset ones keep the array default 0,
                        // which is fully transparent, not white. Row-major example: with matrixW
                        // 200, x 5 and y 2 go to index 2*200+5 = 405.
                        pixels[y * matrixW + x] = 0xff000000;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(matrixW, matrixH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixW, 0, 0, matrixW, matrixH);
        } catch (WriterException e) {
            // 编码失败时返回null
            bitmap = null;
        }
        return bitmap;
    }
}
