/*
 * Adapts a producer that returns Any into one that returns a ViewModelStoreOwner by casting.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if ownerProducer returns something that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
