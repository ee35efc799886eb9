/*
 * Returns the given flow of interval results unchanged, without collecting, copying or
 * transforming it; the suspend modifier adds no suspension point here.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server

import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.DateInterval
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.flow.Flow

/**
 * 將輸入的 Flow 直接傳回。
 */
class FlowPassThrough {
    suspend operator fun invoke(
        flow: Flow<Pair<DateInterval, List<Pair<InvoiceInfo?, RecEntity?>>>>,
    ): Flow<Pair<DateInterval, List<Pair<InvoiceInfo?, RecEntity?>>>> {
        return flow
    }
}
