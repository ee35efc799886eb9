/*
 * Saves one booking as a record row. On the IO dispatcher it copies fields from the view model's
 * booking into a new RecEntity and inserts it. Only after a successful insert does it switch to
 * the main thread to log an analytics event and show the given text as a toast. If the insert
 * throws, it logs the category ids and rethrows, so neither the event nor the toast happens.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CalendarHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveBookingIo(
    context: Context,
    model: BookingViewModel,
    type: EnumHelper.BookingType,
    text: String
) {
    // Database reads and the insert run here, off the main thread.
    withContext(Dispatchers.IO) {
        val db = AppDatabase(context)
        val rec = RecEntity()
        rec.amount = model.bookingModel.amount
        // Stored in whole seconds, because the millisecond time is divided by 1000, so
        // 1,700,000,000,999 ms becomes 1,700,000,000.
        rec.date = CalendarHelper.setHMSToZero(model.bookingModel.dateCalendar()).timeInMillis / 1000
        rec.category = model.bookingModel.categoryModel.id
        rec.childCategory = model.bookingModel.childCategoryModel.id
        rec.account = model.bookingModel.accountNum
        rec.project = model.bookingModel.projectNum
        rec.updateTime = model.bookingModel.date.toInstant().toEpochMilli() / 1000
        rec.type = type.typeNum
        rec.photo = model.bookingModel.image
        rec.invoice = model.bookingModel.invoice
        // A latitude of exactly 0.0 counts as no location and leaves gps unset. Otherwise gps is
        // stored as "latitude,longitude".
        if (model.bookingModel.latLng.latitude != 0.0) {
            rec.gps =
                "${model.bookingModel.latLng.latitude},${model.bookingModel.latLng.longitude}"
        }
        rec.address = model.bookingModel.location
        val accType = db.accountDao.getAccountOrNull(model.bookingModel.accountNum)
        // Uses a rate of 1.0 when no account matches the number.
        rec.rate = accType?.rate ?: 1.0
        rec.remark = model.bookingModel.note
        rec.i_extra_text_0 = model.bookingModel.sellerName
        try {
            db.recDao.insert(rec)
        } catch (e: Exception) {
            // Looks up both category ids so the log shows -1 for any id that has no row.
            val bookingCategory =
                AppDatabase(context).categoryDao.getCategoryOrNull(model.bookingModel.categoryModel.id)
            val bookingChildCategory =
                AppDatabase(context).childCategoryDao.getCategoryOrNull(model.bookingModel.childCategoryModel.id)
            Log.e(
                "bookingViewModel",
                "bookingCategoryId : ${model.bookingModel.categoryModel.id} " +
                        "bookingChildCategoryId : ${model.bookingModel.childCategoryModel.id}" +
                        "categoryId : ${bookingCategory?._id ?: -1}" +
                        "childCategoryId : ${bookingChildCategory?._id ?: -1}" +
                        "error : ${e.message}",
                e
            )
            throw e
        }
        // The toast and the analytics call run on the main thread.
        withContext(Dispatchers.Main) {
            // Only typeNum 1 is reported as expense, and every other type as income.
            val payloadType = if (type.typeNum == 1) {
                "expense"
            } else {
                "income"
            }
            AnalyticsHelper.sendEventLog(context, "add_page_add_success", payloadType)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
