/*
 * Gives fragments the owning activity's default factory as a function object, so activity-scoped
 * view models are built by that factory.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * activityViewModels中的Lambda表达式`{ requireActivity().defaultViewModelProviderFactory }`
 */
class ViewModelFactoryProducer(val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Resolved on each call; requireActivity throws IllegalStateException while the fragment is
     * detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        // 返回Fragment所属`Activity`的默认[ViewModelProvider.Factory]
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
