/*
 * Parcelable flag model whose isRec value can change after creation.
 */
package com.zentetec.moneykeeper.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class RegularModel(
    var isRec: Boolean
) : Parcelable
