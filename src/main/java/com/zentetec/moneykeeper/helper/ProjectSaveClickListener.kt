/*
 * Saves a project entry. It checks that the name is not blank, builds an IconModel from the typed
 * name and the icon name currently held in the shared iconRef, passes it to the callback and
 * closes the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.databinding.DialogProjectBinding
import com.zentetec.moneykeeper.model.IconModel
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import kotlin.jvm.internal.Ref

class ProjectSaveClickListener(
    private val binding: DialogProjectBinding,
    private val context: Context,
    private val callback: (IconModel) -> Unit,
    private val iconRef: Ref.ObjectRef<String>,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A blank name shows a toast and returns early, so neither the callback nor the dismiss
        // runs and the dialog stays open.
        if (binding.etItem.text.toString().isBlank()) {
            Toast.makeText(context, "名稱不能為空白", Toast.LENGTH_SHORT).show()
            return
        }
        callback(IconModel(binding.etItem.text.toString(), iconRef.element))
        dialog.dismiss()
    }
}
