/*
 * Container layout for the scanning screen that looks up its child views by id once inflation
 * finishes. The scan area, flash label, camera surface, camera preview, ZXing scanner view and
 * scanner-choice switch are then exposed as public fields. Until onFinishInflate runs these fields
 * are null, so hideSwitch and any field access must come after inflation.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.barcode_reader.camera.CameraSourcePreview;

public class ScanView extends ConstraintLayout {
    public Context context;
    public SurfaceView surfaceView;
    public Switch zxingSwitch;
    public ConstraintLayout scanArea;
    public TextView flashText;
    public ImageView flashIcon;
    public Drawable flashOnIcon;
    public Drawable flashOffIcon;
    public CameraSourcePreview preview;
    public DecoratedBarcodeView scannerView;

    /**
     * Only the context is kept here; children do not exist yet when the constructor runs.
     */
    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the switch keeps its space in the layout.
     */
    public void hideSwitch() {
        zxingSwitch.setVisibility(View.INVISIBLE);
    }

    /**
     * findViewById searches this view's children; an id missing from the inflated layout leaves
     * its field null.
     */
    public void init() {
        scanArea = findViewById(R.id.cl_scan_area);
        flashText = findViewById(R.id.tv_flash);
        surfaceView = findViewById(R.id.surfaceView);
        preview = findViewById(R.id.preview);
        scannerView = findViewById(R.id.zxing_scanner);
        zxingSwitch = findViewById(R.id.switch_is_ZXing);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
