/*
 * Wraps a SyncPeriod so a dialog can show a fixed Traditional Chinese label for each period case.
 */
package com.zentetec.moneykeeper.view.dialog

import com.zentetec.moneykeeper.view.activity.SyncPeriod

data class SelectablePeriodItem(val period: SyncPeriod) {
    val displayTitle: String
        get() {
            // With no else branch, adding a SyncPeriod case stops this when from compiling until
            // it gets a title here.
            return when (period) {
                SyncPeriod.OneWeek -> "近七日"
                SyncPeriod.OneMonth -> "近一個月"
                SyncPeriod.ThreeMonth -> "近三個月"
                SyncPeriod.HalfYear -> "近六個月"
                SyncPeriod.FromNow -> "不同步歷史資料至帳本內"
                is SyncPeriod.Unknown -> "當前選項（不支援）"
            }
        }
}
