package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R

/**
 * Bound to ThemeEnum.T_2. The numeral in each main_2_* and *_2 resource name matches that entry.
 */
class ModeSecondTheme : Theme(
    ThemeManager.ThemeEnum.T_2
) {
    /**
     * Runs after Theme's constructor, so Theme's own initialisation cannot see any of these
     * values.
     */
    init {
        setGradualStart(R.color.main_2_1_gradual_start)
        setGradualEnd(R.color.main_2_2_gradual_end)
        setCentralBg(R.color.main_2_3_central_bg)
        setButton(R.color.main_2_4_button)
        setTabbarBg(R.color.main_2_5_tabbar_bg)
        setSlBottomTab(R.color.sl_bottom_tab2)
        setHint(R.color.text_hint)
        setTextColor(R.color.main_2_6_button_text_on_colorful_bg)
        // This is the only mode using main_0_6 here; the others share main_1_6.
        setTextColorOnColorful(R.color.main_0_6_button_text_on_colorful_bg)
        setTextBlue(R.color.main_2_8_text_blue)
        setTextRed(R.color.main_2_7_text_red)
        setCardBackgroundColor(R.color.background_light)
        setImageColor(R.color.gray_image_light)
        setHomeBackground(R.drawable.shape_bottom_rounded_corner_main2)
        setTopGradiant(R.drawable.bg_gradient_2)
        setBottomSheetBg(R.drawable.shape_sheet_dialog_2)
        setProgressBarBalance(R.drawable.progress_bar_balance_light)
        setProgressBarExpense(R.drawable.progress_bar_expense_light)
        setProgressBarIncome(R.drawable.progress_bar_income_light)
        setProgressbar(R.drawable.progress_bar_light)
        // Same id as the gradual start colour, so the calculator background follows any change to
        // it.
        setCalculatorBg(R.color.main_2_1_gradual_start)
        setCalculatorNum(R.drawable.round_cal_2)
        setCalculatorOk(R.drawable.round_cal_ok_2)
        setCalculatorSign(R.drawable.round_cal_sign_2)
        setRadioColor(R.color.radio_button_selector_black)
        setReportChoose(R.drawable.round_report_choose_2)
        setCornerButton(R.drawable.bg_round_button_2)
        setDialogBackGround(R.drawable.btn_rounded_corners_white_stroke_black_15)
        setDialogForDoubleCorner(R.drawable.rec_bottom_rounded_corners_fill_main_2)
        setDialogForRightCorner(R.drawable.rec_bottom_right_rounded_corners_fill_main_2)
        setDialogForLeftCorner(R.drawable.rec_bottom_left_rounded_corners_fill_gray_15)
        setDialogPickerColor(R.color.line_gray)
        setLoginTitle(R.drawable.icon_login_title_light)
    }
}
