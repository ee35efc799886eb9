/*
 * Clears every selected category of the given booking type in the filter view model when clicked.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.viewModel.FilterViewModel

class CategoryMutableDialog5ClearClickListener(private val model: ViewModel, private val type: EnumHelper.BookingType) :
    View.OnClickListener {
    /**
     * Throws ClassCastException unless model is actually a FilterViewModel.
     */
    override fun onClick(v: View?) {
        (model as FilterViewModel).clearAllCategory(type)
    }
}
