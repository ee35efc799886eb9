/*
 * Tracks three account-setup tutorials, Bank, CreditCard and Securities, each with a finished flag
 * stored as a boolean in shared preferences. Reads go through isFinished or isFinishedFlow, and
 * writes go through save. The companion merges every tutorial's flag flow into one stream of
 * unfinished tutorials, and getUnfinishedTutorialModelsFlow pairs each of them with a sample
 * account-type model. A new subclass must be added to values and to each exhaustive when.
 */
package com.zentetec.moneykeeper.model

import android.content.Context
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.utils.valueFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * ordinal feeds the sample account id as -1 - ordinal, so Bank gets -1, CreditCard -2 and
 * Securities -3, all negative and distinct.
 */
sealed class AccountTutorial(
    val ordinal: Int,
) {
    companion object {
        /**
         * The getter builds new models on every access.
         */
        val tutorialAccountTypeModels
            get() = values().asList().map { it to it.tutorialAccountTypeModel }

        // Emits the unfinished tutorials again whenever any tutorial's finished flag changes.
        fun getUnfinishedTutorialFlow(context: Context): Flow<List<AccountTutorial>> {
            return channelFlow {
                val tutorials = values().asList()
                // Seeded with synchronous reads, so the first emitted list already uses stored
                // values for tutorials whose flows have not emitted yet.
                val finishedMap =
                    tutorials.associateWith { it.isFinished(context) }.toMutableMap()
                // Serializes the map update and send across the three collector coroutines, so
                // each sent list comes from one consistent map state.
                val mutex = Mutex()

                // The channel stays open while any collector is still running.
                coroutineScope {
                    tutorials
                        .map { tutorial -> tutorial.isFinishedFlow(context).map { tutorial to it } }
                        .forEach {
                            launch {
                                // A newer flag value cancels a handler for the previous value that
                                // has not finished, for example one still waiting on the mutex.
                                it.collectLatest { pair ->
                                    mutex.withLock {
                                        finishedMap[pair.first] = pair.second
                                        // If Bank is finished and the others are not, this sends
                                        // [CreditCard, Securities]. Startup emissions that repeat
                                        // the same list are dropped by distinctUntilChanged.
                                        send(tutorials.filter {
                                            !finishedMap.getOrDefault(
                                                it,
                                                false
                                            )
                                        })
                                    }
                                }
                            }
                        }
                }
            }.distinctUntilChanged()
        }

        fun getUnfinishedTutorialModelsFlow(context: Context): Flow<List<Pair<AccountTutorial, AccountTypeModel>>> {
            return getUnfinishedTutorialFlow(context)
                .map { accountTypes -> accountTypes.map { it to it.tutorialAccountTypeModel } }
        }

        fun values(): Array<AccountTutorial> = arrayOf(Bank, CreditCard, Securities)
    }

    /**
     * A tutorial that was never saved reads false and counts as unfinished.
     */
    fun isFinished(context: Context): Boolean {
        return Utils.getSharedPreferences(context)
            .getBoolean(sharedPreferencesKey, false)
    }

    fun isFinishedFlow(context: Context): Flow<Boolean> {
        return Utils.getSharedPreferences(context)
            .valueFlow { getBoolean(sharedPreferencesKey, false) }.flowOn(Dispatchers.Main.immediate)
    }

    fun save(context: Context, isFinished: Boolean) {
        with(Utils.getSharedPreferences(context).edit()) {
            putBoolean(sharedPreferencesKey, isFinished)
            // apply updates the in-memory preferences at once, so a later isFinished call sees the
            // new value while the disk write finishes in the background.
            apply()
        }
    }

    val accountType: EnumHelper.AccountType
        get() =
            when (this) {
                Bank -> EnumHelper.AccountType.BANK
                CreditCard -> EnumHelper.AccountType.CREDIT
                Securities -> EnumHelper.AccountType.SECURITIES
            }

    val sharedPreferencesKey: String
        get() =
            when (this) {
                Bank -> "tutorial_skip_add_account_bank"
                CreditCard -> "tutorial_skip_add_account_credit_card"
                Securities -> "tutorial_skip_add_account_securities"
            }

    val tutorialAccountTypeModel: AccountTypeModel
        get() =
            accountType.run {
                // The list holds one zero-money placeholder account, so the fold below yields 0.0.
                listOf(
                    AccountModel(
                        id = -1 - ordinal,
                        name = typeName,
                        rate = 1.0,
                        note = "",
                        money = 0.0,
                        incomeMoney = 0.0,
                        expenseMoney = 0.0,
                        pic = initImage,
                        initMoney = 0.0,
                        currency = "NTD",
                        // sort -1 marks the sample account hidden.
                        sort = -1,
                        isIncludedInAsset = true,
                    )
                ).let {
                    // typeNum, initImage and isAsset come from the AccountType receiver of run.
                    AccountTypeModel(
                        typeNum = typeNum,
                        money = it.fold(0.0) { total, account ->
                            total + account.money
                        },
                        sort = 0,
                        pic = initImage,
                        isAssest = isAsset,
                        list = it
                    )
                }
            }

    object Bank : AccountTutorial(0)

    object CreditCard : AccountTutorial(1)

    object Securities : AccountTutorial(2)
}
