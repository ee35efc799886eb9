/*
 * Saves a new routine as two rows. The first is a RegularRecEntity holding the account, project,
 * type and categories. The second is a RegularEntity linked to it through the returned recId,
 * holding the name, amount, count or date range, and frequency. Afterwards it posts the close
 * signal to the dialog and switches to the main thread to notify the user.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularRecEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Regular & RegularRec
suspend fun routineAddSaveTask(db: AppDatabase, viewModel: RegularAddViewModel, type: EnumHelper.BookingType, isCount: Boolean, context: Context) {
    // Define regular rec
    val regularRecEntity = RegularRecEntity()

    // Set values
    regularRecEntity.accountId = viewModel.regularModel.accountNum
    regularRecEntity.projectId = viewModel.regularModel.projectNum
    regularRecEntity.type = type.typeNum
    regularRecEntity.category = viewModel.regularModel.categoryModel.id
    regularRecEntity.childCategory = viewModel.regularModel.childCategoryModel.id

    // Insert in database
    val id = db.regularRecDao.insert(regularRecEntity)

    // Define regular
    val regularEntity = RegularEntity()

    // Set values
    regularEntity.recId = id.toInt()

    // A blank name falls back to the child category's label. The fallback is written back into the
    // model so later reads see the same name.
    if (viewModel.regularModel.name.isNullOrEmpty())
        viewModel.regularModel.name = viewModel.regularModel.childCategoryModel.category
    regularEntity.name = viewModel.regularModel.name

    regularEntity.amount = viewModel.regularModel.amount

    // Count mode keeps excepted and clears both dates. Date mode sets excepted to 0 and needs both
    // start and end, and the !! throws if either is null.
    if (isCount) {
        regularEntity.excepted = viewModel.regularModel.excepted
        regularEntity.startDate = null
        regularEntity.endDate = null
    } else {
        regularEntity.excepted = 0
        // Converts to epoch seconds, so 1700000000123 ms becomes 1700000000.
        regularEntity.startDate = viewModel.regularModel.start!!.timeInMillis / 1000
        regularEntity.endDate = viewModel.regularModel.end!!.timeInMillis / 1000
    }

    regularEntity.periodDay = viewModel.regularModel.period
    regularEntity.frequencyNum = viewModel.regularModel.frequencyNum
    regularEntity.frequencyType = viewModel.regularModel.frequency.typeId

    // Save data in database
    db.regularDao.insert(regularEntity)

    // Set dialog
    viewModel.mutableIsClose.postValue(true)

    // Run on main thread
    withContext(Dispatchers.Main) {
        routineAddNotifyTask(context, isCount)
    }
}
