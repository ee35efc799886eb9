/*
 * Drives a barcode scanning screen with two interchangeable engines: a Vision QR detector shown
 * through CameraSourcePreview, and a ZXing DecoratedBarcodeView. The constructor collects the
 * views from ScanView and wires up the mode switch and flashlight text. initCamera then builds
 * both engines and starts whichever one visionMode selects. startCamera shows one engine's view
 * and hides the other, releasing the Vision camera when ZXing takes over. Decoded text reaches the
 * handlers set through setVisionCallback and setZXingCallback.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.barcode_reader.camera.CameraSource;
import com.zentetec.moneykeeper.lib_java.barcode_reader.camera.CameraSourcePreview;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.ScanView;

import java.io.IOException;
import java.util.List;

public class ScanHelper implements CameraSourcePreview.OnCameraErrorListener {
    public Activity activity;
    public ScanView scanView;

    public interface ScanResultHandler {
        void handleScanResult (String data);
    }

    /* zxing */
    public ZXingCaptureManager zxingCaptureManager;

    /* view */
    public CameraSource cameraSource;
    public SurfaceView visionSurface;
    public CameraSourcePreview cameraPreview;
    public DecoratedBarcodeView zxingView;
    public Switch modeSwitch;
    public TextView flashlightText;
    /**
     * true selects the Vision engine and false selects ZXing. The switch's checked state is always
     * the inverse of this flag.
     */
    public boolean visionMode;
    public BarcodeDetector barcodeDetector;
    public ScanResultHandler visionResultHandler;    /* vision callback */

    /**
     * 手電筒開關
     */
    public boolean flashlightOn = false;

    /**
     *初始化
     */
    public ScanHelper(Activity activity, ScanView scanView, boolean visionMode) {
        this.activity = activity;
        this.scanView = scanView;
        this.visionMode = visionMode;
        init();
        initListener();
    }

    /**
     * 取view
     */
    private void init() {
        visionSurface = scanView.surfaceView;
        cameraPreview = scanView.preview;
        zxingView = scanView.scannerView;
        flashlightText = scanView.flashText;
        modeSwitch = scanView.zxingSwitch;
    }

    /**
     * google vision api init
     */
    private void initGoogleVision(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Asks for a preview as large as the whole display, detects only QR codes, and uses
        // continuous focus.
        barcodeDetector = new BarcodeDetector.Builder(this.activity)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
        cameraSource = new CameraSource.Builder(this.activity, barcodeDetector)
                .setRequestedPreviewSize(metrics.widthPixels, metrics.heightPixels)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();

        // Replaces the view taken from ScanView in init with the one found by id. The callback
        // added below does nothing on any surface event.
        visionSurface = scanView.findViewById(R.id.surfaceView);
        visionSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {}

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {}
        });
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {}

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // Only the first detected item is used, and values starting with "*" are dropped.
                // visionResultHandler must be set before detections arrive, because it is called
                // without a null check.
                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();
                if (qrcodes.size() > 0) {
                    final String code = qrcodes.valueAt(0).displayValue;
                    /**
                     * Detected a bad code
                     */
                    if (code.startsWith("*")) return;
                    /**
                     * Detected a good code
                     */
                    visionResultHandler.handleScanResult(code);
                }
            }
        });
    }

    /**
     * 初始化ui按鈕
     */
    private void initListener () {
        /**
         * 切換模式，開啟時使用zxing
         */
        modeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            visionMode = !isChecked;
            startCamera();
        });
        // setChecked fires the listener above only when the state changes, and the listener then
        // calls startCamera for the new mode. bringToFront keeps the switch above the camera
        // views.
        modeSwitch.setChecked(!visionMode);
        modeSwitch.bringToFront();

        flashlightText.setOnClickListener(e -> {
            flashlightOn = !flashlightOn;
            flashlightText.setText(flashlightOn ? "關閉閃光燈" : "開啟閃光燈");
            clickFlashlight(flashlightOn);
        });
    }

    /**
     * 按鈕onClick
     */
    public void clickFlashlight(boolean on) {
        // In Vision mode the toggle follows the camera's current flash mode, not the on argument.
        // ZXing mode uses on directly.
        if (visionMode) {
            if (cameraSource == null) return;
            if (cameraSource.getFlashMode() == null) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "您的裝置沒有閃光燈功能。", Toast.LENGTH_SHORT).show());
                return;
            }
            if (cameraSource.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
                // FLASH_MODE_ON is set first and then torch mode. If torch mode is refused, the
                // flash is set back to off and a toast says the device has no flash.
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                boolean success = cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                if (!success) { /* 不支援手電筒模式，關回閃光燈 */
                    cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    activity.runOnUiThread(() -> Toast.makeText(activity, "您的裝置沒有閃光燈功能。", Toast.LENGTH_SHORT).show());
                }
            } else {
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
        } else {
            if (on) {
                zxingView.setTorchOn();
            } else {
                zxingView.setTorchOff();
            }
        }
    }

    /**
     * 這邊是ZXING初始化
     */
    private void initZXing () {
        zxingCaptureManager = new ZXingCaptureManager(activity, zxingView);
        zxingView.setStatusText("");
        // Hides the ZXing viewfinder overlay and status text, and reads the scanner settings from
        // the activity's intent.
        zxingView.getViewFinder().setVisibility(View.INVISIBLE);
        zxingView.initializeFromIntent(activity.getIntent());
    }

    /**
     * 初始化相機
     */
    public void initCamera(){
        // Vision is set up before startCamera, so cameraSource exists if visionMode is on. ZXing
        // is set up in either mode so the switch can change modes later.
        initGoogleVision();
        initZXing();
        startCamera();
    }

    @Override
    public void onCameraError(Exception e) {
        // Posted with runOnUiThread so the toast is shown on the UI thread, whichever thread
        // reports the error.
        activity.runOnUiThread(() -> Toast.makeText(activity, "相機錯誤：" + e.toString(), Toast.LENGTH_SHORT).show());
    }

    /**
     * 生命週期相關
     */
    public void onDestroy() {
        if (zxingCaptureManager != null) {
            zxingCaptureManager.onDestroy();
        }
        if (cameraPreview != null) {
            // Releasing through the preview frees the camera it was started with. cameraSource is
            // cleared so that onResume or startCamera rebuilds it through initGoogleVision.
            cameraPreview.release();
            cameraSource = null;
        }
    }

    public void onPause() {
        // ZXing mode only pauses its manager. Vision mode fully releases the camera, and onResume
        // rebuilds it because cameraSource is then null.
        if (!visionMode && zxingCaptureManager != null) {
            zxingCaptureManager.onPause();
        } else if (visionMode && cameraPreview != null) {
            cameraPreview.release();
            cameraSource = null;
        }
    }

    public void onResume() {
        // Without camera permission nothing is resumed, and a toast asks the user to grant it.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "請開啟相機權限以使用掃描功能。", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!visionMode && zxingCaptureManager != null) {
            zxingView.resume();
        } else if (visionMode && cameraSource == null) {
            try {
                initGoogleVision();
                startCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * vision callback
     */
    public void setVisionCallback(ScanResultHandler visionResultHandler) {
        this.visionResultHandler = visionResultHandler;
    }

    /**
     * zxing callback
     * 開始掃描
     */
    public void setZXingCallback(ScanResultHandler scanResultHandler) {
        // decodeContinuous keeps decoding after each hit, so the handler can receive the same code
        // repeatedly. Results without text are skipped.
        zxingView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (result.getText() == null) {
                    return;
                }
                scanResultHandler.handleScanResult(result.getText());
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
    }

    /**
     * 啟動相機
     */
    public void startCamera() {
        // Returns silently without permission, leaving the visibility of both views unchanged.
        if (ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (visionMode) {
            if (zxingView != null) {
                // ZXing is paused before the Vision camera starts, so the two engines do not run
                // at once.
                zxingView.pause();
                if (zxingCaptureManager != null) zxingCaptureManager.onPause();
            }
            try {
                if (cameraSource == null) initGoogleVision();
                // Only IOException is caught here. Other exceptions from start propagate to the
                // caller.
                cameraPreview.start(cameraSource);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (cameraPreview != null) {
                // Leaving Vision mode releases its camera and clears cameraSource, so switching
                // back rebuilds it through initGoogleVision.
                cameraPreview.release();
                cameraSource = null;
            }
            zxingView.resume();
        }
        // Only one engine's view is visible: the Vision surface in Vision mode and the ZXing view
        // otherwise.
        visionSurface.setVisibility(visionMode ? View.VISIBLE : View.INVISIBLE);
        zxingView.setVisibility(visionMode ? View.INVISIBLE : View.VISIBLE);
    }
}
