/*
 * Configures theme T_0, whose values match Theme's built-in defaults almost exactly. Its init
 * block assigns every mutable property that Theme declares. All but calculatorBg receive the same
 * resource ID the base class already gives them, so the block mostly restates those values inside
 * this class.
 */
package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum

class ModeZeroTheme: Theme(ThemeEnum.T_0) {
    /**
     * Executes after Theme's initializers have run, so these assignments are the values a
     * ModeZeroTheme instance ends up holding.
     */
    init {
        gradualStart = R.color.main_0_1_gradual_start
        gradualEnd = R.color.main_0_2_gradual_end
        centralBg = R.color.main_0_3_central_bg
        button = R.color.main_0_4_button
        tabbarBg = R.color.main_0_5_tabbar_bg
        slBottomTab = R.color.sl_bottom_tab0
        hint = R.color.text_hint
        textColor = R.color.main_0_6_button_text_on_colorful_bg
        textColorOnColorful = R.color.main_0_6_button_text_on_colorful_bg
        textBlue = R.color.main_0_8_text_blue
        textRed = R.color.main_0_7_text_red
        cardBackgroundColor = R.color.background_light
        imageColor = R.color.gray_image_light
        homeBackground = R.drawable.shape_bottom_rounded_corner_main0
        topGradiant = R.drawable.bg_gradient_0
        bottomSheetBg = R.drawable.shape_sheet_dialog_0
        progressBarBalance = R.drawable.progress_bar_balance_light
        progressBarExpense = R.drawable.progress_bar_expense_light
        progressBarIncome = R.drawable.progress_bar_income_light
        progressbar = R.drawable.progress_bar_light
        // This is the one value that differs from Theme's default: the base class uses
        // main_1_1_gradual_start, while T_0 uses its own tab bar color, the same resource as
        // tabbarBg.
        calculatorBg = R.color.main_0_5_tabbar_bg
        calculatorNum = R.drawable.round_cal_0
        calculatorOk = R.drawable.round_cal_ok_0
        calculatorSign = R.drawable.round_cal_sign_0
        radioColor = R.color.radio_button_selector_black
        reportChoose = R.drawable.round_report_choose_0
        cornerButton = R.drawable.bg_round_button_0
        dialogBackGround = R.drawable.btn_rounded_corners_white_stroke_black_15
        dialogForDoubleCorner = R.drawable.rec_bottom_rounded_corners_fill_main_0
        dialogForRightCorner = R.drawable.rec_bottom_right_rounded_corners_fill_main_0
        dialogForLeftCorner = R.drawable.rec_bottom_left_rounded_corners_fill_gray_15
        dialogPickerColor = R.color.line_gray
        loginTitle = R.drawable.icon_login_title_light
    }
}
