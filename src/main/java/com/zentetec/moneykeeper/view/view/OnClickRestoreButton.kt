/*
 * Callback a restore button uses to report its clicked view.
 */
package com.zentetec.moneykeeper.view.view

import android.view.View

interface OnClickRestoreButton {
    fun onClick(view: View)
}
