package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the projects sorted by descending sort order and posts them to the project list.
 */
internal suspend fun RegularTransferViewModel.fetchProjectData(context: Context) {

    // Database reads run on the IO dispatcher so the caller's thread is not blocked.
    withContext(Dispatchers.IO) {

        val appDatabase = AppDatabase.invoke(context)
        val projects = appDatabase.projectDao.getAll().sortedByDescending { it.sort }

        // postValue is used because this runs off the main thread.
        mutableProject.postValue(projects)

    }
}
