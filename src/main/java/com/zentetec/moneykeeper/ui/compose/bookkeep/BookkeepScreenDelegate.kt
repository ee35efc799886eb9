/*
 * Declares the callbacks that the bookkeeping screen hands user actions to, plus two flows the
 * screen collects: clear-focus events and requests for its current BookingModel.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import com.zentetec.moneykeeper.model.BookingModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 记账界面交互代理
 */
interface BookkeepScreenDelegate {

    /**
     * Each emission makes ClearFocusCollector clear focus; the Unit value carries nothing.
     */
    val clearFocusEvent: SharedFlow<Unit>

    /**
     * DisplayStateCallbackLambda calls each emitted callback with the screen's current
     * BookingModel.
     */
    val provideDisplayStateEventCallbackFlow: Flow<(BookingModel) -> Unit>

    /**
     * Receives the current display state from DisplayStateLambda.
     */
    fun onDisplayStateChanged(updatedBookingModel: BookingModel)

    /**
     * 主页面中金额高级区域展开/折叠事件监听
     * @param isExpanded 是否展开状态，true：展开，false：折叠
     *
     */
    fun onAdvanceViewAreaClick(isExpanded: Boolean)

    /**
     * 展示/隐藏计算器事件监听，如果[isShowing]为true，会显示计算器，否则隐藏计算器
     *
     * @param isShowing 要执行的操作是展开计算器还是隐藏计算器，true：展开，false：折叠/隐藏
     */
    fun showCalculator(isShowing: Boolean)

    /**
     * 账户点击事件监听
     */
    fun onAccountClick()

    /**
     * 分类点击事件监听
     */
    fun onCategoryClick()

    /**
     * 项目点击事件监听
     */
    fun onProjectClick()

    /**
     * 日期文本点击事件监听
     */
    fun onDateTextClick()

    /**
     * Forward and backward date steps, separate from onDateTextClick.
     */
    fun onDateForwardClick()

    fun onDateBackwardClick()

    fun onInvoiceScanIconClick()

    /**
     * Opens the map to pick the booking's location.
     */
    fun onLocationClick()

    fun onShowImageOperationMenu()

    fun onShowImageSelection()

    fun onShowOriginalImage(path: String)

    fun onAddAgainButtonClick()

    fun onAddToCommonButtonClick()

    fun onDeleteButtonClick()

    fun onSaveButtonClick()
}
