/*
 * Selects every category of the given booking type in the search view model when clicked.
 */
package com.zentetec.moneykeeper.helper

import android.view.View
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.viewModel.SearchViewModel

class CategoryMutableDialog12ChooseClickListener(
    private val model: ViewModel,
    private val type: EnumHelper.BookingType
) :
    View.OnClickListener {
    /**
     * Throws ClassCastException unless model is actually a SearchViewModel.
     */
    override fun onClick(v: View?) {
        (model as SearchViewModel).chooseAllCategory(type)
    }
}
