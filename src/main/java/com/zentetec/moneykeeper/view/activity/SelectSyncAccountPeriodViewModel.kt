/*
 * Keeps an editable draft of the sync setting (account, period, start time) apart from the stored
 * one, so the screen can change it freely and save it only on commit. The draft sits in
 * displaySettingState and is null until loadCurrentSettingForDisplay fills it; the update methods
 * then replace it with copies. The derived flows combine the draft with the visible account list
 * from the database. A one-time snapshot of the stored setting is used to restore the original
 * start time when the user goes back to the original period.
 */
package com.zentetec.moneykeeper.view.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.view.dialog.SelectAccountSyncInvoiceDialog
import com.zentetec.moneykeeper.view.dialog.SelectablePeriodItem
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SelectSyncAccountPeriodViewModel : ViewModel() {
    // 使用 lazy 延迟初始化
    private val currentSettingLazy = lazy {
        // Runs only on first access, so later saves do not change this snapshot.
        SyncAccountSetting.load()
    }

    // 当前显示给用户的设置
    private val displaySettingState = MutableStateFlow<SyncAccountSetting?>(null)
    /**
     * Drops the initial null, so collectors receive nothing until a setting has been loaded or
     * set.
     */
    private val displaySettingFlow: Flow<SyncAccountSetting> = displaySettingState.mapNotNull { it }

    /**
     * Shared by every account flow below. With SharingStarted.Lazily, the database query starts at
     * the first subscriber and then stays active for the viewModelScope, starting from an empty
     * list.
     */
    private val allAccountsFlow: Flow<List<AccountEntity>> = AppDatabase.invoke(MyApplication.context)
        .accountDao
        .getAllFlow()
        .map {
            // 过滤掉隐藏的账户
            it.filter {
                // Accounts whose sort is -1 are left out of all lists and selections.
                it.sort != -1
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val currentSettingValueSnapshot: SyncAccountSetting
        get() {
        return currentSettingLazy.value
    }

    /**
     * 保存当前显示的设置
     */
    fun commitDisplaySetting() {
        // Does nothing if no draft has been loaded or set yet.
        displaySettingState.value?.save()
    }

    val allVisibleAccountItemsFlow: Flow<List<SelectAccountSyncInvoiceDialog.AccountItem>>
        get() {
        return allAccountsFlow.map { accounts ->
            accounts.map {
                SelectAccountSyncInvoiceDialog.AccountItem(
                    it._id,
                    it.name,
                    it.pic
                )
            }
        }
    }

    val allVisibleAccountsFlow: Flow<List<AccountEntity>>
        get() {
        return allAccountsFlow
    }

    val displaySelectablePeriodItemList: List<SelectablePeriodItem>
        get() {
        // One item per SyncPeriod value, in declaration order.
        return SyncPeriod.values().toList().map {
            SelectablePeriodItem(it)
        }
    }

    /**
     * 获得当前储存的信息
     */
    fun loadCurrentSettingForDisplay(modifier: (suspend (SyncAccountSetting) -> SyncAccountSetting?)? = null) {
        // 触发 lazy 的初始化
        currentSettingValueSnapshot

        viewModelScope.launch {
            // Reads the stored setting again, separately from the lazy snapshot, so the draft
            // starts from what is saved now.
            val loadedSetting = SyncAccountSetting.load()

            val newSetting = modifier?.let {
                // If the modifier returns null, or none is given, the loaded setting is used as
                // is.
                it.invoke(loadedSetting) ?: loadedSetting
            } ?: loadedSetting

            displaySettingState.value = newSetting
        }
    }

    val displaySelectedAccountFlow: Flow<AccountEntity>
        get() {
        // transformLatest cancels the search for the previous draft when the draft changes. If the
        // selected id is hidden or missing, find gives null and nothing is emitted.
        return displaySettingFlow.transformLatest { current ->
            emitAll(allVisibleAccountsFlow.mapNotNull { accounts ->
                accounts.find {
                    it._id == current.syncAccountId
                }
            })
        }
    }

    val displaySelectedAccountItemFlow: Flow<SelectAccountSyncInvoiceDialog.AccountItem>
        get() {
        return displaySettingFlow.transformLatest { current ->
            emitAll(allVisibleAccountItemsFlow.mapNotNull { accounts ->
                accounts.find {
                    it.id == current.syncAccountId
                }
            })
        }
    }

    val displaySelectedPeriodItem: Flow<SelectablePeriodItem>
        get() {
        // A setting with a null syncPeriod emits nothing.
        return displaySettingFlow.mapNotNull { setting ->
            setting.syncPeriod?.let {
                SelectablePeriodItem(it)
            }
        }
    }

    val displaySyncSetting: SyncAccountSetting
        get() {
        // Before the draft is loaded, updates build on the stored snapshot instead.
        return displaySettingState.value ?: currentSettingValueSnapshot
    }

    val displaySyncSettingFlow: Flow<SyncAccountSetting>
        get() {
        return displaySettingFlow
    }

    // 更新界面显示的设置
    fun updateDisplay(syncAccountSetting: SyncAccountSetting) {
        displaySettingState.value = syncAccountSetting
    }

    fun updateSelectedAccount(accountItem: SelectAccountSyncInvoiceDialog.AccountItem) {
        val setting = displaySyncSetting
        // Only the account id changes; the period and start time are kept.
        updateDisplay(setting.copy(syncAccountId = accountItem.id))
    }

    fun updateSelectedPeriod(syncPeriod: SyncPeriod, recalculateStartTime: Boolean) {
        // 根据选择的同步周期更新同步开始时间
        val setting = if (recalculateStartTime) {
            // 如果当前选择的同步周期不是未知, 则更新同步开始时间
            if (syncPeriod !is SyncPeriod.Unknown) {
                // Example: OneWeek chosen at 10:00 on a Monday gives the epoch seconds of 10:00 on
                // the Monday one week before, in the system zone.
                val newStartTimeInSecond = when (syncPeriod) {
                    SyncPeriod.FromNow -> {
                        ZonedDateTime.now()
                    }

                    SyncPeriod.OneWeek -> {
                        ZonedDateTime.now().minusWeeks(1)
                    }

                    SyncPeriod.OneMonth -> {
                        ZonedDateTime.now().minusMonths(1)
                    }

                    SyncPeriod.ThreeMonth -> {
                        ZonedDateTime.now().minusMonths(3)
                    }

                    SyncPeriod.HalfYear -> {
                        ZonedDateTime.now().minusMonths(6)
                    }

                    is SyncPeriod.Unknown -> return
                }.toEpochSecond()

                displaySyncSetting.copy(
                    startTimeStampInSecond = newStartTimeInSecond,
                    syncPeriod = syncPeriod
                )
            } else { // 如果同步周期是 Unknown, 则不重新计算时间
                // The restore is based on the snapshot taken at first access, not on the current
                // draft.
                if (syncPeriod == currentSettingValueSnapshot.syncPeriod) { // 如果同步周期是原本的设置, 则将时间恢复至原始设置
                    displaySyncSetting.copy(
                        startTimeStampInSecond = currentSettingValueSnapshot.startTimeStampInSecond,
                        syncPeriod = syncPeriod
                    )
                } else { // 如果不是原本的设置, 则只设置同步周期
                    displaySyncSetting.copy(
                        syncPeriod = syncPeriod
                    )
                }
            }
        } else {
            // Without recalculation, the same rule as for Unknown applies: restore the stored
            // start time only if the period matches the stored one.
            if (syncPeriod == currentSettingValueSnapshot.syncPeriod) { // 如果同步周期是原本的设置, 则将时间恢复至原始设置
                displaySyncSetting.copy(
                    startTimeStampInSecond = currentSettingValueSnapshot.startTimeStampInSecond,
                    syncPeriod = syncPeriod
                )
            } else { // 如果不是原本的设置, 则只设置同步周期
                displaySyncSetting.copy(
                    syncPeriod = syncPeriod
                )
            }
        }
        // Only the draft changes; the stored setting is updated only by commitDisplaySetting.
        updateDisplay(setting)
    }
}
