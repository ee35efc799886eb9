/*
 * Backs a screen for one expense category or sub-category: it loads the category, lists its
 * records for a custom month range, edits its budget and deletes records. fetchCategory reads the
 * row on the IO dispatcher, posts a CategoryModel, stores it in category and then calls fetchRec,
 * which posts the range's records grouped by date. changeBudget reads category.id, so
 * fetchCategory must have finished first. A budget raise is passed upward, from sub-category to
 * parent and from parents to the monthly total, which is kept both in preferences and in the
 * setting table.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.model.RecByDateModel
import com.zentetec.moneykeeper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BudgetItemViewModel : ViewModel() {
    /**
     * Written from background threads with postValue; observers read it through categoryModel.
     */
    val mutableCategoryModel = MutableLiveData<CategoryModel>()
    val categoryModel: LiveData<CategoryModel> = mutableCategoryModel

    val mutableRecList = MutableLiveData<List<RecByDateModel>>()
    val recModel: LiveData<List<RecByDateModel>> = mutableRecList

    /**
     * Set by fetchCategory; reading it in changeBudget before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: CategoryModel

    /**
     * Each AppDatabase call here and below builds its own instance; filterNotNull drops null sums
     * so collectors only receive numbers.
     */
    fun getMinBudget(context: Context, categoryId: Int): Flow<Double> {
        val appDatabase = AppDatabase(context)
        return appDatabase.childCategoryDao.getBudgetSumFlow(categoryId).filterNotNull()
    }

    fun changeBudget(context: Context, isMain: Boolean, budget: Double) {
        val appDatabase = AppDatabase(context)
        var totalBudget = Utils.getStringSet(context, "app_total_monthly_budget", "0").toDouble()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The caller's isMain must match the table that category.id belongs to, because
                // the same id is looked up in either the parent or the child table.
                if (isMain) {
                    val categoryEntity = appDatabase.categoryDao.getCategory(category.id)
                    categoryEntity.budget = budget
                    appDatabase.categoryDao.update(categoryEntity)

                    // Raise the stored monthly total when the category budgets now exceed it
                    if (totalBudget < (appDatabase.categoryDao.getBudgetSum() ?: 0.0)) {
                        // The total is only ever raised: a total of 1000 with parent budgets
                        // summing to 1200 becomes 1200, while a sum of 900 leaves it at 1000.
                        totalBudget = appDatabase.categoryDao.getBudgetSum() ?: 0.0
                        Utils.setStringSet(context, "app_total_monthly_budget", totalBudget.toString())
                        val totalEntity = appDatabase.settingDao.getEntityBySettingKey(
                            "app_total_monthly_budget"
                        )
                        // Updates the existing setting row if there is one, otherwise inserts a
                        // new row under the same key.
                        if (totalEntity != null) {
                            totalEntity.value = totalBudget.toString()
                            appDatabase.settingDao.update(totalEntity)
                        } else {
                            val settingEntity = SettingEntity(
                                "app_total_monthly_budget",
                                totalBudget.toString()
                            )
                            appDatabase.settingDao.insert(settingEntity)
                        }
                        AnalyticsHelper.sendEventLog(context, "budget_edit_success", "category_parent")
                    }
                } else {
                    // kindid links the sub-category to its parent row, which is read before the
                    // child budget is saved.
                    val childCategoryEntity = appDatabase.childCategoryDao.getCategory(category.id)
                    val categoryEntity = appDatabase.categoryDao.getCategory(childCategoryEntity.kindid)

                    childCategoryEntity.budget = budget
                    appDatabase.childCategoryDao.update(childCategoryEntity)

                    // The parent budget must cover the sum of its sub-category budgets
                    if (categoryEntity.budget < appDatabase.childCategoryDao.getBudgetSum(childCategoryEntity.kindid)) {
                        // Parent 500 with children now summing 300 + 400 = 700 becomes 700; if the
                        // parent already covers the sum, neither the parent nor the total changes.
                        categoryEntity.budget = appDatabase.childCategoryDao.getBudgetSum(childCategoryEntity.kindid)
                        appDatabase.categoryDao.update(categoryEntity)

                        // Same total check as the parent branch, run only after the parent budget
                        // was raised.
                        if (totalBudget < (appDatabase.categoryDao.getBudgetSum() ?: 0.0)) {
                            totalBudget = appDatabase.categoryDao.getBudgetSum() ?: 0.0
                            Utils.setStringSet(context, "app_total_monthly_budget", totalBudget.toString())
                            val totalEntity = appDatabase.settingDao.getEntityBySettingKey(
                                "app_total_monthly_budget"
                            )
                            AnalyticsHelper.sendEventLog(context, "budget_edit_success", "category_sub")
                            if (totalEntity != null) {
                                totalEntity.value = totalBudget.toString()
                                appDatabase.settingDao.update(totalEntity)
                            } else {
                                val settingEntity = SettingEntity(
                                    "app_total_monthly_budget",
                                    totalBudget.toString()
                                )
                                appDatabase.settingDao.insert(settingEntity)
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchCategory(context: Context, isMain: Boolean, categoryId: Int, customMonthGroup: CustomMonthGroup) {
        val appDatabase = AppDatabase(context)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val categoryModel: CategoryModel
                // Both branches build the model as an EXPENSE type; the fifth argument is false
                // here and true for a sub-category.
                if (isMain) {
                    val entity = appDatabase.categoryDao.getCategory(categoryId)
                    categoryModel = CategoryModel(
                        entity._id,
                        entity.name,
                        entity.pic,
                        EnumHelper.BookingType.EXPENSE,
                        false,
                        entity.isSystem,
                        entity.budget
                    )
                } else {
                    val childEntity = appDatabase.childCategoryDao.getCategory(categoryId)
                    val entity = appDatabase.categoryDao.getCategory(childEntity.kindid)

                    categoryModel = CategoryModel(
                        childEntity._id,
                        childEntity.name,
                        childEntity.pic ?: entity.pic,
                        EnumHelper.BookingType.EXPENSE,
                        true,
                        childEntity.isSystem,
                        childEntity.budget
                    )
                }
                mutableCategoryModel.postValue(categoryModel)
                // Posted first for observers, then kept locally so later changeBudget calls use
                // this id.
                this@BudgetItemViewModel.category = categoryModel

                // Starts a separate coroutine on viewModelScope, so the record list loads after
                // the category model is built.
                fetchRec(context, isMain, categoryId, customMonthGroup)
            }
        }
    }

    fun fetchRec(context: Context, isMain: Boolean, categoryId: Int, customMonthGroup: CustomMonthGroup) {
        val appDatabase = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The range bounds are converted to epoch seconds by integer division, e.g.
                // 1,700,000,000,123 ms becomes 1,700,000,000; the end bound is the exclusive end
                // of the period.
                val startDate = customMonthGroup.startZonedDateTime.toInstant().toEpochMilli() / 1000
                val endDate = customMonthGroup.endExclusiveZonedDateTime.toInstant().toEpochMilli() / 1000
                val recList = if (isMain) {
                    appDatabase.recDao.getAllByTimeByCategory(startDate, endDate, categoryId)
                } else {
                    appDatabase.recDao.getAllByTimeByChildCategory(startDate, endDate, categoryId)
                }
                // Sorted newest first before ModelHelper builds the per-date groups.
                val sortedList = recList.sortedByDescending { it.date }
                val model = ModelHelper.recEntityListToRecByDateModelList(context, sortedList)
                mutableRecList.postValue(model)
            }
        }
    }

    fun deleteRec(context: Context, type: EnumHelper.RecType, id: Int, isMain: Boolean, categoryId: Int, customMonthGroup: CustomMonthGroup) {
        val appDatabase = AppDatabase(context)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    EnumHelper.RecType.EXPENSE, EnumHelper.RecType.INCOME -> {
                        // A missing record is skipped without error, and the toast below is still
                        // shown.
                        val entity = appDatabase.recDao.getRecOrNull(id)
                        if (entity != null) {
                            appDatabase.recDao.delete(entity)
                        }

                        // Toast must be shown on the main thread, so only this call switches
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, context.getString(R.string.txt_booking_delete), Toast.LENGTH_SHORT).show()
                        }
                    }
                    EnumHelper.RecType.TRANSFER -> {
                        // For transfers the id refers to a row in the transaction table, not in
                        // the record table.
                        val transactionEntity = appDatabase.transactionDao.getTransfer(id)
                        appDatabase.transactionDao.delete(transactionEntity)
                        withContext(Dispatchers.Main) {
                            Toast.makeText(context, context.getString(R.string.txt_booking_delete), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Only the record list is refreshed after a deletion; the category model is not
                // reloaded.
                fetchRec(context, isMain, categoryId, customMonthGroup)
            }
        }
    }
}
