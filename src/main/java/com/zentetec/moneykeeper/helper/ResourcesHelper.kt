/*
 * Loads drawables and colors from app resources, and substitutes the image_undefined placeholder
 * when a drawable cannot be found. Both drawable lookups record each result in imgMap, keyed
 * either by resource name or by the id as a string.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R

object ResourcesHelper {
    val instance: ResourcesHelper
        get() = this


    /**
     * Both drawable lookups write here, so names and id strings share one key space, and a later
     * lookup with the same key replaces the earlier entry.
     */
    var imgMap: MutableMap<String, Drawable> = mutableMapOf()
    var drawableMap: MutableMap<String, Drawable> = mutableMapOf()

    fun getColor(context: Context, id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getColorDrawable(context: Context, id: Int): Drawable {
        return ColorDrawable(ContextCompat.getColor(context, id))
    }

    // Falls back to the placeholder image when no drawable with this name exists
    fun getDrawableByName(context: Context, name: String): Drawable? {
        val resourceId = context.resources.getIdentifier(
            name, "drawable", context.packageName
        )

        val ans = if (resourceId == 0) ContextCompat.getDrawable(context, R.drawable.image_undefined)
        else ContextCompat.getDrawable(context, resourceId)

        return ans?.also {
            imgMap[name] = it
        }
    }


    fun getDrawableById(context: Context, id: Int): Drawable? {

        // An id of 0 is treated as no resource and is swapped for the placeholder.
        val ans = if (id == 0) ContextCompat.getDrawable(context, R.drawable.image_undefined)
        else ContextCompat.getDrawable(context, id)

        return ans?.also {
            imgMap[id.toString()] = it
        }
    }
}
