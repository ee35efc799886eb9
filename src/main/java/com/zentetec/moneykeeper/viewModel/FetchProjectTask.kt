/*
 * Loads every project on the IO dispatcher and posts them to the view model, sorted by descending
 * sort value.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchProjectTask(context: Context, viewModel: CommonTransferViewModel) {
    withContext(Dispatchers.IO) {
        val db = AppDatabase.invoke(context)

        val projects = db.projectDao.getAll()
        // postValue is used because this runs off the main thread.
        viewModel.mutableProjects.postValue(projects.sortedByDescending { it.sort })
    }
}
