/*
 * Reads every project and posts them to projectData, highest sort first.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase

suspend fun loadProject(context: Context, model: CommonViewModel) {
    val database = AppDatabase(context)
    val projectDao = database.projectDao

    val projectData = projectDao.getAll()

    // 高権重順に変更
    val setData = projectData.sortedByDescending { it.sort }
    model.projectData.postValue(setData)
}
