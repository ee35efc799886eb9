/*
 * Exposes the account groups and the asset and liability totals for the accounts screen, following
 * whichever database is current. Each database switch restarts collection of that database's
 * account view data. Groups with no accounts are dropped, and the totals are stored under a mutex.
 * The list is then paired with the "show hidden accounts" setting, which removes hidden accounts
 * and any groups left empty. The result is offered as both a Flow and LiveData, and balance is
 * derived from the last totals seen.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.AccountHelper
import com.zentetec.moneykeeper.model.AccountTutorial
import com.zentetec.moneykeeper.model.AccountTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccountViewModel : ViewModel() {

    var liability = 0.0
    var asset = 0.0
    /**
     * Derived on each read from the last stored totals; for example, asset 500.0 and liability
     * 120.0 give 380.0.
     */
    val balance: Double
        get() = asset - liability

    /** Area highlighted by the tutorial on screen, null until set **/
    val tutorialRectMutableFlow = MutableStateFlow<Rect?>(null)

    /**
     * Makes sure the two totals are written together, so both come from the same emission.
     */
    private val updateMutex = Mutex()

    val accountModelFlow: Flow<List<AccountTypeModel>> = getAccountModelsFlow(MyApplication.context)
        .onEach {
            updateMutex.withLock {
                liability = it.totalLiability
                asset = it.totalAsset
            }
        }
        .map { it.accountList }
        .flatMapLatest { accountList ->
            shouldShowHiddenAccountSettingFlow.map { showHiddenAccount -> showHiddenAccount to accountList }
        }
        .map { (showHiddenAccount, accountList) ->
            if (showHiddenAccount) accountList
            else accountList
                .mapNotNull { typeModel ->
                    typeModel
                        .copy(list = typeModel.list.filterNot { it.isHidden })
                        .takeIf { it.list.isNotEmpty() }
                }
        }
        .flowOn(Dispatchers.Default)


    /**
     * transformLatest cancels the previous database's account flow when currentAppDatabase emits a
     * new database; null databases are skipped.
     */
    private fun getAccountModelsFlow(context: Context): Flow<AccountViewData> =
        AppDatabase.currentAppDatabase
            .filterNotNull()
            .transformLatest { emitAll(AccountHelper.getAccountViewDataFlow(it)) }
            .map { model ->
                model.copy(accountList = model.accountList.filter { it.list.isNotEmpty() })
            }
            .onEach { Log.e(TAG, "getAccountModelsFlow emit!") }
            .onEach { model ->
                if (model.accountList.size > 1) {
                    // 这时已经超出了新手引导流程，将所有新手引导的步骤 finished = true
                    AccountTutorial.values().forEach { it.save(context, true) }
                    Log.e(TAG, "getAccountModelsFlow: mark all AccountTutorial.isFinished = true")
                }
            }
            .flowOn(Dispatchers.Default)

    /**
     * Kept only so existing callers still compile; loading is driven by accountModelFlow.
     */
    @Deprecated("No-op")
    fun fetchAccountModel(context: Context) {
    }

    val accountModel: LiveData<List<AccountTypeModel>> = accountModelFlow.asLiveData()

    /**
     * A missing setting or any value other than "true" (case-insensitive) reads as false;
     * distinctUntilChanged stops repeated values from re-running the hidden-account filter.
     */
    val shouldShowHiddenAccountSettingFlow: Flow<Boolean> = AppDatabase.currentAppDatabase
        .filterNotNull()
        .map { appDataBase ->
            appDataBase.settingDao.getValueFlowBySettingKey("app_show_hidden_account")
        }
        .flatMapLatest { it }
        .map { it?.toBoolean() == true }
        .onEach { Log.d(TAG, "shouldShowHiddenAccountSettingFlow emit $it") }
        .distinctUntilChanged()

    private companion object {
        private const val TAG = "AccountViewModel"
    }

}
