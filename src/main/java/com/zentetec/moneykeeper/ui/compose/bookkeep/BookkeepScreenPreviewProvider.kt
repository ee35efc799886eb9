/*
 * Builds one fixed BookingModel for screen previews. It resolves the first entries of the default
 * expense category string and picture lists through the given Context, and wraps them in a parent
 * and a child CategoryModel of type EXPENSE. The remaining booking fields are filled with fixed
 * literal values. Each call reads the current time, so the date differs between calls.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.zentetec.moneykeeper.database.DaoDefaultHelper
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.CategoryModel
import java.time.ZonedDateTime

object BookkeepScreenPreviewProvider {
    fun getSampleBookingModel(context: Context): BookingModel {
        // 支出帳目範例
        val category = DaoDefaultHelper.categoryExpenseList
        val parentCategory = DaoDefaultHelper.childCategoryExpenseList
        // context.getString needs the first list entry to be a string resource id, and an empty
        // list makes first() throw NoSuchElementException.
        val b = context.getString(category.first())
        val bb = context.getString(parentCategory.first())
        val bookingType = EnumHelper.BookingType.EXPENSE
        val categoryModelParent = CategoryModel(
            id = 1,
            category = b,
            pic = DaoDefaultHelper.categoryExpensePicList.first(),
            type = bookingType,
            isChild = false,
            isSystem = true,
            budget = 0.0
        )
        // Differs from the parent model only in its picture list and in isChild being true.
        val categoryModelChild = CategoryModel(
            id = 1,
            category = b,
            pic = DaoDefaultHelper.childExpenseCategoryPicList.first(),
            type = bookingType,
            isChild = true,
            isSystem = true,
            budget = 0.0
        )

        val dayTime = ZonedDateTime.now()
        val account = "accountStr"
        val projectId = 1
        val project = "projectStr"
        val accountId = 1
        val addr = ""
        val tagIds = ""
        val coordinate = LatLng(0.0, 0.0)
        val pictureUri = ""
        // The memo text is repeated five times to produce a long note.
        val memo = "\u6e2c\u8a66\u5099\u8a3b\u55da\u55da\u55da\u55da\u55da\u55da".repeat(5)
        val balance = 123456.7


        return BookingModel(
            categoryModel = categoryModelParent,
            childCategoryModel = categoryModelChild,
            amount = 0.0,
            date = dayTime,
            accountStr = account,
            accountNum = accountId,
            projectStr = project,
            projectNum = projectId,
            location = addr,
            invoice = tagIds,
            latLng = coordinate,
            image = pictureUri,
            note = memo,
            accountBalance = balance
        )
    }
}
