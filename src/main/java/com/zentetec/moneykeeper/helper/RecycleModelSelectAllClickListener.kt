/*
 * Forwards a tap on the select-all control to the adapter's clickAll, leaving the dialog open.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.adapter.DialogMutableModelAdapter

class RecycleModelSelectAllClickListener(
    private val adapter: DialogMutableModelAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.clickAll()
    }
}
