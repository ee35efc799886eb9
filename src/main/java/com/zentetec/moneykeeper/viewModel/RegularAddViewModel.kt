package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegularAddViewModel() {

    private suspend fun regularSaveCoroutine(db: AppDatabase,
                                             type: EnumHelper.BookingType,
                                             isCount: Boolean,
                                             context: Context) = withContext(Dispatchers.IO) {

    }

    /**
     * Deletes the parent by idParent and the child by idChild, then signals close.
     */
    private suspend fun deleteRegularIoTask(db: AppDatabase,
                                            idParent: Int,
                                            idChild: Int,
                                            context: Context) = withContext(Dispatchers.IO) {

        val regular = db.regularDao.getRegular(idParent)
        val regularRec = db.regularRecDao.getRegular(idChild)

        db.regularDao.delete(regular)
        db.regularRecDao.delete(regularRec)

        // Runs on the IO dispatcher, so the close flag is posted, not set directly.
        mutableIsClose.postValue(true)

        // Toasts must be shown on the main thread, so this switches back from IO.
        withContext(Dispatchers.Main) {
            ToastHelper.showToast(context, R.string.regular_delete, context, 0)
        }
    }
}
