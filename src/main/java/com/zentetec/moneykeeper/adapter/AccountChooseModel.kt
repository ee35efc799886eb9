/*
 * Immutable data holder pairing an item label and image string with an integer id.
 */
package com.zentetec.moneykeeper.adapter

data class AccountChooseModel(
    val item: String,
    val image: String,
    val itemId: Int,
)
