/*
 * A single record carrying its amount, rate, type, account, note and date; its id also becomes the
 * sealed parent's _id.
 */
package com.zentetec.moneykeeper.model

data class RecModel(
    val id: Int,
    val image: String,
    val childCategory: String,
    val accountName: String,
    val note: String,
    val amount: Double,
    val type: Int,
    val rate: Double,
    val date: Long,
    var category: String = "",
    var address: String = "",
    var isTransfer: String = ""
) : RecParentModel(id)
