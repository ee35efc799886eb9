/*
 * Configures theme T_3 by overwriting, in an init block, the color and drawable resource IDs that
 * Theme otherwise fills with its defaults. Theme's getters frontViewBg and informationBg read
 * gradualStart and centralBg each time they are called, so they return the values set here rather
 * than the base defaults.
 */
package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum

class ModeThirdTheme: Theme(ThemeEnum.T_3) {
    /**
     * Runs after Theme's property initializers, so each assignment replaces the base value; any
     * property left out here keeps Theme's default.
     */
    init {
        gradualStart = R.color.main_3_1_gradual_start
        gradualEnd = R.color.main_3_2_gradual_end
        centralBg = R.color.main_3_3_central_bg
        button = R.color.main_3_4_button
        tabbarBg = R.color.main_3_5_tabbar_bg
        slBottomTab = R.color.sl_bottom_tab3
        hint = R.color.text_hint
        textColor = R.color.main_3_6_button_text_on_colorful_bg
        textColorOnColorful = R.color.main_1_6_button_text_on_colorful_bg
        textBlue = R.color.main_3_8_text_blue
        textRed = R.color.main_3_7_text_red
        cardBackgroundColor = R.color.background_light
        imageColor = R.color.gray_image_light
        homeBackground = R.drawable.shape_bottom_rounded_corner_main3
        topGradiant = R.drawable.bg_gradient_3
        bottomSheetBg = R.drawable.shape_sheet_dialog_3
        progressBarBalance = R.drawable.progress_bar_balance_light
        progressBarExpense = R.drawable.progress_bar_expense_light
        progressBarIncome = R.drawable.progress_bar_income_light
        progressbar = R.drawable.progress_bar_light
        // Uses the same color resource as gradualStart, so the calculator background matches the
        // start color of this theme's gradient.
        calculatorBg = R.color.main_3_1_gradual_start
        calculatorNum = R.drawable.round_cal_3
        calculatorOk = R.drawable.round_cal_ok_3
        calculatorSign = R.drawable.round_cal_sign_3
        radioColor = R.color.radio_button_selector_black
        reportChoose = R.drawable.round_report_choose_3
        cornerButton = R.drawable.bg_round_button_3
        dialogBackGround = R.drawable.btn_rounded_corners_white_stroke_black_15
        dialogForDoubleCorner = R.drawable.rec_bottom_rounded_corners_fill_main_3
        dialogForRightCorner = R.drawable.rec_bottom_right_rounded_corners_fill_main_3
        // The dialog background and left-corner drawables are the same resources that
        // ModeZeroTheme uses, so these dialog parts do not change with this theme.
        dialogForLeftCorner = R.drawable.rec_bottom_left_rounded_corners_fill_gray_15
        dialogPickerColor = R.color.line_gray
        loginTitle = R.drawable.icon_login_title_light
    }
}
