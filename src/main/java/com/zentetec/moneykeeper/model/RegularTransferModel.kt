package com.zentetec.moneykeeper.model

import android.os.Parcelable
import com.zentetec.moneykeeper.helper.EnumHelper
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * 常规转账模型
 */
@Parcelize
data class RegularTransferModel(
    /**
     * 父id
     */
    var idParent: Int,
    /**
     * 自己的id
     */
    var idChild: Int,
    /**
     * 日、月、年
     */
    var period: List<Int>,
    /**
     * 每日、每月、每年、间隔
     */
    var frequency: EnumHelper.Frequency,
    /**
     * 间隔时有数字
     */
    var frequencyNum: Int,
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
     * 0 正常支出，1 免入支出，2免出
     */
    var excepted: Int,
    /**
     * 金额
     */
    var amount: Double,
    /**
     * 名字
     */
    var name: String,
    /**
     * 开始
     */
    var start: Calendar?,
    /**
     * 结束时间
     */
    var end: Calendar?,
    /**
     * 手续费
     */
    var fee: Double,
    /**
     * 真实转账
     */
    var real: Int = 0,
    /**
     * 禁用
     */
    var isDisable: Boolean = false
) : RegularModel(false), Parcelable
