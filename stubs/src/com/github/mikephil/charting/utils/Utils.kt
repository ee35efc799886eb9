// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's content area and a point type.
package com.github.mikephil.charting.utils

import android.graphics.RectF

/** The area the data is drawn in, set by the chart on each draw. */
class ViewPortHandler {
    val contentRect = RectF()

    /** This stand-in has no pinch zoom, so there is nothing to limit. */
    fun setMaximumScaleX(scale: Float) {}
}

class MPPointF(@JvmField var x: Float, @JvmField var y: Float) {
    companion object {
        @JvmStatic
        fun getInstance(x: Float, y: Float) = MPPointF(x, y)
    }
}
