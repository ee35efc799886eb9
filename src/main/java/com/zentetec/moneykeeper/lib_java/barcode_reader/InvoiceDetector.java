/*
 * Wraps another Detector and hides the right fifth of every frame from it. The frame's grayscale
 * bytes are read as NV21, only the kept rectangle is encoded to JPEG, and the result is decoded
 * into a Bitmap and built into a new Frame. isOperational and setFocus are passed straight to the
 * delegate.
 */
package com.zentetec.moneykeeper.lib_java.barcode_reader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.ByteArrayOutputStream;

public class InvoiceDetector extends Detector {
    public Detector delegate;

    public InvoiceDetector(Detector delegate, int camera_width, int camera_height){
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public SparseArray detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();

        int top = 0;
        // Multiplying before dividing keeps the integer result exact; a 1280-wide frame gives
        // 1280*4/5 = 1024, so columns 0 to 1023 are kept.
        int right = (width * 4 / 5);
        int left = 0;
        int bottom = height;

            // Crop to the left four fifths of the frame before detecting
            YuvImage yuvImage = new YuvImage(frame.getGrayscaleImageData().array(), ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(left, top, right, bottom), 100, byteArrayOutputStream);
            byte[] jpegArray = byteArrayOutputStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
            // The rotation is copied so the delegate reads the cropped image in the same
            // orientation as the source frame.
            Frame croppedFrame = new Frame.Builder()
                    .setBitmap(bitmap)
                    .setRotation(frame.getMetadata().getRotation())
                    .build();
            return delegate.detect(croppedFrame);
    }

    @Override
    public boolean isOperational() {
        return delegate.isOperational();
    }

    @Override
    public boolean setFocus(int id) {
        return delegate.setFocus(id);
    }
}
