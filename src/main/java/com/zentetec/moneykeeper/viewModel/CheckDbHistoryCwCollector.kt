/*
 * Adapts the checkCWMoneyDbHistory lookup into one emission for a flow builder such as flow { }.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.model.UploadHistoryCW
import kotlinx.coroutines.flow.FlowCollector

class CheckDbHistoryCwCollector {
    suspend operator fun invoke(collector: FlowCollector<Result<UploadHistoryCW>>) {
        // Failures are emitted as a Result, not thrown.
        collector.emit(DatabaseBackupRestoreHelper.checkCWMoneyDbHistory())
    }
}
