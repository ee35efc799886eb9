package com.zentetec.moneykeeper.model

import java.util.Calendar

/**
 * 转账数据
 */
data class TransferModel(
    var fromAmount: Double,
    var toAmount: Double,
    var date: Calendar,
    var expenseAccount: AccountModel,
    var incomeAccount: AccountModel,
    var fee: Double,
    var projectStr: String,
    var projectNum: Int,
    var note: String,
    var id: Int = 0
)
