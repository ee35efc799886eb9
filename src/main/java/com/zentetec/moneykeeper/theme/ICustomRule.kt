/*
 * Declares the extra theme values an ITheme hands out through customRule. These cover empty-data
 * and search states, category text and backgrounds, the login prompt and the add-account mask.
 * Most members are annotated resource ids that callers must resolve. The three methods instead
 * build Drawable objects from a Context.
 */
package com.zentetec.moneykeeper.theme

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface ICustomRule {
    fun getNoDataCombinedDrawable(context: Context): Drawable
    fun getSearchTipDrawable(context: Context): Drawable
    fun getNoSearchResultDrawable(context: Context): Drawable

    @get:ColorRes
    val customSearchTextColor: Int

    @get:ColorRes
    val customLayerNoDataMainColor: Int

    @get:ColorRes
    val customLayerNoDataDotColor: Int

    /**
     * This is a raw value rather than a resource id, so unlike its neighbours it needs no
     * resolving.
     */
    val customLayerNoDataDotOpacity: Float

    @get:ColorRes
    val categoryTextColor: Int
    @get:ColorRes
    val liabilityOrExpenseTextColor: Int
    @get:ColorRes
    val assetOrIncomeTextColor: Int

    @get:DrawableRes
    val categoryViewBackgroundDrawableRes: Int
    @get:DrawableRes
    val categoryDownIconDrawable: Int


    // --------------------- 登录提示浮层专用 ---------------------
    @get:DrawableRes
    val loginPromptAppIconWithTextDrawableRes: Int

    @get:ColorRes
    val loginPromptDismissButtonBackgroundColor: Int
    @get:ColorRes
    val loginPromptDismissButtonTextColor: Int
    // --------------------- 添加账户专用 ---------------------
    @get:ColorRes
    val addAccountMaskBackgroundColor: Int
    @get:ColorRes
    val addAccountTextColor: Int
    // --------------------- 添加账户专用 ---------------------
}
