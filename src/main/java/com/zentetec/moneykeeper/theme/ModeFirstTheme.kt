package com.zentetec.moneykeeper.theme

import com.zentetec.moneykeeper.R

/**
 * This is the only mode here using dark variants: hint, card, image colour, progress bars,
 * dialogs, picker line and login title.
 */
class ModeFirstTheme : Theme(
    ThemeManager.ThemeEnum.T_1
) {
    init {
        setGradualStart(R.color.main_1_1_gradual_start)
        setGradualEnd(R.color.main_1_2_gradual_end)
        setCentralBg(R.color.main_1_3_central_bg)
        setButton(R.color.main_1_4_button)
        setTabbarBg(R.color.main_1_5_tabbar_bg)
        setSlBottomTab(R.color.sl_bottom_tab1)
        setHint(R.color.text_hint_dark)
        // Body text and on-colour text point to the same resource in this mode.
        setTextColor(R.color.main_1_6_button_text_on_colorful_bg)
        setTextColorOnColorful(R.color.main_1_6_button_text_on_colorful_bg)
        setTextBlue(R.color.main_1_8_text_blue)
        setTextRed(R.color.main_1_7_text_red)
        setCardBackgroundColor(R.color.background_dark)
        setImageColor(R.color.gray_image_dark)
        setHomeBackground(R.drawable.shape_bottom_rounded_corner_main1)
        setTopGradiant(R.drawable.bg_gradient_1)
        setBottomSheetBg(R.drawable.shape_sheet_dialog_1)
        setProgressBarBalance(R.drawable.progress_bar_balance_dark)
        setProgressBarExpense(R.drawable.progress_bar_expense_dark)
        setProgressBarIncome(R.drawable.progress_bar_income_dark)
        setProgressbar(R.drawable.progress_bar_dark)
        // Same id as the gradual start colour, so the calculator background follows any change to
        // it.
        setCalculatorBg(R.color.main_1_1_gradual_start)
        setCalculatorNum(R.drawable.round_cal_1)
        setCalculatorOk(R.drawable.round_cal_ok_1)
        setCalculatorSign(R.drawable.round_cal_sign_1)
        // Uses the white radio selector where every light mode uses the black one.
        setRadioColor(R.color.radio_button_selector_white)
        setReportChoose(R.drawable.round_report_choose_1)
        setCornerButton(R.drawable.bg_round_button_1)
        setDialogBackGround(R.drawable.btn_rounded_corners_black_stroke_black_15)
        setDialogForDoubleCorner(R.drawable.rec_bottom_rounded_corners_fill_main_1)
        setDialogForRightCorner(R.drawable.rec_bottom_right_rounded_corners_fill_main_1)
        setDialogForLeftCorner(R.drawable.rec_bottom_left_rounded_corners_fill_gray_15_dark)
        setDialogPickerColor(R.color.line_dark)
        setLoginTitle(R.drawable.icon_login_title_dark)
    }
}
