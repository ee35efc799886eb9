/*
 * Drives the android.hardware.Camera API for scanning. The Builder collects the detector, a
 * requested preview size (1024 by 768 unless set) and an optional focus mode. start opens the
 * first back-facing camera once, configures it and streams each NV21 preview frame to the detector
 * with a rising id and the sensor rotation. stop pauses that stream but keeps the camera open,
 * while release closes both the camera and the detector. start, stop, release and the flash
 * methods are synchronized on the instance, so their uses of the camera field do not interleave.
 */
package com.zentetec.moneykeeper.lib_java.barcode_reader.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Opens the back camera (android.hardware.Camera), shows its preview on a surface and hands every
 * preview frame to a Google Vision detector.
 */
public class CameraSource {
    public final Detector<?> detector;
    public final int requestedWidth;
    public final int requestedHeight;
    public final String focusMode;
    /**
     * Null until the first start and again after release; start reuses it while it is set.
     */
    public Camera camera;
    public int rotation;
    public Size previewSize;
    /**
     * Post-incremented per frame, so the first frame gets id 0, and it is never reset by a
     * restart.
     */
    public int frameId;

    public CameraSource(Builder builder) {
        detector = builder.detector;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
        focusMode = builder.focusMode;
    }

    public static class Builder {
        public final Detector<?> detector;
        public int width = 1024;
        public int height = 768;
        public String focusMode;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            this.focusMode = focusMode;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }

    /**
     * Opens the back camera on the first call, then starts its preview on the holder.
     */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Stays 0 when no camera faces back, so camera 0 is opened in that case.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            // With no cameras the loop above does not run, so the no-camera case is reported here.
            if (Camera.getNumberOfCameras() == 0) throw new IOException("No camera on this device");
            Camera.getCameraInfo(id, info);
            // Sensor orientation in quarter turns: 90 degrees gives 1 and 270 gives 3.
            rotation = info.orientation / 90;
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) parameters.setPreviewSize(size.width, size.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusMode != null && focusModes != null && focusModes.contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // Read back after setParameters, so frames are described with the size the camera
            // actually applied.
            Camera.Size chosen = camera.getParameters().getPreviewSize();
            previewSize = new Size(chosen.width, chosen.height);
        }
        camera.setPreviewDisplay(holder);
        // Set again on every start because stop clears the callback. Each frame's array is wrapped
        // with the stored preview size.
        camera.setPreviewCallback((data, cam) -> detector.receiveFrame(new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                .setId(frameId++)
                .setTimestampMillis(SystemClock.elapsedRealtime())
                .setRotation(rotation)
                .build()));
        camera.startPreview();
        return this;
    }

    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        // A null list yields null, and start then leaves the camera's own preview size in place.
        if (sizes == null) return null;
        for (Camera.Size size : sizes) {
            // The distance is the sum of the width and height gaps. For 1024 by 768, 960x720
            // scores 64 + 48 = 112 and beats 1280x720 at 256 + 48 = 304. On a tie, the earlier
            // size is kept.
            int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (best == null || diff < Math.abs(best.width - requestedWidth) + Math.abs(best.height - requestedHeight)) {
                best = size;
            }
        }
        return best;
    }

    /**
     * Stops the preview and the frames to the detector; the camera stays open.
     */
    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    /**
     * Stops and closes the camera and releases the detector.
     */
    public synchronized void release() {
        stop();
        if (camera != null) {
            camera.release();
            // Cleared so that a later start opens the camera again.
            camera = null;
        }
        detector.release();
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Null when the camera is not open or has no flash.
     */
    public synchronized String getFlashMode() {
        return camera == null ? null : camera.getParameters().getFlashMode();
    }

    /**
     * False when the camera is not open or does not support the mode.
     */
    public synchronized boolean setFlashMode(String mode) {
        if (camera == null) return false;
        // The new mode takes effect only once the edited parameters are passed back to
        // setParameters.
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(mode)) return false;
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }
}
