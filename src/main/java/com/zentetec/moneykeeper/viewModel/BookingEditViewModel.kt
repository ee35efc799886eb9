/*
 * Loads a booking, a transfer, a common booking or a common transfer by id from the app database
 * and exposes each as read-only LiveData. Each fetch method opens the database and launches in
 * viewModelScope. It runs the query on the IO dispatcher, converts the entity with ModelHelper and
 * publishes it with postValue, which delivers to observers on the main thread. The four streams
 * are independent: a screen observes the matching getter and calls the matching fetch, in either
 * order.
 */
package com.zentetec.moneykeeper.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.ModelHelper
import com.zentetec.moneykeeper.model.BookingCommonModel
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.model.TransferCommonModel
import com.zentetec.moneykeeper.model.TransferModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingEditViewModel: ViewModel() {

    /**
     * Each MutableLiveData is written only by its own fetch method and is exposed through the
     * paired LiveData field, so outside code can observe it but not set it.
     */
    private val bookingModelData = MutableLiveData<BookingModel>()
    private val bookingModel: LiveData<BookingModel> = bookingModelData
    private val transferModelData = MutableLiveData<TransferModel>()
    private val transferModel: LiveData<TransferModel> = transferModelData
    private val commonBookingModelData = MutableLiveData<BookingCommonModel>()
    private val commonBookingModel: LiveData<BookingCommonModel> = commonBookingModelData
    private val commonTransferModelData = MutableLiveData<TransferCommonModel>()
    private val commonTransferModel: LiveData<TransferCommonModel> = commonTransferModelData



    /**
     * If a row exists, posts the converted booking; if none exists, posts nothing and shows a
     * short toast, so observers keep any earlier value.
     */
    fun fetchBookingModel(context: Context, id: Int) {
        val recDao = AppDatabase(context).getRecDao()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                recDao.getRec(id)?.let {
                    val d = ModelHelper.recEntityToBookingModel(context, it)
                    // Stamps the requested id onto the converted model, so the posted booking
                    // carries the id it was fetched by.
                    d.id = id
                    bookingModelData.postValue(d)
                } ?: run {
                    // A Toast must be shown from the main thread, so this switches out of the IO
                    // context first.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "檔案損壞", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    fun fetchCommonBookingModel(context: Context, id: Int) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Passes the DAO result straight to the converter and posts it, with no id
                // assigned afterwards.
                db.getRecCommonDao().getRecCommon(id).let {
                    commonBookingModelData.postValue(ModelHelper.recCommonEntityToBookingCommonModel(context, it))
                }
            }
        }

    }

    fun fetchCommonTransferModel(context: Context, id: Int) {
        val db = AppDatabase(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                db.getTransactionCommonDao().getTransferCommon(id).let {
                    commonTransferModelData.postValue(ModelHelper.transactionCommonEntityToTransferCommonModel(context, it))
                }
            }
        }
    }




    fun fetchTransferModel(context: Context, id: Int) {
        val transactionDao = AppDatabase(context).getTransactionDao()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // When no row matches, nothing is posted and, unlike fetchBookingModel, no message
                // is shown.
                transactionDao.getTransferOrNot(id)?.let {
                    val d = ModelHelper.transactionEntityToTransferModel(context, it)
                    d.id = id
                    transferModelData.postValue(d)
                }
            }
        }

    }


    /**
     * Returns the same read-only instance on every call, so every observer sees each value posted
     * by fetchBookingModel.
     */
    fun getBookingModelObserver(): LiveData<BookingModel> {
        return bookingModel
    }

    fun getCommonBookingModelObserver(): LiveData<BookingCommonModel> {
        return commonBookingModel
    }

    fun getCommonTransferModelObserver(): LiveData<TransferCommonModel> {
        return commonTransferModel
    }

    fun getTransferModelObserver(): LiveData<TransferModel> {
        return transferModel
    }


}
