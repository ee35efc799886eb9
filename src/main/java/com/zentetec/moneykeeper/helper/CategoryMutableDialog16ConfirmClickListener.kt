/*
 * Confirm button for a two-list category dialog that passes both adapters' chosen categories to
 * the callback and then closes the dialog.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import com.zentetec.moneykeeper.adapter.CategoryMutableAdapter
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.utils.LifeCycleDialog

class CategoryMutableDialog16ConfirmClickListener(
    private val function: (List<CategoryModel>, List<CategoryModel>) -> Unit,
    private val adapter: CategoryMutableAdapter,
    private val adapter1: CategoryMutableAdapter,
    private val dialog: LifeCycleDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The argument order follows the constructor order, adapter first and adapter1 second, and
        // the callback runs before dismiss.
        function(adapter.chooseCategoryList, adapter1.chooseCategoryList)
        dialog.dismiss()
    }
}
