/*
 * Defines theme 1, the only theme in this set built on dark resources. It passes
 * ThemeManager.ThemeEnum.T_1 to Theme, then assigns ids in init. In place of the light resources
 * the other themes share, it uses text_hint_dark, background_dark, gray_image_dark, the dark
 * progress bars, the white radio selector, a black-stroked dialog background, the dark gray left
 * corner, line_dark and the dark login title.
 */
package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R

class ModeFirstTheme : Theme(
    ThemeManager.ThemeEnum.T_1
) {
    /**
     * This block runs after the Theme constructor, so it replaces any values Theme set.
     */
    init {
        gradualStart = R.color.main_1_1_gradual_start
        gradualEnd = R.color.main_1_2_gradual_end
        centralBg = R.color.main_1_3_central_bg
        button = R.color.main_1_4_button
        tabbarBg = R.color.main_1_5_tabbar_bg
        slBottomTab = R.color.sl_bottom_tab1
        hint = R.color.text_hint_dark
        textColor = R.color.main_1_6_button_text_on_colorful_bg
        // This is the same resource as textColor, so plain text and text on coloured areas share
        // one colour in this theme.
        textColorOnColorful = R.color.main_1_6_button_text_on_colorful_bg
        textBlue = R.color.main_1_8_text_blue
        textRed = R.color.main_1_7_text_red
        cardBackgroundColor = R.color.background_dark
        imageColor = R.color.gray_image_dark
        homeBackground = R.drawable.shape_bottom_rounded_corner_main1
        topGradiant = R.drawable.bg_gradient_1
        bottomSheetBg = R.drawable.shape_sheet_dialog_1
        progressBarBalance = R.drawable.progress_bar_balance_dark
        progressBarExpense = R.drawable.progress_bar_expense_dark
        progressBarIncome = R.drawable.progress_bar_income_dark
        progressbar = R.drawable.progress_bar_dark
        // The calculator background points at the gradualStart resource.
        calculatorBg = R.color.main_1_1_gradual_start
        calculatorNum = R.drawable.round_cal_1
        calculatorOk = R.drawable.round_cal_ok_1
        calculatorSign = R.drawable.round_cal_sign_1
        radioColor = R.color.radio_button_selector_white
        reportChoose = R.drawable.round_report_choose_1
        cornerButton = R.drawable.bg_round_button_1
        dialogBackGround = R.drawable.btn_rounded_corners_black_stroke_black_15
        dialogForDoubleCorner = R.drawable.rec_bottom_rounded_corners_fill_main_1
        dialogForRightCorner = R.drawable.rec_bottom_right_rounded_corners_fill_main_1
        dialogForLeftCorner = R.drawable.rec_bottom_left_rounded_corners_fill_gray_15_dark
        dialogPickerColor = R.color.line_dark
        loginTitle = R.drawable.icon_login_title_dark
    }
}
