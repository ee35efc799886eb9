/*
 * Saves a new main category in two steps. A non-blank name is required, and then a second dialog
 * asks for the first sub-category name. Both models go to the callback together, and the main
 * dialog closes only after that.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.DialogCategoryMainBinding
import com.zentetec.moneykeeper.model.IconModel
import com.zentetec.moneykeeper.utils.LifeCycleDialog
import kotlin.jvm.internal.Ref

class MainCategorySaveClickListener(
    private val binding: DialogCategoryMainBinding,
    private val context: Context,
    private val iconRef: Ref.ObjectRef<String>,
    private val callback: (Int, IconModel, IconModel) -> Unit,
    private val categoryType: Int,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A blank or whitespace-only name shows a toast and returns, so the dialog stays open for
        // the user to correct it.
        if (binding.etItem.text.toString().isBlank()) {
            Toast.makeText(context, "名稱不能為空白", Toast.LENGTH_SHORT).show()
            return
        }
        DialogHelper.showEditDialog(context, context.getString(R.string.txt_category_child_add_book), "") {
            // callback : 會帶回確定後，新增的第一個次分類，所已上方會先把自己(大分類)資料當作參數一起丟出，等同於第一個次分類會預設跟大分類同樣圖示
            val model = IconModel(it, iconRef.element)
            // The main name is read from etItem again here, when the sub-category dialog confirms,
            // so any edit made in the meantime is the one that gets saved.
            callback(categoryType, IconModel(binding.etItem.text.toString(), iconRef.element), model)
            // Dismissing happens inside this confirm lambda, so the main dialog stays open until
            // the sub-category dialog reports a name.
            dialog.dismiss()
        }
    }
}
