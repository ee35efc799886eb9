/*
 * Runs routineAddSaveTask on the IO dispatcher so its database inserts leave the calling thread
 * free. The caller suspends until both the save and the notification have finished.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun routineAddIoTask(db: AppDatabase, viewModel: RegularAddViewModel, type: EnumHelper.BookingType, isCount: Boolean, context: Context) {
    withContext(Dispatchers.IO) {
        routineAddSaveTask(db, viewModel, type, isCount, context)
    }
}
