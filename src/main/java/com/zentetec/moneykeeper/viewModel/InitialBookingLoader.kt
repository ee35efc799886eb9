/*
 * Builds the starting BookingModel for a new expense or income entry and posts it through
 * defaultBookingModel. Each default is the entry with the highest sort value: the top category of
 * the given type, then its top child category, the top project and the top account. The booking
 * time comes from the host activity's intent, or is the current time.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.CategoryModel
import java.time.Instant
import java.time.ZoneId

suspend fun BookingViewModel.loadInitialBooking(
    context: Context,
    type: EnumHelper.BookingType,
    fragment: Fragment
) {
    val db = AppDatabase(context)
    val categoryModel = when (type) {
        EnumHelper.BookingType.EXPENSE -> {
            // Sorting in descending order puts the highest sort value at index 0, so at least one
            // expense category must exist.
            val initCategory = db.categoryDao.getAllExpense().sortedByDescending { it.sort }[0]
            CategoryModel(
                initCategory._id,
                initCategory.name,
                initCategory.pic,
                EnumHelper.BookingType.EXPENSE,
                false,
                initCategory.isSystem
            )
        }
        EnumHelper.BookingType.INCOME -> {
            val initCategory = db.categoryDao.getAllIncome().sortedByDescending { it.sort }[0]
            CategoryModel(
                initCategory._id,
                initCategory.name,
                initCategory.pic,
                EnumHelper.BookingType.INCOME,
                false,
                initCategory.isSystem
            )
        }
    }
    // The child categories are looked up by the id of the chosen parent, so this step must run
    // after the when block.
    val initChildCategory = db.childCategoryDao.getCategoryByKind(categoryModel.id).sortedByDescending { it.sort }[0]
    val childCategoryModel = CategoryModel(
        initChildCategory._id,
        initChildCategory.name,
        if(initChildCategory.pic == null){
            // A child category with no picture of its own uses the parent category's picture.
            categoryModel.pic
        }else{
            initChildCategory.pic!!
        },
        EnumHelper.BookingType.EXPENSE,
        true,
        initChildCategory.isSystem
    )
    // A project is optional: if there are none, the name stays empty and the id stays 0.
    val initProject = db.projectDao.getAll().sortedByDescending { it.sort }
    var projectName = ""
    var projectId = 0
    if(initProject.isNotEmpty()) {
        projectName = initProject[0].name
        projectId = initProject[0]._id
    }
    val allAccounts = ArrayList<AccountEntity>()
    // Accounts are grouped by account type sort order and then by account sort order, so index 0
    // is the top account of the top type.
    val accountTypes = db.accountTypeDao.getAll().sortedByDescending { it.sort }
    for(accountType in accountTypes){
        val accounts = db.accountDao.getAllByType(accountType._id).sortedByDescending { it.sort }
        for(account in accounts){
            allAccounts.add(account)
        }
    }
    var accountName = ""
    var accountId = 0
    var budget = 0.00
    if(allAccounts.isNotEmpty()) {
        accountName = allAccounts[0].name
        accountId = allAccounts[0]._id
        // The chosen account's balance becomes the model's budget, and it stays 0.00 when there
        // are no accounts.
        budget = allAccounts[0].balance
    }
    // A missing extra and a stored 0 both give 0, and either one selects Instant.now().
    val timeFromIntent = fragment.requireActivity().intent.getLongExtra("booking_time", 0L)
    val currentInstant = if (timeFromIntent != 0L) {
        Instant.ofEpochMilli(timeFromIntent)
    } else {
        Instant.now()
    }
    val currentTime = currentInstant.atZone(ZoneId.systemDefault())
    bookingModel = BookingModel(
        categoryModel,
        childCategoryModel,
        0.00,
        currentTime,
        accountName,
        accountId,
        projectName,
        projectId,
        "",
        "",
        LatLng(0.00,0.00),
        "",
        "",
        0,
        0,
        "",
        budget
    )
    // bookingModel is assigned first, and then the same instance is posted.
    defaultBookingModel.postValue(bookingModel)
}
