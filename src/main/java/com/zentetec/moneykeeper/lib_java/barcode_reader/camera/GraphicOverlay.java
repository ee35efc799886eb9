package com.zentetec.moneykeeper.lib_java.barcode_reader.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview).  The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.<p></p>
 *
 * Supports scaling and mirroring of the graphics relative the camera's preview properties.  The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.<p></p>
 *
 * Associated {@link Graphic} items should use the following methods to convert to view coordinates
 * for the graphics that are drawn: <p></p>
 *
 * <ol>
 *   <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of the
 *   supplied value from the preview scale to the view scale.</li>
 *   <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
 *   coordinate from the preview's coordinate system to the view coordinate system.</li>
 * </ol>
 */
public class GraphicOverlay<   /* 改成自定義物件便於泛型使用 */
        T extends GraphicOverlay.Graphic    /* 這邊有繼承基礎類別物件，否則會出錯。 */> extends View {
    /**
     * Guards graphics, previewWidth, previewHeight and facing. The scale factors are written under
     * it in onDraw.
     */
    public final Object lock = new Object();
    /**
     * Stays 0 until setCameraInfo. While either preview side is 0, the scale factors stay at 1.0.
     */
    public int previewWidth;
    public float widthScaleFactor = 1.0f;
    public int previewHeight;
    public float heightScaleFactor = 1.0f;
    /**
     * 1 mirrors x coordinates in translateX. Any other value leaves them unmirrored.
     */
    public int facing = 0;
    /**
     * A set, so adding the same graphic twice keeps one copy, and the draw order is not defined.
     */
    public Set<T> graphics = new HashSet<>();

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay.  Subclass
     * this and implement the {@link Graphic#draw(Canvas)} method to define the
     * graphics element.  Add instances to the overlay using {@link GraphicOverlay#add(Graphic)}.
     *
     * 泛型圖案物件，之後每個新圖像物件，需繼承這裡，方便共用某些介面。
     */
    public static abstract class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Draw the graphic on the supplied canvas.  Drawing should use the following methods to
         * convert to view coordinates for the graphics that are drawn:
         * <ol>
         * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of
         * the supplied value from the preview scale to the view scale.</li>
         * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
         * coordinate from the preview's coordinate system to the view coordinate system.</li>
         * </ol>
         *
         * @param canvas drawing canvas
         */
        public abstract void draw(Canvas canvas);

        /**
         * Adjusts a horizontal value of the supplied value from the preview scale to the view
         * scale.
         *
         * @param horizontal value in the preview scale
         * @return value in the overlay scale
         */
        public float scaleX(float horizontal) {
            // Uses the factor from the last onDraw that had a preview size. Before that it is 1.0.
            return horizontal * overlay.widthScaleFactor;
        }

        /**
         * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
         *
         * @param vertical value in the preview scale
         * @return value in the overlay scale
         */
        public float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        /**
         * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
         * system.
         *
         * @param x value in the preview coordinate system
         * @return value in the overlay coordinate system
         */
        public float translateX(float x) {
            /* 前鏡頭時左右鏡像 */
            if (overlay.facing == 1) {
                // Mirrors x for facing 1. For example, view width 1080, scale 1.35 and x 100 give
                // 1080 - 135 = 945.
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        /**
         * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
         * system.
         *
         * @param y value in the preview coordinate system
         * @return value in the overlay coordinate system
         */
        public float translateY(float y) {
            return scaleY(y);
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clear() {
        // The invalidation is posted outside the lock. postInvalidate may be called from any
        // thread.
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    /**
     * Adds a graphic to the overlay.
     */
    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /**
     * Removes a graphic from the overlay.
     */
    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Returns a list of graphics currently in the overlay.
     */
    public List<T> getGraphics() {
        synchronized (lock) {
            // Returns a copy, so callers can iterate without the lock. Changing the list does not
            // affect the overlay.
            return new Vector(graphics);
        }
    }

    /**
     * Returns the horizontal scale factor.
     */
    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    /**
     * Returns the vertical scale factor.
     */
    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    /**
     * Sets the camera attributes for size and facing direction, which informs how to transform
     * image coordinates later.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        // CameraSourcePreview passes the shorter preview side as width and the longer as height.
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    /**
     * Draws the overlay with its associated graphic objects.
     *
     * 這邊是只要view物件有變化，就會自動刷新，這邊會自動調整圖像尺寸。
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // Skipped while the preview size is unknown, since dividing by 0 would give infinite
            // factors. For example, canvas 1080 over preview 800 gives 1.35.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }

            // Drawing runs under the lock, so draw must not call add, remove or clear on this
            // overlay. Changing the set while iterating would throw.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
