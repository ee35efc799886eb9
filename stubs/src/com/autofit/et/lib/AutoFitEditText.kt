// Stand-in for AutoFitEditText (com.autofit.et.lib): an EditText that shrinks its text size until the text fits on one line.
package com.autofit.et.lib

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

class AutoFitEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /** The size from the layout or theme: the largest the text gets. */
    private val maxTextSize = textSize
    private val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics)
    private val measurePaint = Paint()

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    private fun fit() {
        // Also runs from the super constructor, before this class's fields are set.
        @Suppress("SENSELESS_COMPARISON")
        if (measurePaint == null) return
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        measurePaint.set(paint)
        var size = maxTextSize
        measurePaint.textSize = size
        while (size > minTextSize && measurePaint.measureText(text.toString()) > available) {
            size -= 1f
            measurePaint.textSize = size
        }
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
