/*
 * Updates an existing routine. It loads its RegularRecEntity by idChild and its RegularEntity by
 * idParent, overwrites their fields from regularModel, and writes both rows back. The rec row must
 * exist, because the !! throws otherwise. After the updates it posts the close signal and notifies
 * the user on the main thread.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun routineEditSaveTask(db: AppDatabase, viewModel: RegularAddViewModel, type: EnumHelper.BookingType, isCount: Boolean, context: Context) {
    // Know regular rec
    val regularRecEntity = db.regularRecDao.getRegular(viewModel.regularModel.idChild)!!

    // Know regular
    val regularEntity = db.regularDao.getRegular(viewModel.regularModel.idParent)

    // Set values
    regularRecEntity.accountId = viewModel.regularModel.accountNum
    regularRecEntity.projectId = viewModel.regularModel.projectNum
    regularRecEntity.type = type.typeNum
    regularRecEntity.category = viewModel.regularModel.categoryModel.id
    regularRecEntity.childCategory = viewModel.regularModel.childCategoryModel.id

    // Set values
    regularEntity.periodDay = viewModel.regularModel.period
    regularEntity.frequencyNum = viewModel.regularModel.frequencyNum
    regularEntity.frequencyType = viewModel.regularModel.frequency.typeId

    // Count mode keeps excepted and clears the dates. Date mode sets excepted to 0 and needs both
    // start and end to be non-null.
    if (isCount) {
        regularEntity.excepted = viewModel.regularModel.excepted
        regularEntity.startDate = null
        regularEntity.endDate = null

        // Resets the real counter when the new non-zero excepted has already been reached. For
        // example, excepted 5 with real 7 sets real to 0, while excepted 0 leaves real untouched.
        if (regularEntity.excepted <= regularEntity.real && regularEntity.excepted != 0)
            regularEntity.real = 0
    } else {
        regularEntity.excepted = 0
        // Stored in epoch seconds, the same as when adding.
        regularEntity.startDate = viewModel.regularModel.start!!.timeInMillis / 1000
        regularEntity.endDate = viewModel.regularModel.end!!.timeInMillis / 1000
    }

    if (viewModel.regularModel.name.isNullOrEmpty())
        viewModel.regularModel.name = viewModel.regularModel.childCategoryModel.category
    regularEntity.name = viewModel.regularModel.name

    regularEntity.amount = viewModel.regularModel.amount

    // Editing always re-enables the routine, whatever its previous state.
    regularEntity.isDisable = false

    // Save data in database
    db.regularRecDao.update(regularRecEntity)
    db.regularDao.update(regularEntity)

    // Set dialog
    viewModel.mutableIsClose.postValue(true)

    // Run on main thread
    withContext(Dispatchers.Main) {
        routineEditNotifyTask(context)
    }
}
