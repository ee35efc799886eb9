/*
 * Confirm button for a single-field name dialog: it rejects a blank name with a toast, otherwise
 * passes the text on and closes.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.databinding.DialogEditBinding
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class EditDialogConfirmClickListener(
    private val binding: DialogEditBinding, private val context: Context,
    private val function: (String) -> Unit, private val dialog: LifeCycleDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Whitespace-only input counts as blank and keeps the dialog open; accepted text is passed
        // on as typed, without trimming.
        if (binding.etName.text.toString().isNullOrBlank())
            Toast.makeText(context, "請輸入名稱", Toast.LENGTH_SHORT).show()
        else {
            function(binding.etName.text.toString())
            dialog.dismiss()
        }
    }
}
