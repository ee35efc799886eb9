/*
 * Saves an invoice and its items to the local database as an upsert, matching the invoice by
 * invoice number and each item by parent invoice and row index. insertOrUpdateInvoiceInfoInDb
 * writes the invoice first. It then reconciles the item rows against the stored ones and returns
 * an InvoiceInfo carrying the database ids. All work runs on defaultDispatcher, and the companion
 * builds one shared instance lazily.
 */
package com.zentetec.moneykeeper.repository

import com.zentetec.moneykeeper.MyApplication
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceDao
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemDao
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceRepository(
    private val database: AppDatabase,
    private val externalScope: CoroutineScope = MyApplication.instance.applicationScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
){

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of shared still
         * create only one repository.
         */
        private val sharedLazy = lazy {
            InvoiceRepository(database = AppDatabase.invoke(context = MyApplication.context))
        }
        val shared : InvoiceRepository by sharedLazy
    }

    /**
     * Read from database on every access rather than cached.
     */
    val dao: InvoiceDao get() = database.invoiceDao
    val itemDao: InvoiceItemDao get() = database.invoiceItemDao

    suspend fun insertOrUpdateInvoiceItemInDb(itemDao: InvoiceItemDao, itemEntity: InvoiceItemEntity): InvoiceItemEntity = withContext(defaultDispatcher)
    {
        // An existing row with the same parent invoice and rowIndex lends its _id, so update
        // overwrites that record instead of adding a duplicate.
        itemDao.getInvoiceItemByInvoiceNumber(itemEntity.parentInvoice, itemEntity.rowIndex)?.let {
            val newItemEntity = itemEntity.copy(_id = it._id)
            itemDao.update(newItemEntity)
            newItemEntity

        } ?: run {
            // The row id returned by insert is converted with toInt() before being stored in _id.
            val id = itemDao.insert(itemEntity).toInt()
            itemEntity.copy(_id = id)
        }
    }

    private suspend fun insertOrUpdateAndSanitizeInvoiceItemsInDb(invoiceNum: String, itemEntities: List<InvoiceItemEntity>): List<InvoiceItemEntity> = withContext(defaultDispatcher) {
        // Items belonging to another invoice number are dropped here and never written.
        val newItemEntities = itemEntities.filter { it.parentInvoice == invoiceNum }
        val localItemEntities = itemDao.getListInvoiceItemByInvoiceNumber(invoiceNum)

        // Delete items that are in DB but not in new list
        localItemEntities.filter {
            // Example: stored rows 1, 2, 3 and new rows 2, 4 give deletes of 1 and 3, an update of
            // 2 and an insert of 4.
            !newItemEntities.map { it.rowIndex }.contains(it.rowIndex)
        }.forEach {
            itemDao.delete(it)
        }
        newItemEntities.map { newItemEntity ->
            val itemEntity = localItemEntities.find { it.rowIndex == newItemEntity.rowIndex }
            itemEntity?.let {
                val newItemEntity = newItemEntity.copy(_id = it._id)
                itemDao.update(newItemEntity)
                newItemEntity
            }
                ?: run {
                    val id = itemDao.insert(newItemEntity).toInt()
                    newItemEntity.copy(_id = id)
                }
        }
    }

    private suspend fun insertOrUpdateInvoiceEntityInDb(invoiceEntity: InvoiceEntity): InvoiceEntity = withContext(defaultDispatcher){
        var returnedInvoiceEntity: InvoiceEntity
        // Check flags only move upward: a 1 or true in the incoming entity wins, otherwise the
        // stored value stays, so stored isVerifiedByGov 1 with incoming 0 remains 1.
        dao.getInvoiceByInvoiceNum(invoiceEntity.invoice)?.let { currentInvoiceEntity ->
            //Cập nhật, nhưng ko được phá các cờ check đã làm - vì dữ liệu cờ check có thể đã thay đổi
            returnedInvoiceEntity = invoiceEntity.copy(
                _id = currentInvoiceEntity._id,
                isUploadToMoney = if (invoiceEntity.isUploadToMoney == 1) 1 else currentInvoiceEntity.isUploadToMoney,
                isVerifiedByGov = if (invoiceEntity.isVerifiedByGov == 1) 1 else currentInvoiceEntity.isVerifiedByGov,
                isBookkeptOrSkipped = if (invoiceEntity.isBookkeptOrSkipped) true else currentInvoiceEntity.isBookkeptOrSkipped
            )
            dao.update(returnedInvoiceEntity)
        } ?: run {
            returnedInvoiceEntity = invoiceEntity
            // The insert result is ignored, so the returned entity keeps the incoming _id.
            dao.insert(returnedInvoiceEntity)
        }
        returnedInvoiceEntity
    }

    suspend fun insertOrUpdateInvoiceInfoInDb(invoiceInfo: InvoiceInfo): InvoiceInfo = withContext(defaultDispatcher)  {
        // The header goes first, and its invoice number then keys the item reconciliation.
        val invoiceEntity = insertOrUpdateInvoiceEntityInDb(invoiceInfo.invoice)
        val itemEntities = insertOrUpdateAndSanitizeInvoiceItemsInDb(invoiceEntity.invoice, invoiceInfo.items)
        invoiceInfo.copy(invoice = invoiceEntity, items = itemEntities)
    }
}
