package com.zentetec.moneykeeper.lib_java.barcode_reader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.vision.barcode.Barcode;
import com.zentetec.moneykeeper.lib_java.barcode_reader.camera.GraphicOverlay;

/**
 * Graphic instance for a tracked barcode within an associated graphic overlay view.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

	public Bitmap bitmap;
	public Paint boxPaint;
	public Paint textPaint;
	/**
	 * Volatile so that a barcode stored by updateItem on one thread is seen by other threads
	 * calling getBarcode.
	 */
	public volatile Barcode barcode;
	public int trackingId;
	public Rect bounds;

	public static final int[] COLORS = new int[] {
			Color.BLUE,
			Color.CYAN,
			Color.GREEN
	};

	public static int colorIndex = 0;

	public BarcodeGraphic(GraphicOverlay overlay, Bitmap bitmap) {
		super(overlay);

		this.bitmap = bitmap;
		// The bitmap must be non-null, since its size is read here; bounds spans the whole bitmap
		// from the origin.
		bounds = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());

		boxPaint = new Paint();
		boxPaint.setStyle(Paint.Style.STROKE);
		boxPaint.setStrokeWidth(6.0f);
		boxPaint.setAntiAlias(true);

		textPaint = new Paint();
		textPaint.setColor(0xFF91DC5A);
		textPaint.setTextSize(48.0f);

	}

	public void startOKAnimation() {
	}

	public int getId() {
		return trackingId;
	}

	public void setId(int id) {
		this.trackingId = id;
	}

	public Barcode getBarcode() {
		return barcode;
	}

	/**
	 * Updates the barcode with the latest data, and triggers a redraw.
	 */
	public void updateItem(Barcode barcode) {
		this.barcode = barcode;
		postInvalidate();
	}

	/**
	 * Draws nothing; the barcode is not annotated on the canvas.
	 */
	@Override
	public void draw(Canvas canvas) {
	}

	/**
	 * The field is null afterwards, so a second call throws NullPointerException.
	 */
	public void recycleBitmap() {
		bitmap.recycle();
		bitmap = null;
	}
}
