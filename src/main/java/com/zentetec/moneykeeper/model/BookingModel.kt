/*
 * BookingModel carries every field of one booking (categories, amount, time, account, project,
 * invoice, location, image, note) and is Parcelable so it can pass between Android components. The
 * companion's default() reads the database and fills a new booking with the first expense
 * category, that category's first child, and the first project and account if there are any. Three
 * load-state fields sit beside the data but are left out of the parcel. dateCalendar() gives the
 * booking time as a Calendar.
 */
package com.zentetec.moneykeeper.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.EnumHelper
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingModel(
    var categoryModel: CategoryModel,
    var childCategoryModel: CategoryModel,
    var amount: Double,
    var date: ZonedDateTime,
    var accountStr: String,
    var accountNum: Int,
    var projectStr: String,
    var projectNum: Int,
    var invoice: String,
    var location: String,
    var latLng: LatLng,
    var image: String,
    var note: String,
    var invoiceId: Int = 0,
    var id: Int = 0,
    var sellerName: String = "",
    var accountBalance: Double = 0.0
) : Parcelable {
    /** Load state of the category, child category and project shown with this model; not parcelled. */
    enum class DataState { Pending }

    /**
     * These are not parcelled, so a model read back from a parcel has all three at Pending again.
     */
    @IgnoredOnParcel var categoryModelState = DataState.Pending
    @IgnoredOnParcel var childCategoryModelState = DataState.Pending
    @IgnoredOnParcel var projectModelState = DataState.Pending

    // ===========================================================================
    // Public Methods
    // ===========================================================================
    companion object {

        /**
         * Needs at least one expense category and at least one child under it; otherwise the [0]
         * lookups throw IndexOutOfBoundsException. Project and account are optional.
         */
        suspend fun default(): BookingModel {
            val db = AppDatabase(MyApplication.context)
            val categoryEntity = db.categoryDao.getAllExpense()[0]
            val categoryModel = CategoryModel(
                id = categoryEntity._id,
                category = categoryEntity.name,
                pic = categoryEntity.pic,
                type = EnumHelper.BookingType.EXPENSE,
                isChild = false,
                isSystem = categoryEntity.isSystem
            )
            // Children are fetched by the parent's id; a child with no picture of its own falls
            // back to the parent's picture.
            val childCategoryEntity = db.childCategoryDao.getCategoryByKind(categoryModel.id)[0]
            val childCategoryModel = CategoryModel(
                id = childCategoryEntity._id,
                category = childCategoryEntity.name,
                pic = childCategoryEntity.pic ?: categoryModel.pic,
                type = EnumHelper.BookingType.EXPENSE,
                isChild = true,
                isSystem = childCategoryEntity.isSystem
            )

            var projectStr = ""
            var projectNum = 0
            // orEmpty() turns a null project list into an empty one, so no projects leaves the
            // blank name and id 0.
            val projectEntity = db.projectDao.getAll().orEmpty()
            if (projectEntity.isNotEmpty()) {
                projectStr = projectEntity[0].name
                projectNum = projectEntity[0]._id
            }

            var accountStr = ""
            var accountNum = 0
            var balance = 0.0
            val accountEntity = db.accountDao.getAll()
            if (accountEntity.isNotEmpty()) {
                accountStr = accountEntity[0].name
                accountNum = accountEntity[0]._id
                balance = accountEntity[0].balance
            }
            // Amount 0.0, current time and LatLng(0.0, 0.0) are the starting values; the balance
            // is the first account's, or 0.0 when there are no accounts.
            return BookingModel(
                categoryModel = categoryModel,
                childCategoryModel = childCategoryModel,
                amount = 0.0,
                date = ZonedDateTime.now(),
                accountStr = accountStr,
                accountNum = accountNum,
                projectStr = projectStr,
                projectNum = projectNum,
                invoice = "",
                location = "",
                latLng = LatLng(0.0, 0.0),
                image = "",
                note = "",
                invoiceId = 0,
                id = 0,
                sellerName = "",
                accountBalance = balance
            )
        }
    }

    /**
     * Only the instant is copied: the Calendar uses the device's default time zone, not the zone
     * held in date.
     */
    fun dateCalendar(): Calendar {
        val date = Calendar.getInstance()
        date.timeInMillis = this.date.toInstant().toEpochMilli()
        return date
    }

}
