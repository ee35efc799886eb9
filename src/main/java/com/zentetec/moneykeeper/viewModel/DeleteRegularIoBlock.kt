/*
 * Removes a regular entry and its child transaction on the IO dispatcher, then flags the view
 * model to close and shows a toast on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteRegularIoBlock(db: AppDatabase, idParent: Int, idChild: Int, model: RegularTransferViewModel, context: Context): Unit = withContext(Dispatchers.IO){
    val regular = db.regularDao.getRegular(idParent)
    // Throws if the child is missing, before anything is deleted.
    val regularChild = db.regularTransactionDao.getRegular(idChild)!!
    db.regularDao.delete(regular)
    db.regularTransactionDao.delete(regularChild)
    model.mutableClose.postValue(true)
    withContext(Dispatchers.Main){
        DeleteRegularToastTask(context).run()
    }
}
