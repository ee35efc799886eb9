/*
 * Defines the two parcelable modes passed between sync-setting screens: a plain edit, or a bind
 * carrying a barcode.
 */
package com.zentetec.moneykeeper.view.activity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class SelectSyncSettingMode : Parcelable {
    @Keep
    @Parcelize
    object Edit : SelectSyncSettingMode()
    @Keep
    @Parcelize
    data class Bind(val barcode: String) : SelectSyncSettingMode()
}
