// Stand-in for SmartSwipe (com.billy.android.swipe): wraps a view so that drags on it reach swipe consumers.
package com.billy.android.swipe

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max

object SmartSwipe {
    /** Puts view inside a SmartSwipeWrapper that takes its place, layout params and id in the parent. */
    @JvmStatic
    fun wrap(view: View): SmartSwipeWrapper {
        (view.parent as? SmartSwipeWrapper)?.let { return it }
        val wrapper = SmartSwipeWrapper(view.context)
        val lp = view.layoutParams
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(view)
            parent.removeViewAt(index)
            wrapper.id = view.id
            view.id = View.NO_ID
            parent.addView(wrapper, index, lp)
        } else if (lp != null) {
            wrapper.layoutParams = lp
        }
        wrapper.addView(view, FrameLayout.LayoutParams(
            if (lp?.width == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT,
            if (lp?.height == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT))
        return wrapper
    }
}

/**
 * Watches drags over its content. A drag past the touch slop that no view under the finger can
 * scroll goes to the first consumer enabled for its direction (the side it comes from: a drag to
 * the right is DIRECTION_LEFT, a drag upward DIRECTION_BOTTOM).
 */
class SmartSwipeWrapper(context: Context) : FrameLayout(context) {
    private val consumers = ArrayList<SwipeConsumer>()
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var direction = 0
    private var active: SwipeConsumer? = null

    fun <T : SwipeConsumer> addConsumer(consumer: T): T {
        consumer.wrapper = this
        consumers.add(consumer)
        return consumer
    }

    fun removeAllConsumers() = consumers.clear()

    override fun onInterceptTouchEvent(ev: MotionEvent) = track(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        return consumers.isNotEmpty()
    }

    private fun track(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        val dy = ev.y - downY
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y; active = null }
            MotionEvent.ACTION_MOVE -> {
                if (active == null && max(abs(dx), abs(dy)) > slop) {
                    direction = if (abs(dx) > abs(dy)) (if (dx > 0) SwipeConsumer.DIRECTION_LEFT else SwipeConsumer.DIRECTION_RIGHT)
                        else (if (dy > 0) SwipeConsumer.DIRECTION_TOP else SwipeConsumer.DIRECTION_BOTTOM)
                    val scrolls = (0 until childCount).any { canScroll(getChildAt(it), downX, downY) }
                    active = if (scrolls) null else consumers.firstOrNull { it.accepts(direction) }
                    if (active != null) parent?.requestDisallowInterceptTouchEvent(true)
                }
                active?.onDrag(direction, if (direction <= SwipeConsumer.DIRECTION_RIGHT) dx else dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { active?.onRelease(direction); active = null }
        }
        return active != null
    }

    /** Whether v (at x, y in its parent's coordinates) or a child of it under that point can scroll the way of the drag. */
    private fun canScroll(v: View, x: Float, y: Float): Boolean {
        if (!v.isShown || x < v.left || x >= v.right || y < v.top || y >= v.bottom) return false
        if (v is ViewGroup && (0 until v.childCount).any { canScroll(v.getChildAt(it), x - v.left + v.scrollX, y - v.top + v.scrollY) }) return true
        return when (direction) {
            SwipeConsumer.DIRECTION_LEFT -> v.canScrollHorizontally(-1)
            SwipeConsumer.DIRECTION_RIGHT -> v.canScrollHorizontally(1)
            SwipeConsumer.DIRECTION_TOP -> v.canScrollVertically(-1)
            else -> v.canScrollVertically(1)
        }
    }
}
