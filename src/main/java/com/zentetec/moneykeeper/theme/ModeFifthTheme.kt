package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R

/**
 * Bound to ThemeEnum.T_5. The numeral in each main_5_* and *_5 resource name matches that entry.
 */
class ModeFifthTheme : Theme(
    ThemeManager.ThemeEnum.T_5
) {
    /**
     * Runs after Theme's constructor, so Theme's own initialisation cannot see any of these
     * values.
     */
    init {
        setGradualStart(R.color.main_5_1_gradual_start)
        setGradualEnd(R.color.main_5_2_gradual_end)
        setCentralBg(R.color.main_5_3_central_bg)
        setButton(R.color.main_5_4_button)
        setTabbarBg(R.color.main_5_5_tabbar_bg)
        setSlBottomTab(R.color.sl_bottom_tab5)
        setHint(R.color.text_hint)
        setTextColor(R.color.main_5_6_button_text_on_colorful_bg)
        // Borrows the main_1 on-colour text, which most modes share, so editing that resource
        // changes all of them.
        setTextColorOnColorful(R.color.main_1_6_button_text_on_colorful_bg)
        setTextBlue(R.color.main_5_8_text_blue)
        setTextRed(R.color.main_5_7_text_red)
        setCardBackgroundColor(R.color.background_light)
        setImageColor(R.color.gray_image_light)
        setHomeBackground(R.drawable.shape_bottom_rounded_corner_main5)
        setTopGradiant(R.drawable.bg_gradient_5)
        setBottomSheetBg(R.drawable.shape_sheet_dialog_5)
        setProgressBarBalance(R.drawable.progress_bar_balance_light)
        setProgressBarExpense(R.drawable.progress_bar_expense_light)
        setProgressBarIncome(R.drawable.progress_bar_income_light)
        setProgressbar(R.drawable.progress_bar_light)
        // Same id as the gradual start colour, so the calculator background follows any change to
        // it.
        setCalculatorBg(R.color.main_5_1_gradual_start)
        setCalculatorNum(R.drawable.round_cal_5)
        setCalculatorOk(R.drawable.round_cal_ok_5)
        setCalculatorSign(R.drawable.round_cal_sign_5)
        setRadioColor(R.color.radio_button_selector_black)
        setReportChoose(R.drawable.round_report_choose_5)
        setCornerButton(R.drawable.bg_round_button_5)
        setDialogBackGround(R.drawable.btn_rounded_corners_white_stroke_black_15)
        setDialogForDoubleCorner(R.drawable.rec_bottom_rounded_corners_fill_main_5)
        setDialogForRightCorner(R.drawable.rec_bottom_right_rounded_corners_fill_main_5)
        setDialogForLeftCorner(R.drawable.rec_bottom_left_rounded_corners_fill_gray_15)
        setDialogPickerColor(R.color.line_gray)
        setLoginTitle(R.drawable.icon_login_title_light)
    }
}
