/*
 * Lets a fragment look up activity-scoped view models, passed anywhere a () -> CreationExtras
 * lambda is expected.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    /**
     * The activity fallback calls requireActivity, so it throws if the fragment is detached when
     * invoked.
     */
    override fun invoke(): CreationExtras =
        // 优先使用extrasProducer提供的CreationExtras
        extrasProducer?.invoke()
            // 否则使用Activity默认的CreationExtras
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
