package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.project.ProjectEntity
import com.zentetec.moneykeeper.database.rec.RecDao
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.model.IconModel
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingViewModel {

    private val logBookingDate: suspend (BookingModel) -> Unit = { emitted ->
        Log.e(
            "BookKeepScreen",
            "emit: bookingViewModel.bookingModel.date: " + emitted.date.toInstant().atZone(ZoneId.systemDefault())
        )
    }

    private suspend fun addProject(
        context: Context,
        model: IconModel,
        afterAddAction: (dialogModel: DialogModel) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val projectDao = AppDatabase(context).getProjectDao()
            val projectEntity = ProjectEntity()
            projectEntity.name = model.name
            projectEntity.pic = model.iconStr
            val retID = projectDao.insert(projectEntity)
            // Refetching after the insert lets the reloaded list include the new project.
            fetchProject(context)
            // The callback runs on Main because it may touch the UI.
            withContext(Dispatchers.Main) {
                afterAddAction(DialogModel(model.name, retID.toInt(), model.iconStr))
            }
        }
    }

    private suspend fun deleteRecord(data: RecDao) {
        withContext(Dispatchers.IO) {
            bookingModelIsInitialized()
            val rec = data.getRecOrNull(bookingModel.id)
            // Only delete when the record still exists
            if (rec != null) {
                data.delete(rec)
            }
        }
    }

    private suspend fun saveRecord(
        db: AppDatabase,
        type: EnumHelper.BookingType,
        context: Context,
        resultTiltle: String
    ) {
        withContext(Dispatchers.IO) {
            val recDao = db.getRecDao()
            val rec = recDao.getRec(bookingModel.id)
            rec.amount = bookingModel.amount
            // The date is stored as whole epoch seconds, so 1,700,000,000,000 ms becomes
            // 1,700,000,000.
            rec.date = CalendarHelper.setHMSToZero(bookingModel.dateCalendar()).timeInMillis / 1000
            rec.category = bookingModel.categoryModel.id
            rec.childCategory = bookingModel.childCategoryModel.id
            rec.account = bookingModel.accountNum
            rec.project = bookingModel.projectNum
            // updateTime is also kept in seconds, taken from the booking's own date.
            rec.updateTime = bookingModel.date.toInstant().toEpochMilli() / 1000
            rec.type = type.typeNum
            rec.photo = bookingModel.image
            rec.invoice = bookingModel.invoice
            // A latitude of exactly 0.0 counts as no location, so gps keeps its earlier value.
            if (bookingModel.latLng.latitude != 0.0) {
                rec.gps = "${bookingModel.latLng.latitude},${bookingModel.latLng.longitude}"
            }
            rec.address = bookingModel.location
            // Falls back to a rate of 1.0 when the account is not found or has no rate.
            val exchangeRate = db.getAccountDao().getAccountOrNull(bookingModel.accountNum)?.rate
                ?: 1.0
            rec.rate = exchangeRate
            rec.remark = bookingModel.note
            rec.i_extra_text_0 = bookingModel.sellerName
            db.getRecDao().update(rec)

            // Toast and the analytics call run on Main after the IO update finishes.
            withContext(Dispatchers.Main) {
                val typeFormatted =
                    if (type.typeNum == 1) "expense" else "income"
                AnalyticsHelper.sendEventLog(context, "add_page_edit_success", typeFormatted)
                Toast.makeText(context, resultTiltle, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
