/*
 * Renders text as a QR code bitmap with ZXing. The writer yields a bit matrix, which is copied
 * pixel by pixel into an ARGB bitmap: black where a module is set, white elsewhere.
 */
package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the QR code of a ticket or coupon number.
 */
public class QrCode {

    private QrCode() {}

    public static Bitmap encodeAsBitmap(Context context, String contents, float width, float height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Margin 0 removes the quiet zone so the code fills the requested size; any white border
        // has to come from the surrounding layout.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, (int) width, (int) height, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Row-major order: pixel (x, y) sits at y * w + x, which matches setPixels with stride w.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
