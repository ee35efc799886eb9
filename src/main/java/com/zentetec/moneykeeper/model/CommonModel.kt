package com.zentetec.moneykeeper.model

/**
 * 共用物件模型
 */
open class CommonModel(val _id: Int)
