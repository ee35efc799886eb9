/*
 * Builds a two-level budget list for a month range and stores the monthly total budget setting.
 * Each expense category becomes a parent BudgetModel whose children are its child categories, and
 * each child carries its records in that range. Database work runs on the IO dispatcher inside
 * viewModelScope. fetchBudget publishes its result with postValue because it is off the main
 * thread, and observers read it through budgetModel.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.setting.SettingEntity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.CustomMonthGroup
import com.zentetec.moneykeeper.model.BudgetModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BudgetViewModel : ViewModel() {

    /**
     * Written only by fetchBudget, which replaces the whole list on each fetch.
     */
    private val mutableBudgetModels: MutableLiveData<List<BudgetModel>> = MutableLiveData()
    val budgetModel: LiveData<List<BudgetModel>> = mutableBudgetModels

    fun fetchBudget(context: Context, customMonthGroup: CustomMonthGroup){
        val start = customMonthGroup.startZonedDateTime
        val end = customMonthGroup.endExclusiveZonedDateTime
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val dlist = ArrayList<BudgetModel>()
                db.categoryDao.getAllExpense().forEach { category ->
                    val cList = ArrayList<BudgetModel>()
                    db.childCategoryDao.getCategoryByKind(category._id).forEach { child ->
                        // Record timestamps are stored in seconds
                        val startTS = start.toInstant().toEpochMilli() / 1000
                        // Integer division truncates, so 1700000000999 ms becomes 1700000000 s.
                        // These bounds are the same for every child, but they are recomputed on
                        // each iteration.
                        val endTS = end.toInstant().toEpochMilli() / 1000
                        val recList = db.recDao.getAllByTimeByChildCategory(startTS, endTS, child._id)
                        // A child with no picture takes its parent category's picture.
                        BudgetModel(child._id, child.pic ?: category.pic, child.name, child.budget).run {
                            recList.forEach {
                                this.recList.add(it)
                            }
                            cList.add(this)
                        }
                    }
                    // The parent is added even when it has no children, so it then has an empty
                    // childList.
                    BudgetModel(category._id, category.pic, category.name, category.budget).run {
                        cList.forEach {
                            childList.add(it)
                        }
                        dlist.add(this)
                    }
                }
                mutableBudgetModels.postValue(dlist)
            }
        }
    }

    /**
     * Nulls from the DAO flow are dropped, so collectors never see a missing sum.
     */
    fun getBudgetMin(context: Context): Flow<Double> = AppDatabase(context).categoryDao
        .getBudgetSumFlow()
        .filterNotNull()

    fun setBudget(context: Context, budget: String){
        val db = AppDatabase(context)
        val settingDao = db.settingDao
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // If the setting row already exists, it is updated in place. Otherwise a new one
                // is inserted, so only one row is kept for this key.
                settingDao.getEntityBySettingKey("app_total_monthly_budget")?.let {
                    it.value = budget
                    settingDao.update(it)
                } ?: kotlin.run {
                    SettingEntity("app_total_monthly_budget", budget).run {
                        settingDao.insert(this)
                    }
                }
                // The analytics event is sent after either branch and still runs on the IO
                // dispatcher.
                AnalyticsHelper.sendEventLog(context, "budget_edit_success", "all")
            }
        }

    }

}
