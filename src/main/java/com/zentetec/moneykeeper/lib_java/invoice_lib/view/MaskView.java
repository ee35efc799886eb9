/*
 * Overlay that darkens the whole view except a square rounded frame, drawing a white border around
 * it. onSizeChanged places the frame from the view size, and each onDraw rebuilds the rounded path
 * from it. Drawing then fills the mask, strokes the border, and erases the inside of the path.
 * getFrameRect gives callers a copy of the frame.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MaskView extends View {
    public Path maskPath;
    public Paint clearPaint;
    public Paint borderPaint;
    /**
     * Black at alpha 0xB2, about 70% opacity.
     */
    public int maskColor = Color.argb(0xB2, 0x00, 0x00, 0x00);
    /**
     * Set only in onSizeChanged; stays empty until the view is first sized.
     */
    public Rect frameRect;

    public MaskView(Context context) {
        super(context);
        init();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds a rounded rectangle with quadratic corners of size rw by rh, walking clockwise from
     * the left edge. Relative moves make each corner and straight run follow on from the previous
     * point. A frame narrower than 2*rw or shorter than 2*rh would give negative straight runs.
     */
    private void fillRectRound(float l, float t, float r, float b, float rw, float rh) {
        maskPath.reset();
        float w = r - l - 2 * rw;
        float h = b - t - 2 * rh;

        maskPath.moveTo(l, t + rh);
        maskPath.rQuadTo(0, -rh, rw, -rh);
        maskPath.rLineTo(w, 0);
        maskPath.rQuadTo(rw, 0, rw, rh);
        maskPath.rLineTo(0, h);
        maskPath.rQuadTo(0, rh, -rw, rh);
        maskPath.rLineTo(-w, 0);
        maskPath.rQuadTo(-rw, 0, -rw, -rh);
        maskPath.rLineTo(0, -h);
        maskPath.close();
    }

    private void init() {
        maskPath = new Path();
        frameRect = new Rect();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The software layer gives the view its own bitmap, so the CLEAR paint erases to
        // transparency and lets the camera view underneath show through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 16-pixel stroke sits half inside and half outside the path, and the later clear
        // removes the inside half, leaving about 8 visible pixels.
        borderPaint.setStrokeWidth(16);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public Rect getFrameRect() {
        // Returns a copy, so callers cannot move the frame used for drawing.
        return new Rect(frameRect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillRectRound(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom, 30, 30);
        canvas.drawColor(maskColor);
        canvas.drawPath(maskPath, borderPaint);
        // Clearing after the border stroke means the path interior, including the inner half of
        // the border, ends up fully transparent.
        canvas.drawPath(maskPath, clearPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is a square 75% of the width, centred horizontally. The vertical offset
        // subtracts 137 before halving, which raises the frame. For example, w=1080 and h=1920
        // give frameWidth 810, left 135, top (1920-810-137)/2 = 486, right 945 and bottom 1296.
        int frameWidth = (int) (((float) w) * 0.75f);
        int paddingLeft = (w - frameWidth) / 2;
        int paddingRight = (h - frameWidth - 137) / 2;

        frameRect.left = paddingLeft;
        frameRect.top = paddingRight;
        frameRect.right = paddingLeft + frameWidth;
        frameRect.bottom = paddingRight + frameWidth;
    }
}
