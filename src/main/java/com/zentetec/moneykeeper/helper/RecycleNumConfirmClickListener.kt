/*
 * Confirms a multi-select number dialog. It passes the adapter's chosen integers to the callback
 * and then closes the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.adapter.DialogMutableNumAdapter
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class RecycleNumConfirmClickListener(
    private val adapter: DialogMutableNumAdapter,
    private val context: Context,
    private val emptyMessage: String,
    private val callback: (List<Int>) -> Unit,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty selection shows emptyMessage and returns, so the callback never receives an
        // empty list.
        if (adapter.choose.size == 0){
            Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show()
            return
        }
        callback(adapter.choose)
        dialog.dismiss()
    }
}
