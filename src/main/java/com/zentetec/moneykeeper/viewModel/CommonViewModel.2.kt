package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.CategoryModel
import kotlinx.coroutines.launch

abstract class CommonViewModel : ViewModel() {

    /**
     * Receives the default booking that setInit builds inside viewModelScope.
     */
    abstract fun fetchBookingModel(bookingModel : BookingCommonModel?)

    // Builds a default booking from the highest-sorted category, child category, project and account.
    fun setInit(context : Context, type : EnumHelper.BookingType) {
        viewModelScope.launch {

            val database = AppDatabase(context)
            var firstCategory = when(type){
                EnumHelper.BookingType.EXPENSE -> {
                    // Descending sort puts the highest sort value at index 0.
                    val list = database.categoryDao.getAllExpense().sortedByDescending { it.sort }
                    CategoryModel(list[0]._id, list[0].name, list[0].pic, EnumHelper.BookingType.EXPENSE, false, list[0].isSystem)
                }
                EnumHelper.BookingType.INCOME -> {
                    val list = database.categoryDao.getAllIncome().sortedByDescending { it.sort }
                    CategoryModel(list[0]._id, list[0].name, list[0].pic, EnumHelper.BookingType.INCOME, false, list[0].isSystem)
                }
            }

            val firstChildCategory = database.childCategoryDao.getCategoryByKind(firstCategory.id).sortedByDescending { it.sort }
            // A child category without its own pic shows its parent category's pic.
            var firstChildCategoryName = CategoryModel(firstChildCategory[0]._id, firstChildCategory[0].name, firstChildCategory[0].pic ?: firstCategory.pic, EnumHelper.BookingType.EXPENSE, true, firstChildCategory[0].isSystem)

            val projectList = database.projectDao.getAll().sortedByDescending { it.sort }
            // With no projects, the booking gets an empty project name and id 0.
            val firstProjectName = if (projectList.isNotEmpty()) projectList[0].name else ""
            val firstProjectId = if (projectList.isNotEmpty()) projectList[0]._id else 0

            val allAccountType = database.accountTypeDao.getAll().sortedByDescending { it.sort }
            val firstAllAccountListEntity = arrayListOf<AccountEntity>()
            // Accounts are appended type by type, so index 0 is the top account of the
            // highest-sorted type that has any accounts, not the highest sort overall.
            allAccountType.forEach { accountType ->
                val accountList = database.accountDao.getAllByType(accountType._id).sortedByDescending { it.sort }
                firstAllAccountListEntity.addAll(accountList)
            }
            val firstAccountName = if (firstAllAccountListEntity.isNotEmpty()) firstAllAccountListEntity[0].name else ""
            val firstAccId = if (firstAllAccountListEntity.isNotEmpty()) firstAllAccountListEntity[0]._id else 0

            // A new booking starts with id 0 and amount 0.00.
            val bookingModel = BookingCommonModel(0, "", firstCategory, firstChildCategoryName, 0.00, firstAccountName, firstAccId, firstProjectName, firstProjectId, "", 0)
            fetchBookingModel(bookingModel)

        }
    }
}
