/*
 * Pairs a display name with an icon string, parcelable between components.
 */
package com.zentetec.moneykeeper.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IconModel(val name: String, val iconStr: String) : Parcelable
