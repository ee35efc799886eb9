/*
 * Defines theme 7. It passes ThemeManager.ThemeEnum.T_7 to the Theme constructor, then fills the
 * inherited colour and drawable properties with this theme's resource ids. Ids with the 7 suffix
 * are its own. The light progress bars, text_hint, line_gray and the light login title are shared
 * with other light themes.
 */
package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R

class ModeSeventhTheme : Theme(
    ThemeManager.ThemeEnum.T_7
) {
    /**
     * Kotlin runs this init after Theme's constructor, so these values replace Theme's. Properties
     * not named here keep what Theme set.
     */
    init {
        gradualStart = R.color.main_7_1_gradual_start
        gradualEnd = R.color.main_7_2_gradual_end
        centralBg = R.color.main_7_3_central_bg
        button = R.color.main_7_4_button
        tabbarBg = R.color.main_7_5_tabbar_bg
        slBottomTab = R.color.sl_bottom_tab7
        hint = R.color.text_hint
        textColor = R.color.main_7_6_button_text_on_colorful_bg
        // Text on coloured areas reuses theme 1's resource rather than a theme-7 one.
        textColorOnColorful = R.color.main_1_6_button_text_on_colorful_bg
        textBlue = R.color.main_7_8_text_blue
        textRed = R.color.main_7_7_text_red
        cardBackgroundColor = R.color.background_light
        imageColor = R.color.gray_image_light
        homeBackground = R.drawable.shape_bottom_rounded_corner_main7
        topGradiant = R.drawable.bg_gradient_7
        bottomSheetBg = R.drawable.shape_sheet_dialog_7
        progressBarBalance = R.drawable.progress_bar_balance_light
        progressBarExpense = R.drawable.progress_bar_expense_light
        progressBarIncome = R.drawable.progress_bar_income_light
        progressbar = R.drawable.progress_bar_light
        calculatorBg = R.color.main_7_1_gradual_start
        calculatorNum = R.drawable.round_cal_7
        calculatorOk = R.drawable.round_cal_ok_7
        calculatorSign = R.drawable.round_cal_sign_7
        radioColor = R.color.radio_button_selector_black
        reportChoose = R.drawable.round_report_choose_7
        cornerButton = R.drawable.bg_round_button_7
        dialogBackGround = R.drawable.btn_rounded_corners_white_stroke_black_15
        dialogForDoubleCorner = R.drawable.rec_bottom_rounded_corners_fill_main_7
        dialogForRightCorner = R.drawable.rec_bottom_right_rounded_corners_fill_main_7
        // The left-corner dialog fill is the shared gray_15 drawable. The double and right corners
        // use this theme's main_7 fill.
        dialogForLeftCorner = R.drawable.rec_bottom_left_rounded_corners_fill_gray_15
        dialogPickerColor = R.color.line_gray
        loginTitle = R.drawable.icon_login_title_light
    }
}
