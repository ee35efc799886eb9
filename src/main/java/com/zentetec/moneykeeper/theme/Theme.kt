/*
 * Holds the color and drawable resource IDs that a theme exposes through ITheme, with defaults
 * drawn mostly from the main_0 set. Subclasses overwrite the mutable properties from their init
 * blocks, which run after these initializers. The read-only getters work out further IDs on every
 * call from themeEnum. frontViewBg and informationBg also read the current gradualStart and
 * centralBg, so they reflect whatever a subclass assigned.
 */
package com.zentetec.moneykeeper.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum

/**
 * 主題的顏色與圖片資源，預設值由子類別覆寫
 */
abstract class Theme(val themeEnum: ThemeEnum): ITheme {
    /**
     * Created once per instance during construction, before any subclass init block runs; it
     * receives only themeEnum, not the resource values.
     */
    override val customRule: ICustomRule = CustomRuleImpl(themeEnum)

    /**
     * Unless a subclass assigns a property, it keeps the default given in this block.
     */
    @ColorRes
    override var gradualStart = R.color.main_0_1_gradual_start
    @ColorRes
    override var gradualEnd = R.color.main_0_2_gradual_end
    @ColorRes
    override var centralBg = R.color.main_0_3_central_bg
    @ColorRes
    override var button = R.color.main_0_4_button
    @ColorRes
    override var tabbarBg = R.color.main_0_5_tabbar_bg
    @ColorRes
    override var slBottomTab = R.color.sl_bottom_tab0
    @ColorRes
    override var hint = R.color.text_hint
    @ColorRes
    override var textColor = R.color.main_0_6_button_text_on_colorful_bg
    @ColorRes
    override var textColorOnColorful = R.color.main_0_6_button_text_on_colorful_bg
    @ColorRes
    override var textBlue = R.color.main_0_8_text_blue
    @ColorRes
    override var textRed = R.color.main_0_7_text_red
    @ColorRes
    override var cardBackgroundColor = R.color.background_light
    @ColorRes
    override var imageColor = R.color.gray_image_light

    @DrawableRes
    override var homeBackground = R.drawable.shape_bottom_rounded_corner_main0
    @DrawableRes
    override var topGradiant = R.drawable.bg_gradient_0
    @DrawableRes
    override var bottomSheetBg = R.drawable.shape_sheet_dialog_0
    @DrawableRes
    override var progressBarBalance = R.drawable.progress_bar_balance_light
    @DrawableRes
    override var progressBarExpense = R.drawable.progress_bar_expense_light
    @DrawableRes
    override var progressBarIncome = R.drawable.progress_bar_income_light
    @DrawableRes
    override var progressbar = R.drawable.progress_bar_light
    /**
     * This default comes from the main_1 set rather than main_0; ModeZeroTheme overwrites it with
     * main_0_5_tabbar_bg.
     */
    @ColorRes
    override var calculatorBg = R.color.main_1_1_gradual_start
    @DrawableRes
    override var calculatorNum = R.drawable.round_cal_0
    @DrawableRes
    override var calculatorOk = R.drawable.round_cal_ok_0
    @DrawableRes
    override var calculatorSign = R.drawable.round_cal_sign_0
    @ColorRes
    override var radioColor = R.color.radio_button_selector_black
    @DrawableRes
    override var reportChoose = R.drawable.round_report_choose_0
    @DrawableRes
    override var cornerButton = R.drawable.bg_round_button_0
    @DrawableRes
    override var dialogBackGround = R.drawable.btn_rounded_corners_white_stroke_black_15
    @DrawableRes
    override var dialogForDoubleCorner = R.drawable.rec_bottom_rounded_corners_fill_main_0
    @DrawableRes
    override var dialogForRightCorner = R.drawable.rec_bottom_right_rounded_corners_fill_main_0
    @DrawableRes
    override var dialogForLeftCorner = R.drawable.rec_bottom_left_rounded_corners_fill_gray_15
    @ColorRes
    override var dialogPickerColor = R.color.line_gray
    @DrawableRes
    override var loginTitle = R.drawable.icon_login_title_light

    /**
     * 根據當前主題設定相對應邊框顏色
     */
    @get:ColorRes
    override val borderColor: Int get() {
        // Dark themes get border_gray_4 and all others border_gray_2; the choice depends only on
        // themeEnum.
        return if(themeEnum.isDarkTheme) {
            R.color.border_gray_4
        } else {
            R.color.border_gray_2
        }
    }

    /**
     * 根據當前主題設定相對應前景背景顏色
     */
    @get:ColorRes
    override val frontViewBg: Int get() {
        // A dark theme reuses its own gradualStart, read at call time, while every light theme
        // shares main_0_3_central_bg whatever its subclass assigned.
        return if(themeEnum.isDarkTheme) {
            this.gradualStart
        } else {
            R.color.main_0_3_central_bg
        }
    }

    /**
     * 根據當前主題設定資訊背景顏色
     */
    @get:ColorRes
    override val informationBg: Int get() {
        // Follows the same pattern as frontViewBg but is keyed to centralBg: a dark theme returns
        // its own centralBg, and a light theme returns the shared main_0_3_central_bg.
        return if(themeEnum.isDarkTheme) {
            this.centralBg
        } else {
            R.color.main_0_3_central_bg
        }
    }

    /**
     * 報表篩選 停用狀態的圖
     */
    @get:DrawableRes
    override val reportChooseDisabled: Int get() {
        // Returns one drawable for every theme and never reads themeEnum.
        return R.drawable.round_report_choose_no
    }

    /**
     * Tab 提示文字顏色，隨主題而改變
     */
    @get:ColorRes
    override val tabTextHint: Int get() {
        // The when is used as an expression with no else branch, so it must cover every ThemeEnum
        // entry; adding an entry stops compilation until that entry is placed in a branch.
        return when(themeEnum) {
            ThemeEnum.T_0, ThemeEnum.T_2 -> {
                R.color.text_hint_dark
            }
            // All remaining entries use white hint text; only T_0 and T_2 get text_hint_dark.
            ThemeEnum.T_1, ThemeEnum.T_3, ThemeEnum.T_4, ThemeEnum.T_5, ThemeEnum.T_6, ThemeEnum.T_7, ThemeEnum.T_8 -> {
                R.color.text_white
            }
        }
    }
}
