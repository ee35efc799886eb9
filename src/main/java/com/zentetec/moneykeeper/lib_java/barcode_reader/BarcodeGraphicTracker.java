package com.zentetec.moneykeeper.lib_java.barcode_reader;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.zentetec.moneykeeper.lib_java.barcode_reader.camera.GraphicOverlay;

public class BarcodeGraphicTracker extends Tracker<Barcode> {
    public GraphicOverlay<BarcodeGraphic> overlay;
    public BarcodeGraphic graphic;
    public BarcodeUpdateListener listener;

    public interface BarcodeUpdateListener {
        /**
         * BarcodeGraphicTracker always passes -1 as invoiceType.
         */
        @UiThread
        void onBarcodeDetected(Barcode qr_code, int invoiceType);
    }


    /**
     * All three are dereferenced in the callbacks without null checks, so none may be null.
     */
    public BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> mOverlay, BarcodeGraphic mGraphic, BarcodeUpdateListener listener) {
        overlay = mOverlay;
        graphic = mGraphic;
        this.listener = listener;
    }

    /**
     * Start tracking the detected item instance within the item overlay.
     */
    @Override
    public void onNewItem(int id, @NonNull Barcode item) {
        // Only the id is recorded here; the shared graphic joins the overlay on the first
        // onUpdate.
        graphic.setId(id);
    }

    /**
     * Update the position/characteristics of the item within the overlay.
     */
    @Override
    public void onUpdate(@NonNull Detector.Detections<Barcode> detectionResults, @NonNull Barcode item) {
        // The graphic is added on every update rather than once, so it comes back after onMissing
        // has removed it; this happens before the listener runs and before the barcode is stored.
        overlay.add(graphic); // Add detected object into overlay

        // Notify the listener of the detected barcode
        listener.onBarcodeDetected(item, -1);

        // Update the graphic with the detected barcode
        graphic.updateItem(item);
    }

    /**
     * Hide the graphic when the corresponding object is missing from the view.
     */
    @Override
    public void onMissing(@NonNull Detector.Detections<Barcode> detectionResults) {
        // This removal lasts only until the next onUpdate adds the graphic again.
        overlay.remove(graphic);
    }

    /**
     * Called when the item is assumed to be gone for good. Remove the graphic annotation from
     * the overlay.
     */
    @Override
    public void onDone() {
        overlay.remove(graphic);
    }


}
