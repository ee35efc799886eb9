/*
 * Sealed base for record list items, each holding an integer id.
 */
package com.zentetec.moneykeeper.model

sealed class RecParentModel(val _id: Int)
