package com.zentetec.moneykeeper.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Every getter returns an Android resource id, not a resolved colour or drawable. Callers resolve
 * it through a Context.
 */
interface ITheme {
    @ColorRes
    fun getGradualStart(): Int

    @ColorRes
    fun getGradualEnd(): Int

    @ColorRes
    fun getCentralBg(): Int

    @ColorRes
    fun getButton(): Int

    @ColorRes
    fun getTabbarBg(): Int

    @ColorRes
    fun getSlBottomTab(): Int

    @ColorRes
    fun getHint(): Int

    @ColorRes
    fun getTabTextHint(): Int

    @ColorRes
    fun getTextColor(): Int

    @ColorRes
    fun getTextColorOnColorful(): Int

    @ColorRes
    fun getTextBlue(): Int

    @ColorRes
    fun getTextRed(): Int

    @ColorRes
    fun getCardBackgroundColor(): Int

    @ColorRes
    fun getImageColor(): Int

    @DrawableRes
    fun getHomeBackground(): Int

    @DrawableRes
    fun getTopGradiant(): Int

    @DrawableRes
    fun getBottomSheetBg(): Int

    @DrawableRes
    fun getProgressBarBalance(): Int

    @DrawableRes
    fun getProgressBarExpense(): Int

    @DrawableRes
    fun getProgressBarIncome(): Int

    @DrawableRes
    fun getProgressbar(): Int

    /**
     * Unlike the other calculator entries, this is a colour id, not a drawable id.
     */
    @ColorRes
    fun getCalculatorBg(): Int

    @DrawableRes
    fun getCalculatorNum(): Int

    @DrawableRes
    fun getCalculatorOk(): Int

    @DrawableRes
    fun getCalculatorSign(): Int

    @ColorRes
    fun getRadioColor(): Int

    @DrawableRes
    fun getReportChoose(): Int

    @DrawableRes
    fun getReportChooseDisabled(): Int

    @DrawableRes
    fun getCornerButton(): Int

    @DrawableRes
    fun getDialogBackGround(): Int

    @DrawableRes
    fun getDialogForDoubleCorner(): Int

    @DrawableRes
    fun getDialogForRightCorner(): Int

    @DrawableRes
    fun getDialogForLeftCorner(): Int

    @ColorRes
    fun getDialogPickerColor(): Int

    @DrawableRes
    fun getLoginTitle(): Int


    @ColorRes
    fun getFrontViewBg(): Int

    @ColorRes
    fun getInformationBg(): Int

    @ColorRes
    fun getBorderColor(): Int


    /**
     * Values that need a Context to build, or that are plain numbers, come from ICustomRule
     * instead of from these getters.
     */
    fun getCustomRule(): ICustomRule
}
