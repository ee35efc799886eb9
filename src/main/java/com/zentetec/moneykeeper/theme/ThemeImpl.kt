/*
 * Translates one ThemeEnum value into the Android resource IDs the UI uses for colors and
 * drawables. ThemeImpl implements ITheme by reading its single theme field inside property
 * getters, so each lookup is recomputed on every access and returns an Int ID that the caller
 * still has to resolve through Resources or a Context. Most properties pick one resource for each
 * constant from T_0 to T_8. Others branch only on theme.isDarkTheme, or share one resource across
 * several themes. Some getters reuse others, such as calculatorBg, frontViewBg and informationBg,
 * so changing a base mapping changes them too. The only stored state besides theme is customRule,
 * which is built from the same theme when the object is created.
 */
package com.zentetec.moneykeeper.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum

/**
 * As a data class whose only constructor property is theme, equals, hashCode and copy depend on
 * theme alone. Two instances with the same theme compare equal even though each holds its own
 * customRule, and copy(theme = ...) builds a fresh CustomRuleImpl for the new theme.
 */
data class ThemeImpl(
    val theme: ThemeEnum
) : ITheme {

    //Gradual Effect
    override val gradualStart: Int
        /**
         * The when lists all nine constants without an else, so it is exhaustive. Adding a
         * constant to ThemeEnum stops compilation here, and in every other when written the same
         * way, until a resource is mapped. The getters that end in else would instead fall back
         * silently.
         */
        @ColorRes
        get() = when (theme) {
            // Example: ThemeImpl(ThemeEnum.T_3).gradualStart returns
            // R.color.main_3_1_gradual_start. The digit after main_ follows the constant, and the
            // next digit follows the role.
            ThemeEnum.T_0 -> R.color.main_0_1_gradual_start
            ThemeEnum.T_1 -> R.color.main_1_1_gradual_start
            ThemeEnum.T_2 -> R.color.main_2_1_gradual_start
            ThemeEnum.T_3 -> R.color.main_3_1_gradual_start
            ThemeEnum.T_4 -> R.color.main_4_1_gradual_start
            ThemeEnum.T_5 -> R.color.main_5_1_gradual_start
            ThemeEnum.T_6 -> R.color.main_6_1_gradual_start
            ThemeEnum.T_7 -> R.color.main_7_1_gradual_start
            ThemeEnum.T_8 -> R.color.main_8_1_gradual_start
        }

    override val gradualEnd: Int
        /**
         * Mapped constant by constant in the same order as gradualStart, so a theme's start and
         * end colors both come from its own main_N_ entries.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.color.main_0_2_gradual_end
            ThemeEnum.T_1 -> R.color.main_1_2_gradual_end
            ThemeEnum.T_2 -> R.color.main_2_2_gradual_end
            ThemeEnum.T_3 -> R.color.main_3_2_gradual_end
            ThemeEnum.T_4 -> R.color.main_4_2_gradual_end
            ThemeEnum.T_5 -> R.color.main_5_2_gradual_end
            ThemeEnum.T_6 -> R.color.main_6_2_gradual_end
            ThemeEnum.T_7 -> R.color.main_7_2_gradual_end
            ThemeEnum.T_8 -> R.color.main_8_2_gradual_end
        }

    //Central
    override val centralBg: Int
        /**
         * Per-theme central background. informationBg returns this value only for dark themes.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.color.main_0_3_central_bg
            ThemeEnum.T_1 -> R.color.main_1_3_central_bg
            ThemeEnum.T_2 -> R.color.main_2_3_central_bg
            ThemeEnum.T_3 -> R.color.main_3_3_central_bg
            ThemeEnum.T_4 -> R.color.main_4_3_central_bg
            ThemeEnum.T_5 -> R.color.main_5_3_central_bg
            ThemeEnum.T_6 -> R.color.main_6_3_central_bg
            ThemeEnum.T_7 -> R.color.main_7_3_central_bg
            ThemeEnum.T_8 -> R.color.main_8_3_central_bg
        }

    override val button: Int
        /**
         * One button color for each constant, with no shared fallback.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.color.main_0_4_button
            ThemeEnum.T_1 -> R.color.main_1_4_button
            ThemeEnum.T_2 -> R.color.main_2_4_button
            ThemeEnum.T_3 -> R.color.main_3_4_button
            ThemeEnum.T_4 -> R.color.main_4_4_button
            ThemeEnum.T_5 -> R.color.main_5_4_button
            ThemeEnum.T_6 -> R.color.main_6_4_button
            ThemeEnum.T_7 -> R.color.main_7_4_button
            ThemeEnum.T_8 -> R.color.main_8_4_button
        }

    //Tabbar
    override val tabbarBg: Int
        /**
         * calculatorBg returns this value unchanged, so editing a branch here recolors both the
         * tab bar and the calculator background.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.color.main_0_5_tabbar_bg
            ThemeEnum.T_1 -> R.color.main_1_5_tabbar_bg
            ThemeEnum.T_2 -> R.color.main_2_5_tabbar_bg
            ThemeEnum.T_3 -> R.color.main_3_5_tabbar_bg
            ThemeEnum.T_4 -> R.color.main_4_5_tabbar_bg
            ThemeEnum.T_5 -> R.color.main_5_5_tabbar_bg
            ThemeEnum.T_6 -> R.color.main_6_5_tabbar_bg
            ThemeEnum.T_7 -> R.color.main_7_5_tabbar_bg
            ThemeEnum.T_8 -> R.color.main_8_5_tabbar_bg
        }

    override val tabTextHint: Int
        /**
         * Only T_0 and T_2 take text_hint_dark. Every other constant, including any added later,
         * gets text_white. The choice is made by constant rather than by isDarkTheme, so it does
         * not follow a change in which themes count as dark.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0, ThemeEnum.T_2 -> R.color.text_hint_dark
            else -> R.color.text_white
        }

    //Color for Text
    override val textColorOnColorful: Int
        /**
         * There are only two outcomes: T_0 and T_2 use theme 0's button text color, and all others
         * use theme 1's. Example: for T_5 this returns main_1_6_button_text_on_colorful_bg, while
         * textColor below returns main_5_6_button_text_on_colorful_bg.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0, ThemeEnum.T_2 -> R.color.main_0_6_button_text_on_colorful_bg
            else -> R.color.main_1_6_button_text_on_colorful_bg
        }

    override val textColor: Int
        /**
         * Reads the same _6_button_text_on_colorful_bg family as textColorOnColorful, but gives
         * each constant its own entry.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.color.main_0_6_button_text_on_colorful_bg
            ThemeEnum.T_1 -> R.color.main_1_6_button_text_on_colorful_bg
            ThemeEnum.T_2 -> R.color.main_2_6_button_text_on_colorful_bg
            ThemeEnum.T_3 -> R.color.main_3_6_button_text_on_colorful_bg
            ThemeEnum.T_4 -> R.color.main_4_6_button_text_on_colorful_bg
            ThemeEnum.T_5 -> R.color.main_5_6_button_text_on_colorful_bg
            ThemeEnum.T_6 -> R.color.main_6_6_button_text_on_colorful_bg
            ThemeEnum.T_7 -> R.color.main_7_6_button_text_on_colorful_bg
            ThemeEnum.T_8 -> R.color.main_8_6_button_text_on_colorful_bg
        }

    override val textRed: Int
        /**
         * Fixed to theme 0's red for every instance. The theme field is not consulted.
         */
        @ColorRes
        get() = R.color.main_0_7_text_red

    override val textBlue: Int
        /**
         * Like textRed, this returns one blue resource whatever theme holds.
         */
        @ColorRes
        get() = R.color.main_0_8_text_blue

    //Others
    override val hint: Int
        /**
         * From here on, several getters branch only on isDarkTheme. Every dark theme shares one
         * resource and every other theme shares the second. Which constants count as dark is
         * decided by ThemeEnum, not here.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) R.color.text_hint_dark else R.color.text_hint

    override val imageColor: Int
        /**
         * Gray image tint, chosen by darkness alone.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) {
            R.color.gray_image_dark
        } else {
            R.color.gray_image_light
        }

    override val borderColor: Int
        @ColorRes
        get() = if (theme.isDarkTheme) {
            R.color.border_gray_4
        } else {
            R.color.border_gray_2
        }

    override val radioColor: Int
        /**
         * Chosen by darkness alone: the white selector goes with dark themes and the black one
         * with all others.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) {
            R.color.radio_button_selector_white
        } else {
            R.color.radio_button_selector_black
        }

    override val slBottomTab: Int
        /**
         * Exhaustive per-constant mapping, like the gradient colors, so a new ThemeEnum constant
         * needs its own sl_bottom_tab entry.
         */
        @ColorRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.color.sl_bottom_tab0
            ThemeEnum.T_1 -> R.color.sl_bottom_tab1
            ThemeEnum.T_2 -> R.color.sl_bottom_tab2
            ThemeEnum.T_3 -> R.color.sl_bottom_tab3
            ThemeEnum.T_4 -> R.color.sl_bottom_tab4
            ThemeEnum.T_5 -> R.color.sl_bottom_tab5
            ThemeEnum.T_6 -> R.color.sl_bottom_tab6
            ThemeEnum.T_7 -> R.color.sl_bottom_tab7
            ThemeEnum.T_8 -> R.color.sl_bottom_tab8
        }

    @DrawableRes
    private fun deprecatedBottomSheetBg(): Int {
        return when (theme) {
            ThemeEnum.T_0 -> R.drawable.shape_sheet_dialog_0
            ThemeEnum.T_1 -> R.drawable.shape_sheet_dialog_1
            ThemeEnum.T_2 -> R.drawable.shape_sheet_dialog_2
            ThemeEnum.T_3 -> R.drawable.shape_sheet_dialog_3
            ThemeEnum.T_4 -> R.drawable.shape_sheet_dialog_4
            ThemeEnum.T_5 -> R.drawable.shape_sheet_dialog_5
            ThemeEnum.T_6 -> R.drawable.shape_sheet_dialog_6
            ThemeEnum.T_7 -> R.drawable.shape_sheet_dialog_7
            ThemeEnum.T_8 -> R.drawable.shape_sheet_dialog_8
        }
    }

    //Drawable

    override val bottomSheetBg: Int
        /**
         * Only T_1 gets its own sheet drawable. T_0, T_2 and every other constant resolve to
         * shape_sheet_dialog_0, so T_6, for example, uses shape_sheet_dialog_0 rather than
         * shape_sheet_dialog_6.
         */
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_1 -> R.drawable.shape_sheet_dialog_1
            ThemeEnum.T_0, ThemeEnum.T_2 -> R.drawable.shape_sheet_dialog_0
            else -> R.drawable.shape_sheet_dialog_0
        }

    override val calculatorBg: Int
        /**
         * Delegates to tabbarBg, so this is a color resource, unlike the calculator drawables that
         * follow. For T_2 it yields R.color.main_2_5_tabbar_bg.
         */
        @ColorRes
        get() = tabbarBg

    override val calculatorNum: Int
        /**
         * The number, ok and sign calculator drawables are each mapped per constant with matching
         * numeric suffixes. They have to be extended together when a theme is added, or the
         * exhaustive when stops the build.
         */
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.round_cal_0
            ThemeEnum.T_1 -> R.drawable.round_cal_1
            ThemeEnum.T_2 -> R.drawable.round_cal_2
            ThemeEnum.T_3 -> R.drawable.round_cal_3
            ThemeEnum.T_4 -> R.drawable.round_cal_4
            ThemeEnum.T_5 -> R.drawable.round_cal_5
            ThemeEnum.T_6 -> R.drawable.round_cal_6
            ThemeEnum.T_7 -> R.drawable.round_cal_7
            ThemeEnum.T_8 -> R.drawable.round_cal_8
        }

    override val calculatorOk: Int
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.round_cal_ok_0
            ThemeEnum.T_1 -> R.drawable.round_cal_ok_1
            ThemeEnum.T_2 -> R.drawable.round_cal_ok_2
            ThemeEnum.T_3 -> R.drawable.round_cal_ok_3
            ThemeEnum.T_4 -> R.drawable.round_cal_ok_4
            ThemeEnum.T_5 -> R.drawable.round_cal_ok_5
            ThemeEnum.T_6 -> R.drawable.round_cal_ok_6
            ThemeEnum.T_7 -> R.drawable.round_cal_ok_7
            ThemeEnum.T_8 -> R.drawable.round_cal_ok_8
        }

    override val calculatorSign: Int
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.round_cal_sign_0
            ThemeEnum.T_1 -> R.drawable.round_cal_sign_1
            ThemeEnum.T_2 -> R.drawable.round_cal_sign_2
            ThemeEnum.T_3 -> R.drawable.round_cal_sign_3
            ThemeEnum.T_4 -> R.drawable.round_cal_sign_4
            ThemeEnum.T_5 -> R.drawable.round_cal_sign_5
            ThemeEnum.T_6 -> R.drawable.round_cal_sign_6
            ThemeEnum.T_7 -> R.drawable.round_cal_sign_7
            ThemeEnum.T_8 -> R.drawable.round_cal_sign_8
        }

    override val homeBackground: Int
        /**
         * Per-constant drawable. The trailing digit in the resource name matches the ThemeEnum
         * constant, as in the other exhaustive mappings.
         */
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.shape_bottom_rounded_corner_main0
            ThemeEnum.T_1 -> R.drawable.shape_bottom_rounded_corner_main1
            ThemeEnum.T_2 -> R.drawable.shape_bottom_rounded_corner_main2
            ThemeEnum.T_3 -> R.drawable.shape_bottom_rounded_corner_main3
            ThemeEnum.T_4 -> R.drawable.shape_bottom_rounded_corner_main4
            ThemeEnum.T_5 -> R.drawable.shape_bottom_rounded_corner_main5
            ThemeEnum.T_6 -> R.drawable.shape_bottom_rounded_corner_main6
            ThemeEnum.T_7 -> R.drawable.shape_bottom_rounded_corner_main7
            ThemeEnum.T_8 -> R.drawable.shape_bottom_rounded_corner_main8
        }

    override val dialogForLeftCorner: Int
        /**
         * The left-corner shape depends only on darkness. The right-corner and double-corner
         * shapes below have one drawable per constant.
         */
        @DrawableRes
        get() = if (theme.isDarkTheme) {
            R.drawable.rec_bottom_left_rounded_corners_fill_gray_15_dark
        } else {
            R.drawable.rec_bottom_left_rounded_corners_fill_gray_15
        }

    override val dialogForRightCorner: Int
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_0
            ThemeEnum.T_1 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_1
            ThemeEnum.T_2 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_2
            ThemeEnum.T_3 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_3
            ThemeEnum.T_4 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_4
            ThemeEnum.T_5 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_5
            ThemeEnum.T_6 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_6
            ThemeEnum.T_7 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_7
            ThemeEnum.T_8 -> R.drawable.rec_bottom_right_rounded_corners_fill_main_8
        }

    override val dialogForDoubleCorner: Int
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.rec_bottom_rounded_corners_fill_main_0
            ThemeEnum.T_1 -> R.drawable.rec_bottom_rounded_corners_fill_main_1
            ThemeEnum.T_2 -> R.drawable.rec_bottom_rounded_corners_fill_main_2
            ThemeEnum.T_3 -> R.drawable.rec_bottom_rounded_corners_fill_main_3
            ThemeEnum.T_4 -> R.drawable.rec_bottom_rounded_corners_fill_main_4
            ThemeEnum.T_5 -> R.drawable.rec_bottom_rounded_corners_fill_main_5
            ThemeEnum.T_6 -> R.drawable.rec_bottom_rounded_corners_fill_main_6
            ThemeEnum.T_7 -> R.drawable.rec_bottom_rounded_corners_fill_main_7
            ThemeEnum.T_8 -> R.drawable.rec_bottom_rounded_corners_fill_main_8
        }

    override val dialogBackGround: Int
        /**
         * Darkness alone selects between two differently named drawables, so every theme that is
         * not dark shares the same dialog background.
         */
        @DrawableRes
        get() = if (theme.isDarkTheme) R.drawable.dialog_bg_1 else R.drawable.btn_rounded_corners_white_stroke_black_15

    override val dialogPickerColor: Int
        /**
         * The picker line color follows isDarkTheme: line_dark for dark themes, line_gray
         * otherwise.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) {
            R.color.line_dark
        } else {
            R.color.line_gray
        }

    override val cardBackgroundColor: Int
        /**
         * Card background uses the same dark/light split as the other shared resources, with no
         * per-theme variant.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) {
            R.color.background_dark
        } else {
            R.color.background_light
        }

    override val loginTitle: Int
        /**
         * A drawable rather than a color, still chosen only by darkness.
         */
        @DrawableRes
        get() = if (theme.isDarkTheme) {
            R.drawable.icon_login_title_dark
        } else {
            R.drawable.icon_login_title_light
        }

    override val progressbar: Int
        /**
         * This getter and the balance, income and expense getters below follow the same dark/light
         * split. All progress drawables therefore switch together when isDarkTheme changes.
         */
        @DrawableRes
        get() = if (theme.isDarkTheme) {
            R.drawable.progress_bar_dark
        } else {
            R.drawable.progress_bar_light
        }

    override val progressBarBalance: Int
        @DrawableRes
        get() = if (theme.isDarkTheme) {
            R.drawable.progress_bar_balance_dark
        } else {
            R.drawable.progress_bar_balance_light
        }

    override val progressBarIncome: Int
        @DrawableRes
        get() = if (theme.isDarkTheme) {
            R.drawable.progress_bar_income_dark
        } else {
            R.drawable.progress_bar_income_light
        }

    override val progressBarExpense: Int
        @DrawableRes
        get() = if (theme.isDarkTheme) {
            R.drawable.progress_bar_expense_dark
        } else {
            R.drawable.progress_bar_expense_light
        }

    override val frontViewBg: Int
        /**
         * Dark themes reuse their own gradualStart, while every other theme gets theme 0's central
         * background instead of its own centralBg. Example: for T_1 the result is
         * main_1_1_gradual_start if T_1 is dark, otherwise main_0_3_central_bg.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) gradualStart else R.color.main_0_3_central_bg

    //DrawableTheme
    override val topGradiant: Int
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.bg_gradient_0
            ThemeEnum.T_1 -> R.drawable.bg_gradient_1
            ThemeEnum.T_2 -> R.drawable.bg_gradient_2
            ThemeEnum.T_3 -> R.drawable.bg_gradient_3
            ThemeEnum.T_4 -> R.drawable.bg_gradient_4
            ThemeEnum.T_5 -> R.drawable.bg_gradient_5
            ThemeEnum.T_6 -> R.drawable.bg_gradient_6
            ThemeEnum.T_7 -> R.drawable.bg_gradient_7
            ThemeEnum.T_8 -> R.drawable.bg_gradient_8
        }

    override val cornerButton: Int
        /**
         * Per-constant rounded button drawable, exhaustive like the others, so each new theme
         * needs its own bg_round_button entry.
         */
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.bg_round_button_0
            ThemeEnum.T_1 -> R.drawable.bg_round_button_1
            ThemeEnum.T_2 -> R.drawable.bg_round_button_2
            ThemeEnum.T_3 -> R.drawable.bg_round_button_3
            ThemeEnum.T_4 -> R.drawable.bg_round_button_4
            ThemeEnum.T_5 -> R.drawable.bg_round_button_5
            ThemeEnum.T_6 -> R.drawable.bg_round_button_6
            ThemeEnum.T_7 -> R.drawable.bg_round_button_7
            ThemeEnum.T_8 -> R.drawable.bg_round_button_8
        }

    override val reportChoose: Int
        /**
         * Per-theme report choice drawable. Its disabled counterpart below is one drawable shared
         * by all themes.
         */
        @DrawableRes
        get() = when (theme) {
            ThemeEnum.T_0 -> R.drawable.round_report_choose_0
            ThemeEnum.T_1 -> R.drawable.round_report_choose_1
            ThemeEnum.T_2 -> R.drawable.round_report_choose_2
            ThemeEnum.T_3 -> R.drawable.round_report_choose_3
            ThemeEnum.T_4 -> R.drawable.round_report_choose_4
            ThemeEnum.T_5 -> R.drawable.round_report_choose_5
            ThemeEnum.T_6 -> R.drawable.round_report_choose_6
            ThemeEnum.T_7 -> R.drawable.round_report_choose_7
            ThemeEnum.T_8 -> R.drawable.round_report_choose_8
        }

    override val reportChooseDisabled: Int
        @DrawableRes
        get() = R.drawable.round_report_choose_no

    override val informationBg: Int
        /**
         * Same shape as frontViewBg: dark themes use their own centralBg, and every other theme
         * uses main_0_3_central_bg. The customRule that follows is different from all the getters
         * above: it is a stored value computed once in the constructor, not on each read.
         */
        @ColorRes
        get() = if (theme.isDarkTheme) centralBg else R.color.main_0_3_central_bg

    //CustomRules
    override val customRule: ICustomRule = CustomRuleImpl(theme)
}
