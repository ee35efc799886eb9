/*
 * Opens the project icon chooser. On a selection it stores the icon name in the shared iconRef and
 * shows the matching drawable in the dialog, so the save listener later picks up that same name.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import com.zentetec.moneykeeper.databinding.DialogProjectBinding
import kotlin.jvm.internal.Ref

class ProjectIconClickListener(
    private val context: Context,
    private val iconRef: Ref.ObjectRef<String>,
    private val binding: DialogProjectBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogHelper.showChooseIconDialog(context, EnumHelper.IconType.PROJECT) {
            iconRef.element = it
            binding.ivIcon.setImageDrawable(ResourcesHelper.getDrawableByName(context, it))
        }
    }
}
