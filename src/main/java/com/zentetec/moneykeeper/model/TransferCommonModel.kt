package com.zentetec.moneykeeper.model

/**
 * 转账通用模型
 */
data class TransferCommonModel(
    val id: Int,
    /**
     * 名字
     */
    var name: String,
    /**
     * 出账金额
     */
    var fromAmount: Double,
    /**
     * 入账金额
     */
    var toAmount: Double,
    /**
     * 手续费
     */
    var fee: Double,
    /**
     * 支出账户
     */
    var expenseAccount: AccountModel,
    /**
     * 收入账户
     */
    var incomeAccount: AccountModel,
    /**
     * 项目id
     */
    var projectStr: String,
    /**
     * 项目数量
     */
    var projectNum: Int,
    /**
     * 备注
     */
    var note: String,
    /**
     * 顺序标识符
     */
    var sort: Int
) : CommonModel(id)
