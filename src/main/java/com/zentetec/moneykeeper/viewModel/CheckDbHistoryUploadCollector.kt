/*
 * Adapts the checkDbHistory lookup into one Result emission for a flow builder.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.model.UploadHistory
import kotlinx.coroutines.flow.FlowCollector

class CheckDbHistoryUploadCollector {
    suspend operator fun invoke(collector: FlowCollector<Result<UploadHistory>>) {
        // A failed lookup arrives as a failure Result, which UnboxResultCollector can rethrow.
        collector.emit(DatabaseBackupRestoreHelper.checkDbHistory())
    }
}
