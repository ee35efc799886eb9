// Stand-in for MPAndroidChart (com.github.mikephil.charting): animation phases (1 = fully drawn).
package com.github.mikephil.charting.animation

class ChartAnimator {
    var phaseY = 1f
}
