/*
 * Confirm button for the child-category dialog: it checks the typed name, then builds an IconModel
 * from that name and the icon name held in the shared reference.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.databinding.DialogCategoryChildBinding
import com.zentetec.moneykeeper.model.IconModel
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import kotlin.jvm.internal.Ref

class ChildCategoryConfirmClickListener(
    private val binding: DialogCategoryChildBinding, private val context: Context,
    private val function: (IconModel) -> Unit, private val ref: Ref.ObjectRef<String>, private val dialog: LifeCycleDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A name that is empty or only whitespace shows a short toast, and the dialog stays open
        // with no callback.
        if (binding.etItem.text.toString().isBlank())
            Toast.makeText(context, "名稱不能為空白", Toast.LENGTH_SHORT).show()
        else {
            // ref.element is read at click time, so it holds the latest icon name written into the
            // shared reference.
            function(IconModel(binding.etItem.text.toString(), ref.element))
            dialog.dismiss()
        }
    }
}
