/*
 * Confirms a multi-select list dialog. It hands the adapter's chosen models to the callback and
 * closes the dialog, but only when at least one item is chosen.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.adapter.DialogMutableModelAdapter
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class RecycleModelConfirmClickListener(
    private val adapter: DialogMutableModelAdapter,
    private val context: Context,
    private val emptyMessage: String,
    private val callback: (List<DialogModel>) -> Unit,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With nothing chosen, the caller's emptyMessage is shown and the dialog stays open.
        if (adapter.chooseList.size == 0){
            Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show()
            return
        }
        callback(adapter.chooseList)
        dialog.dismiss()
    }
}
