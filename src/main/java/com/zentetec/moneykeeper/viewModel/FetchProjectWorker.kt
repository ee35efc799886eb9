/*
 * Opens the database and reads every project. It orders them by sort value, highest first, and
 * posts the list to mutableProjects.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase

class FetchProjectWorker(
    private val context: Context,
    private val viewModel: BookingTransferViewModel
) {
    suspend fun run() {
        val db = AppDatabase(context)
        val projects = db.getProjectDao().getAll().sortedByDescending { it.sort }
        viewModel.mutableProjects.postValue(projects)
    }
}
