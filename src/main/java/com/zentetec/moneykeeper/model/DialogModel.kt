/*
 * Parcelable holder of a name, id, picture string and adjustable money amount.
 */
package com.zentetec.moneykeeper.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogModel(val name: String, val id: Int, val pic: String, var money: Double = 0.0) : Parcelable
