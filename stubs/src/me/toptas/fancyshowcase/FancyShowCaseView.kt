// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): a coach mark that dims the activity except around one view and shows a custom view over it.
package me.toptas.fancyshowcase

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import kotlin.math.hypot

class FancyShowCaseView private constructor(private val activity: Activity, private val b: Builder) : FrameLayout(activity) {
    class Builder(internal val activity: Activity) {
        internal var fit = false
        internal var focus: View? = null
        internal var clickable: View? = null
        internal var color = Color.argb(180, 0, 0, 0)
        internal var shape = FocusShape.CIRCLE
        internal var radius = 0
        internal var border = 0
        internal var layoutRes = 0
        internal var onInflate: OnViewInflateListener? = null
        internal var closeTouch = true
        internal var onDismiss: DismissListener? = null

        fun fitSystemWindows(fit: Boolean) = apply { this.fit = fit }
        fun focusOn(view: View) = apply { focus = view }
        /** While closeOnTouch is off, touches on this view reach it through the overlay. */
        fun clickableOn(view: View) = apply { clickable = view }
        fun backgroundColor(color: Int) = apply { this.color = color }
        fun focusShape(shape: FocusShape) = apply { this.shape = shape }
        /** In px. */
        fun roundRectRadius(radius: Int) = apply { this.radius = radius }
        /** A white outline of this many px around the hole. */
        fun focusBorderSize(size: Int) = apply { border = size }
        fun customView(layoutResource: Int, listener: OnViewInflateListener?) = apply { layoutRes = layoutResource; onInflate = listener }
        fun closeOnTouch(close: Boolean) = apply { closeTouch = close }
        fun dismissListener(listener: DismissListener?) = apply { onDismiss = listener }
        fun build() = FancyShowCaseView(activity, this)
    }

    /** Handed to the dismiss listener; no id is set through the builder. */
    private val showCaseId = ""
    internal var queue: FancyShowCaseQueue? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        setWillNotDraw(false)
        fitsSystemWindows = b.fit
    }

    /** Adds the overlay over the whole window and inflates the custom view into it. */
    fun show() {
        // The overlay appears at once here, while the library animates it in by default with a
        // circular reveal.
        if (parent != null) return
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (b.layoutRes != 0) {
            val view = LayoutInflater.from(activity).inflate(b.layoutRes, this, false)
            addView(view)
            b.onInflate?.onViewInflated(view)
        }
    }

    internal fun remove() { (parent as? ViewGroup)?.removeView(this) }

    internal fun skip() {
        remove()
        b.onDismiss?.onSkipped(showCaseId)
    }

    private fun rectOf(view: View): RectF {
        val at = IntArray(2)
        val me = IntArray(2)
        view.getLocationInWindow(at)
        getLocationInWindow(me)
        val left = (at[0] - me[0]).toFloat()
        val top = (at[1] - me[1]).toFloat()
        return RectF(left, top, left + view.width, top + view.height)
    }

    private fun addShape(r: RectF) {
        if (b.shape == FocusShape.CIRCLE) path.addCircle(r.centerX(), r.centerY(), hypot(r.width(), r.height()) / 2, Path.Direction.CW)
        else path.addRoundRect(r, b.radius.toFloat(), b.radius.toFloat(), Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val focus = b.focus?.let { rectOf(it) }
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        focus?.let { addShape(it) }
        paint.style = Paint.Style.FILL
        paint.color = b.color
        canvas.drawPath(path, paint)
        if (focus != null && b.border > 0) {
            path.reset()
            addShape(focus)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = b.border.toFloat()
            paint.color = Color.WHITE
            canvas.drawPath(path, paint)
        }
    }

    /** closeOnTouch: any touch closes it when lifted; otherwise the custom view gets touches and nothing below does, but the clickable view. */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (b.closeTouch) {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // The overlay is removed at once here, while the library plays an exit animation
                // before removing it.
                remove()
                b.onDismiss?.onDismiss(showCaseId)
                queue?.onClosed(this)
            }
            return true
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN && b.clickable?.let { rectOf(it).contains(event.x, event.y) } == true) return false
        super.dispatchTouchEvent(event)
        return true
    }
}
