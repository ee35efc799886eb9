/*
 * Each time it is invoked, stores the layout's bounds in root coordinates in the shared map under
 * its key, replacing any earlier entry for that key.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal class BoundsRecorder(
    private val boundsMap: MutableMap<Int, Rect>,
    private val key: Int,
) : (LayoutCoordinates) -> Unit {
    private fun recordBounds(coordinates: LayoutCoordinates) {
        boundsMap[key] = coordinates.boundsInRoot()
    }

    override fun invoke(coordinates: LayoutCoordinates) {
        recordBounds(coordinates)
    }
}
