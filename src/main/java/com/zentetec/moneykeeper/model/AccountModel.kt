/*
 * Holds one account's balance, income, expense, starting amount and display settings as an
 * immutable value that Android can pass between components as a Parcelable.
 */
package com.zentetec.moneykeeper.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountModel(
    val id: Int,
    val name: String,
    val rate: Double,
    val note: String,
    val money: Double,
    val incomeMoney: Double,
    val expenseMoney: Double,
    val pic: String,
    val initMoney: Double,
    val currency: String,
    val sort: Int,
    val isIncludedInAsset: Boolean
) : Parcelable {

    // A sort value of -1 marks a hidden account.
    val isHidden: Boolean
        get() = sort == -1

}
