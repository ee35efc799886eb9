/*
 * Supplies a ViewModelStore on demand by reading it from a lazily resolved ViewModelStoreOwner.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call resolves ownerDelegate. Every call then reads viewModelStore from that
        // same owner.
        return ownerDelegate.value.viewModelStore
    }
}
