// Stand-in for SmartSwipe (com.billy.android.swipe): moves the wrapped content with the drag, up to a quarter of its size, and lets it spring back.
package com.billy.android.swipe.consumer

import com.billy.android.swipe.SwipeConsumer
import kotlin.math.abs

class SpaceConsumer : SwipeConsumer() {
    private fun horizontal(direction: Int) = direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT
    private fun maxDistance(direction: Int) = maxOf(1f, (if (horizontal(direction)) wrapper.width else wrapper.height) / 4f)

    override fun onDrag(direction: Int, distance: Float) {
        val content = wrapper.getChildAt(0) ?: return
        val max = maxDistance(direction)
        // The content stays on the side the drag started towards.
        val d = if (direction == DIRECTION_LEFT || direction == DIRECTION_TOP) distance.coerceIn(0f, max) else distance.coerceIn(-max, 0f)
        if (horizontal(direction)) content.translationX = d else content.translationY = d
        notifyProcess(direction, false, abs(d) / max)
    }

    override fun onRelease(direction: Int) {
        val content = wrapper.getChildAt(0) ?: return
        val max = maxDistance(direction)
        content.animate().translationX(0f).translationY(0f).setUpdateListener {
            notifyProcess(direction, true, abs(if (horizontal(direction)) content.translationX else content.translationY) / max)
        }.start()
    }
}
