/*
 * Sets the brightness of an activity's window and later puts back a value saved earlier.
 * initDeviceDefaultBrightness must run before restoreBrightness, or restore writes -1f, which
 * Android reads as no brightness override.
 */
package com.zentetec.moneykeeper.utils

import android.app.Activity

object BrightnessUtils {
    val TAG: String = BrightnessUtils::class.java.simpleName
    /**
     * Held once for the whole object, so a value saved from one activity is also what gets
     * restored on another.
     */
    private var originalBrightness = -1f
    private fun getCurrentBrightness(activity: Activity): Float {
        return activity.window.attributes.screenBrightness
    }

    fun changeBrightness(activity: Activity, lightValue: Float) {
        val lp = activity.window.attributes
        lp.screenBrightness = lightValue
        activity.window.attributes = lp
    }

    fun initDeviceDefaultBrightness(activity: Activity) {
        originalBrightness = getCurrentBrightness(activity)
    }

    fun restoreBrightness(activity: Activity) {
        val lp = activity.window.attributes
        lp.screenBrightness = originalBrightness
        activity.window.attributes = lp
    }
}
