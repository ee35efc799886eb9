// Stand-in for SmartSwipe (com.billy.android.swipe): the base of what a wrapper hands its drags to.
package com.billy.android.swipe

import com.billy.android.swipe.listener.SimpleSwipeListener

abstract class SwipeConsumer {
    lateinit var wrapper: SmartSwipeWrapper
        internal set
    private var directions = 0
    private val listeners = ArrayList<SimpleSwipeListener>()

    fun enableHorizontal(): SwipeConsumer = apply { directions = directions or DIRECTION_LEFT or DIRECTION_RIGHT }
    fun enableVertical(): SwipeConsumer = apply { directions = directions or DIRECTION_TOP or DIRECTION_BOTTOM }
    fun addListener(listener: SimpleSwipeListener): SwipeConsumer = apply { listeners.add(listener) }

    internal fun accepts(direction: Int) = directions and direction != 0

    /** Tells the listeners how far (0..1) the swipe in direction has gone; settling while it returns on its own. */
    protected fun notifyProcess(direction: Int, settling: Boolean, progress: Float) {
        listeners.toList().forEach { it.onSwipeProcess(wrapper, this, direction, settling, progress) }
    }

    /** distance: px from the touch-down point along the drag's axis. */
    internal abstract fun onDrag(direction: Int, distance: Float)
    internal abstract fun onRelease(direction: Int)

    companion object {
        const val DIRECTION_LEFT = 1
        const val DIRECTION_RIGHT = 2
        const val DIRECTION_TOP = 4
        const val DIRECTION_BOTTOM = 8
    }
}
