package com.zentetec.moneykeeper.ui.compose

import androidx.annotation.LayoutRes

/**
 * 标记该 Compose 函数所替换的 XML 布局
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class ReplacingXML(@LayoutRes val id: Int)
