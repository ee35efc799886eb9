/*
 * Renders text as a barcode image. ZXing encodes the contents into a bit matrix, and each set
 * module becomes a black pixel and each clear one a white pixel in a new ARGB bitmap.
 */
package com.zentetec.moneykeeper.lib_java.barcode_reader;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode of the given format as a black-on-white bitmap.
 */
public final class BarcodeUtils {
    private BarcodeUtils() {
    }

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major index: in a 300-wide matrix, module (5, 2) lands at 2 * 300 + 5 = 605.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The bitmap takes the matrix's own dimensions, which can differ from the requested width
        // and height.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bitmap;
    }
}
