/*
 * Turns a date-range and report-type request into a LiveData of records grouped by date. Setting a
 * non-null DataRequest on requestFlow starts a database query, and flatMapLatest drops the
 * previous query's stream when a newer request arrives. Each result list is sorted newest first,
 * converted by ModelHelper on the Default dispatcher, and paired with the request that produced
 * it.
 */
package com.zentetec.moneykeeper.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.RecByDateModel
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@OptIn(ExperimentalCoroutinesApi::class)
class RecDetailViewModel : ViewModel() {

    /**
     * Starts as null, so nothing is queried until a caller sets its value. The chain below
     * captures this instance at construction, so reassigning the property itself is not seen.
     */
    var requestFlow: MutableStateFlow<DataRequest?> = MutableStateFlow(null)

    /**
     * Each list is paired with its request so observers can tell which range and type it belongs
     * to.
     */
    var recByDateFlow: Flow<Pair<DataRequest, List<RecByDateModel>>> = requestFlow
        .mapNotNull { it }
        .flatMapLatest { request ->
            request.createFlow(AppDatabase(MyApplication.context))
                .map { list -> list.sortedByDescending { it.date } }
                .map { list -> request to list }
        }
        // 数据源格式转换 RecEntity to RecByDateModel
        .map {
            // The conversion receives entities already sorted by descending date.
            it.first to ModelHelper.recEntityListToRecByDateModelList(
                MyApplication.context, it.second
            )
        }
        // 放在 Default 线程池中
        .flowOn(Dispatchers.Default)

    /**
     * Collects the flow only while the LiveData has active observers.
     */
    val recByDateModel: LiveData<Pair<DataRequest, List<RecByDateModel>>> = recByDateFlow.asLiveData()

    data class DataRequest(
        val startDateTime: ZonedDateTime,
        val endExclusiveDateTime: ZonedDateTime,
        val selectedType: EnumHelper.ReportType?,
    ) {

        // Both times are passed as epoch seconds.
        fun createFlow(database: AppDatabase): Flow<List<RecEntity>> {
            return when (selectedType) {
                EnumHelper.ReportType.EXPENSE -> {
                    // Expense and income lists drop records where isTransaction is true and
                    // childCategory is null.
                    database.recDao.getAllByTimeByTypeFlow(
                        startDateTime.toEpochSecond(),
                        endExclusiveDateTime.toEpochSecond(),
                        1
                    ).map { list -> list.filter { !(it.isTransaction && it.childCategory == null) } }
                }
                EnumHelper.ReportType.INCOME -> {
                    database.recDao.getAllByTimeByTypeFlow(
                        startDateTime.toEpochSecond(),
                        endExclusiveDateTime.toEpochSecond(),
                        2
                    ).map { list -> list.filter { !(it.isTransaction && it.childCategory == null) } }
                }
                // Balance or no selected type queries every record in the range, with no type
                // filter and no transaction filtering.
                EnumHelper.ReportType.BALANCE, null -> {
                    database.recDao.getAllByTimeFlow(
                        startDateTime.toEpochSecond(),
                        endExclusiveDateTime.toEpochSecond(),
                    )
                }
            }
        }
    }

}
