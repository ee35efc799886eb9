/*
 * Lets the user pick a new icon for a main category and shows it in the dialog while the dialog is
 * still open.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import com.zentetec.moneykeeper.databinding.DialogCategoryMainBinding
import kotlin.jvm.internal.Ref

class MainCategoryIconClickListener(
    private val context: Context,
    private val categoryType: Int,
    private val iconRef: Ref.ObjectRef<String>,
    private val binding: DialogCategoryMainBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A category type of 1 opens the expense icon set, and any other value opens the income
        // set. The chosen icon name goes into the shared iconRef, which the save listener reads
        // later.
        DialogHelper.showChooseIconDialog(context, if (categoryType == 1) EnumHelper.IconType.EXPENSE else EnumHelper.IconType.INCOME) {
            iconRef.element = it
            binding.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(context, it))
        }
    }
}
