/*
 * Maps a ThemeEnum value to resource IDs and tinted drawables for one visual theme. Simple
 * properties pick one of two resources from isDarkTheme, while the rest use when expressions over
 * T_0 to T_8 with no else branch, so a new constant will not compile until each is extended. The
 * three drawable builders load a layer-list, mutate it so tinting stays off other users of that
 * resource, then recolor named layers using customLayerNoDataMainColor, customLayerNoDataDotColor
 * and customLayerNoDataDotOpacity. Every getter recomputes on each read and nothing is cached.
 */
package com.zentetec.moneykeeper.theme

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.theme.ThemeManager.ThemeEnum

/**
 * As a data class, two instances with the same theme are equal, and every result here depends only
 * on that theme.
 */
data class CustomRuleImpl(val theme: ThemeEnum) : ICustomRule {

    /**
     * Light or dark variant chosen by theme.isDarkTheme; the next six properties follow the same
     * two-way pattern.
     */
    override val categoryViewBackgroundDrawableRes: Int get() {
        return if (theme.isDarkTheme) R.drawable.round_fill_dark_bg else R.drawable.round_fill_white_stroke_gray_10
    }

    override val categoryDownIconDrawable: Int get() {
        return if (theme.isDarkTheme) R.drawable.icon_down_white else R.drawable.icon_down_black
    }

    override val categoryTextColor: Int get() {
        return if (theme.isDarkTheme) R.color.text_white else R.color.text_black
    }

    override val addAccountMaskBackgroundColor: Int get() {
        return if (theme.isDarkTheme) R.color.Theme_Opacity_50_DarkBlue_Black_3 else R.color.Theme_Opacity_50_White
    }

    override val loginPromptAppIconWithTextDrawableRes: Int get() {
        return if (theme.isDarkTheme) R.drawable.icon_moneykeepr_with_text_1 else R.drawable.icon_moneykeepr_with_text_0
    }

    override val loginPromptDismissButtonBackgroundColor: Int get() {
        return if (theme.isDarkTheme) R.color.main_dark_bg_0 else R.color.design_system_gray_custom_1
    }

    override val loginPromptDismissButtonTextColor: Int get() {
        return if (theme.isDarkTheme) R.color.design_system_gray_custom_3 else R.color.design_system_gray_custom_4
    }

    /**
     * T_0, T_5 and T_8 use their tab-bar background colors here, while the other themes use their
     * button colors.
     */
    override val addAccountTextColor: Int get() {
        return when (theme) {
            ThemeEnum.T_0 -> R.color.main_0_5_tabbar_bg

            ThemeEnum.T_1 -> R.color.main_1_4_button

            ThemeEnum.T_2 -> R.color.main_2_4_button

            ThemeEnum.T_3 -> R.color.main_3_4_button

            ThemeEnum.T_4 -> R.color.main_4_4_button

            ThemeEnum.T_5 -> R.color.main_5_5_tabbar_bg

            ThemeEnum.T_6 -> R.color.main_6_4_button

            ThemeEnum.T_7 -> R.color.main_7_4_button

            ThemeEnum.T_8 -> R.color.main_8_5_tabbar_bg
        }
    }

    /**
     * The nine themes fall into three fixed groups of three, each with its own red shade;
     * assetOrIncomeTextColor uses the same grouping with blue shades.
     */
    override val liabilityOrExpenseTextColor: Int get() {
        return when (theme) {
            ThemeEnum.T_0, ThemeEnum.T_1, ThemeEnum.T_2 -> {
                R.color.design_system_red_custom_1
            }

            ThemeEnum.T_3, ThemeEnum.T_4, ThemeEnum.T_8 -> {
                R.color.design_system_red_custom_4
            }

            ThemeEnum.T_5, ThemeEnum.T_6, ThemeEnum.T_7 -> {
                R.color.design_system_red_custom_3

            }
        }
    }

    override val assetOrIncomeTextColor: Int get() {
        return when (theme) {
            ThemeEnum.T_0, ThemeEnum.T_1, ThemeEnum.T_2 -> {
                R.color.design_system_blue_custom_3
            }

            ThemeEnum.T_3, ThemeEnum.T_4, ThemeEnum.T_8 -> {
                R.color.design_system_blue_custom_11
            }

            ThemeEnum.T_5, ThemeEnum.T_6, ThemeEnum.T_7 -> {
                R.color.design_system_blue_custom_10
            }
        }
    }

    /**
     * Color for the primary layers of all three drawable builders below; it is also applied to the
     * search icon layer.
     */
    override val customLayerNoDataMainColor: Int get() {
        return when (theme) {
            ThemeEnum.T_0 -> {
                R.color.design_system_gray_custom_3
            }

            ThemeEnum.T_1 -> {
                R.color.design_system_gray_custom_1
            }

            ThemeEnum.T_2 -> {
                R.color.main_2_4_button
            }

            ThemeEnum.T_3 -> {
                R.color.main_3_5_tabbar_bg
            }

            ThemeEnum.T_4 -> {
                R.color.main_4_5_tabbar_bg
            }

            ThemeEnum.T_5 -> {
                R.color.main_5_5_tabbar_bg
            }

            ThemeEnum.T_6 -> {
                R.color.main_6_4_button
            }

            ThemeEnum.T_7 -> {
                R.color.main_7_5_tabbar_bg
            }

            ThemeEnum.T_8 -> {
                R.color.main_8_5_tabbar_bg
            }
        }
    }

