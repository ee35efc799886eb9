/*
 * Defines what every theme exposes: colour and drawable resource ids for gradients, tab bars,
 * text, cards, progress bars, the calculator, report choosers and dialogs, plus a customRule
 * object holding further values. Apart from customRule, each property is an Int id tagged
 * @get:ColorRes or @get:DrawableRes, so callers turn it into a real colour or drawable themselves,
 * as resolveTextColor does for textColor. Only tabFocusTextColor and resolveTextColor have default
 * bodies.
 */
package com.zentetec.moneykeeper.theme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zentetec.moneykeeper.helper.ResourcesHelper

interface ITheme {
    /**
     * The annotation sits on the getter, so lint warns when this id is passed where another
     * resource type is expected.
     */
    @get:ColorRes
    val gradualStart: Int

    @get:ColorRes
    val gradualEnd: Int

    @get:ColorRes
    val centralBg: Int

    @get:ColorRes
    val button: Int

    @get:ColorRes
    val tabbarBg: Int

    @get:ColorRes
    val slBottomTab: Int

    @get:ColorRes
    val hint: Int

    @get:ColorRes
    val tabTextHint: Int

    @get:ColorRes
    val textColor: Int

    @get:ColorRes
    val textColorOnColorful: Int

    @get:ColorRes
    val textBlue: Int

    @get:ColorRes
    val textRed: Int

    @get:ColorRes
    val cardBackgroundColor: Int

    @get:ColorRes
    val imageColor: Int

    @get:DrawableRes
    val homeBackground: Int

    @get:DrawableRes
    val topGradiant: Int

    @get:DrawableRes
    val bottomSheetBg: Int

    @get:DrawableRes
    val progressBarBalance: Int

    @get:DrawableRes
    val progressBarExpense: Int

    @get:DrawableRes
    val progressBarIncome: Int

    @get:DrawableRes
    val progressbar: Int

    /**
     * This is a colour id, while the three calculator members after it are drawable ids.
     */
    @get:ColorRes
    val calculatorBg: Int

    @get:DrawableRes
    val calculatorNum: Int

    @get:DrawableRes
    val calculatorOk: Int

    @get:DrawableRes
    val calculatorSign: Int

    @get:ColorRes
    val radioColor: Int

    @get:DrawableRes
    val reportChoose: Int

    @get:DrawableRes
    val reportChooseDisabled: Int

    @get:DrawableRes
    val cornerButton: Int

    @get:DrawableRes
    val dialogBackGround: Int

    @get:DrawableRes
    val dialogForDoubleCorner: Int

    @get:DrawableRes
    val dialogForRightCorner: Int

    @get:DrawableRes
    val dialogForLeftCorner: Int

    @get:ColorRes
    val dialogPickerColor: Int

    @get:DrawableRes
    val loginTitle: Int


    @get:ColorRes
    val frontViewBg: Int

    @get:ColorRes
    val informationBg: Int

    @get:ColorRes
    val borderColor: Int


    val customRule: ICustomRule

    /** Text colour of a focused tab, as the tabs use on the theme's colourful bars. */
    @get:ColorRes
    val tabFocusTextColor: Int
        get() = textColorOnColorful

    /**
     * The colour is looked up on each call with the given context; nothing is stored here.
     */
    fun resolveTextColor(context: Context): Int = ResourcesHelper.getColor(context, textColor)
}
