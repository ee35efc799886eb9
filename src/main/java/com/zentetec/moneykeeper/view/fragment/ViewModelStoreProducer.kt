/*
 * Supplies the activity's ViewModelStore, so fragments of one activity share view model instances.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * activityViewModels中的Lambda表达式`{ requireActivity().viewModelStore }`
 */
class ViewModelStoreProducer(
    val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException before attachment.
     */
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
