// Stand-in for MPAndroidChart (com.github.mikephil.charting): the selected value of a chart.
package com.github.mikephil.charting.highlight

/** x is the index of the selected entry in its data set, y its value. */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
