/*
 * Describes one money transfer between an expense account and an income account, with amounts,
 * exchange rates, fee, date and note. Callers read these through the abstract properties,
 * whichever variant they hold. Default stores every value directly and passes its history id up as
 * the model id. CWMoney derives every value from its record and account entities when it is built,
 * and always passes -1 as the id.
 */
package com.zentetec.moneykeeper.model

import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.database.rec.RecEntity

sealed class RecTransferModel(id: Int) : RecParentModel(id) {
    abstract val name: String
    abstract val image: String
    abstract val expenseAccountId: Int
    abstract val incomeAccountId: Int
    abstract val expenseAccount: String
    abstract val incomeAccount: String
    abstract val expenseAmount: Double
    abstract val incomeAmount: Double
    abstract val expenseRate: Double
    abstract val incomeRate: Double
    abstract val fee: Double
    abstract val date: Long
    abstract val note: String?

    data class Default(
        val historyId: Int,
        override val name: String,
        override val image: String,
        override val expenseAccountId: Int,
        override val incomeAccountId: Int,
        override val expenseAccount: String,
        override val incomeAccount: String,
        override val expenseAmount: Double,
        override val incomeAmount: Double,
        override val expenseRate: Double,
        override val incomeRate: Double,
        override val fee: Double,
        override val date: Long,
        override val note: String?
    ) : RecTransferModel(historyId)

    /**
     * Transfer built from its income, expense and optional fee records; the note
     * joins the distinct remarks of those records.
     */
    data class CWMoney(
        override val name: String,
        override val image: String,
        val incomeEntity: RecEntity,
        val expenseEntity: RecEntity,
        val feeEntity: RecEntity?,
        val incomeAccountEntity: AccountEntity,
        val expenseAccountEntity: AccountEntity
    ) : RecTransferModel(-1) {
        override val expenseAccountId: Int = expenseAccountEntity._id
        override val incomeAccountId: Int = incomeAccountEntity._id
        override val expenseAccount: String = expenseAccountEntity.name
        override val incomeAccount: String = incomeAccountEntity.name
        override val expenseAmount: Double = expenseEntity.amount
        override val incomeAmount: Double = incomeEntity.amount
        override val expenseRate: Double = expenseAccountEntity.rate
        override val incomeRate: Double = incomeAccountEntity.rate
        // A transfer with no fee record reports a fee of 0.0 rather than null.
        override val fee: Double = if (feeEntity != null) feeEntity.amount else 0.0
        // The date comes only from the expense record; the income and fee record dates are not
        // read.
        override val date: Long = expenseEntity.date
        // Non-null remarks are deduplicated in expense, income, fee order and joined with ", ".
        // For example, expense "rent", income "rent" and no fee gives "rent". When all remarks are
        // null the set is empty, so the note is null.
        override val note: String? = listOfNotNull(expenseEntity.remark, incomeEntity.remark, feeEntity?.remark).toSet().ifEmpty { null }
            ?.joinToString()
    }
}
