/*
 * Adds each non-deleted item to a running count and price total held in two caller-shared int
 * references.
 */
package com.zentetec.invoice

import kotlin.jvm.internal.Ref

class CountAmountCollector(
    private val count: Ref.IntRef,
    private val amount: Ref.IntRef
) : (Int, Boolean) -> Unit {
    override fun invoke(price: Int, isDeleted: Boolean) {
        if (!isDeleted) {
            count.element++
            amount.element += price
        }
    }
}
