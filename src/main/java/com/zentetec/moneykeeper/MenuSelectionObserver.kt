/*
 * Launches one collector in the receiver scope that dims the add button while the invoice tab is
 * selected and an invoice fetch is running. It restores full opacity otherwise, and lives as long
 * as the scope.
 */
package com.zentetec.moneykeeper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * 為了發票同步做的功能
 * 監控當前選取的頁面與發票同步狀態，
 * 在發票頁面且正在同步發票時，將新增按鈕設為半透明
 */
fun CoroutineScope.observeMenuSelection(activity: MainActivity) {
    launch {
        // Null selections are skipped. Each new item cancels the previous fetch-state subscription
        // through transformLatest, then pairs the item with every fetch value that follows.
        activity.mainViewModel.currentSelectedMenuItem
            .mapNotNull { it }
            .transformLatest { menuItem ->
                emitAll(
                    activity.govSyncViewModel.isFetchInvoiceFlow().map { isFetch ->
                        Pair(menuItem, isFetch) // 融合 menuItem 和 isFetch
                    }
                )
            }
            .collect { (item, isFetch) ->
                if (item.itemId == R.id.nav_invoice && isFetch) {
                    activity.mainBinding.btnAdd.alpha = 0.75f
                } else {
                    activity.mainBinding.btnAdd.alpha = 1.0f
                }
            }
    }
}
