/*
 * Supplies Compose previews with the theme of every ThemeManager.ThemeEnum entry, so one preview
 * renders per theme.
 */
package com.zentetec.moneykeeper.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeManager

/**
 * Compose 预览时的主题生成器
 */
class ThemeProvider : PreviewParameterProvider<ITheme> {
    /**
     * Follows enum declaration order, so a new enum entry adds a preview variant.
     */
    override val values: Sequence<ITheme>
        get() = ThemeManager.ThemeEnum.values().map { it.theme }.asSequence()
}
