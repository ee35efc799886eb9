/*
 * Forwards each call to the wrapped producer without caching, so the producer runs on every call.
 */
package com.zentetec.moneykeeper.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
