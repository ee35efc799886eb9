/*
 * Opens the icon chooser; when an icon is picked, its name goes into the shared reference and its
 * drawable is shown in the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import com.zentetec.moneykeeper.databinding.DialogCategoryChildBinding
import kotlin.jvm.internal.Ref

class EditCategoryIconClickListener(
    private val context: Context, private val type: Int,
    private val ref: Ref.ObjectRef<String>, private val binding: DialogCategoryChildBinding
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A type of 1 picks expense icons, and any other value, including 0, picks income icons.
        DialogHelper.showChooseIconDialog(context, if (type == 1) EnumHelper.IconType.EXPENSE else EnumHelper.IconType.INCOME) { s ->
            ref.element = s
            binding.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(context, s))
        }
    }
}
