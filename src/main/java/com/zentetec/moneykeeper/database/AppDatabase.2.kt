package com.zentetec.moneykeeper.database

import androidx.room.withTransaction
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryEntity
import com.zentetec.moneykeeper.database.transaction.TransactionEntity
import java.util.Calendar

suspend fun AppDatabase.transaction(
    expenseEntity : RecEntity,
    incomeEntity : RecEntity,
    feeEntity : RecEntity,
    transferEntity: TransactionEntity
) {
    // All inserts and updates run in one transaction, so a failure at any step leaves no transfer
    // or record half linked.
    this.withTransaction {
        // 转账操作
        var transferId = transactionDao.insert(transferEntity).toInt()

        // 添加记录
        var expenseId = recDao.insert(expenseEntity).toInt()
        var incomeId = recDao.insert(incomeEntity).toInt()
        var feeId = recDao.insert(feeEntity).toInt()

        // 更新转账记录
        var temp = transferEntity.copy( transactionId = transferId, expenseId = expenseId, incomeId = incomeId, feeId = feeId)
        // The transfer and its records point at each other, so all are inserted first to get their
        // ids and only then updated with the links.
        transactionDao.update(temp)

        // 更新记录
        recDao.update(expenseEntity.copy( recordId = expenseId, transactionId = transferId ))
        recDao.update(incomeEntity.copy( recordId = incomeId, transactionId = transferId ))
        recDao.update(feeEntity.copy( recordId = feeId, transactionId = transferId ))
    }
}

// 定时记录
suspend fun AppDatabase.transactionForRegular(
    regularEntity: RegularEntity,
    expenseEntity : RecEntity,
    incomeEntity : RecEntity,
    feeEntity : RecEntity,
    transferEntity: TransactionEntity,
) {
    this.withTransaction {
        // 转账操作
        var transferId = transactionDao.insert(transferEntity).toInt()

        // 添加记录
        var expenseId = recDao.insert(expenseEntity).toInt()
        var incomeId = recDao.insert(incomeEntity).toInt()
        var feeId = recDao.insert(feeEntity).toInt()

        // 添加定时账单
        var ent = RegularRecordHistoryEntity()

        ent.regularBookkeepId = regularEntity._id
        // Trigger time is kept in seconds, e.g. 1700000000123 ms becomes 1700000000.
        ent.triggerTime = Calendar.getInstance().timeInMillis / 1000
        var regularId = regularRecordHistoryDao.insert(ent).toInt()

        // The records' regularId points at this history row, not at regularEntity._id.
        ent = ent.copy(_id = regularId)

        // 更新转账记录
        var temp = transferEntity.copy( transactionId = transferId, expenseId = expenseId, incomeId = incomeId, feeId = feeId)
        transactionDao.update(temp)

        // 更新记录
        recDao.update(expenseEntity.copy( recordId = expenseId, transactionId = transferId, regularId = ent._id))
        recDao.update(incomeEntity.copy( recordId = incomeId, transactionId = transferId, regularId = ent._id))
        recDao.update(feeEntity.copy( recordId = feeId, transactionId = transferId, regularId = ent._id))
    }
}
