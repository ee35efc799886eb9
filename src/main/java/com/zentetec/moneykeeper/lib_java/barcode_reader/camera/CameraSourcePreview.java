package com.zentetec.moneykeeper.lib_java.barcode_reader.camera;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * ViewGroup holding a single SurfaceView. The camera starts only once a start was requested and
 * the surface exists, whichever happens last.
 */
public class CameraSourcePreview extends ViewGroup {
    public interface OnCameraErrorListener {
        void onCameraError(Exception e);
    }

    public static final String TAG = "CameraSourcePreview";

    public Context context;
    public SurfaceView surfaceView;
    public boolean startRequested;
    public boolean surfaceReady;
    public CameraSource cameraSource;
    public GraphicOverlay graphicOverlay;
    public OnCameraErrorListener errorListener;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startRequested = false;
        surfaceReady = false;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * Synchronously either starts or schedules to start the camera.
     * If the surface has been created, the camera source will be
     * initialized immediately. If the surface has not yet been created,
     * camera initialization will occur when the surface is created.
     * In addition, no preview will be generated until its surface exists.
     *
     * 程式進入點。同步開啟相機。
     *
     * @param cameraSource The source of the camera to start
     * @throws IOException if the camera cannot be started
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        // A null source stops the current camera without releasing it, then the field is cleared.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            // The request stays pending until startIfReady sees a ready surface, so surfaceCreated
            // or the next layout pass can complete it.
            startRequested = true;
            startIfReady();
        }
    }

    /**
     * Synchronously either starts or schedules to start the camera.
     * If the surface has been created, the camera source will be
     * initialized immediately. If the surface has not yet been created,
     * camera initialization will occur when the surface is created.
     * In addition, no preview will be generated until its surface exists.
     *
     * 程式進入點。同步開啟相機。錯誤會交給相機錯誤監聽器。
     *
     * @param cameraSource The source of the camera to start
     * @param overlay The graphics overlay to add graphics to
     * @throws IOException if the camera cannot be started
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    public void start(CameraSource cameraSource, GraphicOverlay overlay)
            throws IOException, SecurityException {
        // The overlay is stored before starting, so startIfReady can size it even when the surface
        // is already there.
        graphicOverlay = overlay;

        // Every exception from start, including IOException and SecurityException, goes to the
        // error listener and none reaches the caller.
        try {
            start(cameraSource);
        } catch (Exception e) {
            handleCameraException(e);
        }
    }

    /**
     * Stops the camera. Releases the underlying native camera.
     */
    public void release() {
        // Release clears the field, so a later start needs a new CameraSource. Stop keeps it.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    /**
     * Stops the camera.
     * Does not release the underlying native camera (use `release` instead).
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * 此func可讓外層傳遞相機發生的錯誤
     * @param listener 相機錯誤監聽器
     */
    public void setOnCameraErrorListener (@Nullable final OnCameraErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Starts the camera preview once a start was requested and the surface exists.
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    private void startIfReady() throws IOException, SecurityException {
        // The request flag is cleared only after cameraSource.start returns. If start throws, the
        // next layout pass or surfaceCreated tries again.
        if (startRequested && surfaceReady) {
            /* 這邊google api開始camera */
            cameraSource.start(surfaceView.getHolder());
            if (graphicOverlay != null) {
                Size size = cameraSource.getPreviewSize();
                // The overlay always gets the shorter side as width and facing 0 (no mirroring).
                // For example, a 1920x1080 preview is reported as 1080x1920.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());

                graphicOverlay.setCameraInfo(min, max, 0);

                graphicOverlay.clear();
            }

            startRequested = false;
        }
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceReady = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                se.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
                handleCameraException(e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared here. The camera is not stopped when the surface goes away.
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    /**
     * 此func可返回相機過程錯誤
     * @param exception 相機錯誤exception
     */
    private void handleCameraException (@NonNull final Exception exception) {
        // Without a listener the exception is dropped.
        if (errorListener != null) {
            errorListener.onCameraError(exception);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (cameraSource != null) {
            /* 這邊拿現在相機預覽尺寸 */
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                size.getWidth();
                size.getHeight();
            }
        }

        isPortraitMode();

        /* view size */
        final int layoutWidth = right - left;
        final int layoutHeight = bottom - top;

        // Every child is stretched to the full view bounds, with no aspect-ratio correction.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, layoutWidth, layoutHeight);
        }

        // Layout is the second trigger for a pending start, besides surfaceCreated.
        try {
            startIfReady();
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
            handleCameraException(e);
        }
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait.
     */
    private boolean isPortraitMode() {
        int orientation = context.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        return true;
    }
}