    /**
     * T_0 and T_1 share one gray, while each other theme uses one of its own palette colors.
     */
    override val customLayerNoDataDotColor: Int get() {
        return when (theme) {
            ThemeEnum.T_0, ThemeEnum.T_1 -> R.color.design_system_gray_custom_1
            ThemeEnum.T_2 -> R.color.main_2_5_tabbar_bg
            ThemeEnum.T_3 -> R.color.main_3_4_button
            ThemeEnum.T_4 -> R.color.main_4_4_button
            ThemeEnum.T_5 -> R.color.main_5_4_button
            ThemeEnum.T_6 -> R.color.main_6_5_tabbar_bg
            ThemeEnum.T_7 -> R.color.main_7_4_button
            ThemeEnum.T_8 -> R.color.main_8_4_button
        }
    }

    /**
     * Fraction from 0 to 1 that the builders multiply by 255 for Drawable.alpha, e.g. 0.3f gives
     * (0.3 × 255).toInt() = 76, 0.5f gives 127 and 1f gives 255.
     */
    override val customLayerNoDataDotOpacity: Float get() {
        return when (theme) {
            ThemeEnum.T_0 -> 1f
            ThemeEnum.T_1 -> 0.3f
            ThemeEnum.T_2 -> 0.3f
            ThemeEnum.T_3 -> 0.5f
            ThemeEnum.T_4 -> 0.5f
            ThemeEnum.T_5 -> 0.5f
            ThemeEnum.T_6 -> 0.5f
            ThemeEnum.T_7 -> 0.3f
            ThemeEnum.T_8 -> 0.5f
        }
    }

    /**
     * If the resource is absent or not a LayerDrawable, the safe cast leaves layerList null, the
     * tint block is skipped and the final !! throws.
     */
    override fun getNoDataCombinedDrawable(context: Context): Drawable {
        val layerList: LayerDrawable? =
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_no_data_today_layer_combined
            )?.mutate() as? LayerDrawable
        // A layer ID not found in the list is skipped by the ?.apply, leaving that layer with its
        // original colors.
        layerList?.apply {
            layerList.findDrawableByLayerId(R.id.layer_no_data_main)?.apply {
                // SRC_ATOP paints the color only where the layer already has pixels, so its shape
                // is kept while its own colors are replaced.
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataMainColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            layerList.findDrawableByLayerId(R.id.layer_no_data_dot)?.apply {
                // Alpha takes an int from 0 to 255, derived from the theme's dot opacity.
                alpha = (customLayerNoDataDotOpacity * 255).toInt()
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataDotColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            // Asks whatever is drawing this drawable to redraw with the new tints.
            invalidateSelf()
        }
        return layerList!!
    }

    /**
     * Same loading and failure rules as getNoDataCombinedDrawable, but with four tinted layers
     * instead of two.
     */
    override fun getSearchTipDrawable(context: Context): Drawable {
        val layerList: LayerDrawable? =
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_not_search_combined
            )?.mutate() as? LayerDrawable
        layerList?.apply {
            // listOfNotNull drops layers that are absent, so the main and icon layers both get the
            // main color only when present.
            listOfNotNull(
                layerList.findDrawableByLayerId(R.id.layer_search_main),
                layerList.findDrawableByLayerId(R.id.layer_search_icon)
            ).forEach {
                it.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataMainColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            layerList.findDrawableByLayerId(R.id.layer_search_main_dot)?.apply {
                alpha = (customLayerNoDataDotOpacity * 255).toInt()
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataDotColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            layerList.findDrawableByLayerId(R.id.layer_search_icon_bg)?.apply {
                // Fixed opacity for every theme: (0.75 × 255).toInt() = 191, tinted with the dot
                // color.
                alpha = (0.75f * 255).toInt()
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataDotColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            invalidateSelf()
        }
        return layerList!!
    }

    /**
     * Same two-layer pattern as getNoDataCombinedDrawable: main layer in the main color, dot layer
     * in the dot color at the dot opacity.
     */
    override fun getNoSearchResultDrawable(context: Context): Drawable {
        val layerList: LayerDrawable? =
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_no_search_result_combined
            )?.mutate() as? LayerDrawable
        layerList?.apply {
            layerList.findDrawableByLayerId(R.id.layer_no_search_result_main)?.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataMainColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            layerList.findDrawableByLayerId(R.id.layer_no_search_result_main_dot)?.apply {
                alpha = (customLayerNoDataDotOpacity * 255).toInt()
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        customLayerNoDataDotColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            invalidateSelf()
        }
        return layerList!!
    }

    /**
     * Same color for every theme; the ColorRes annotation on the getter marks the result as a
     * color resource ID.
     */
    @get:ColorRes
    override val customSearchTextColor: Int get() = R.color.main_0_6_button_text_on_colorful_bg
}
