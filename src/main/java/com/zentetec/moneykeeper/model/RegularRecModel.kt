/*
 * Holds one regular record's data as a single Kotlin data class, covering parent and child ids and
 * categories, period, frequency, account, project, amount, name, optional start and end dates and
 * booking type, so it can travel between Android components.
 */
package com.zentetec.moneykeeper.model

import com.zentetec.moneykeeper.helper.EnumHelper
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize data class RegularRecModel(var idParent: Int, var idChild: Int, var categoryModel: CategoryModel,
                              var childCategoryModel: CategoryModel, var period: List<Int>, var frequency: EnumHelper.Frequency,
                              var frequencyNum: Int, var accountStr: String, var accountNum: Int, var projectStr: String,
                              var projectNum: Int, var excepted: Int, var amount: Double, var name: String, var start:
                              Calendar?, var end: Calendar?, var type: EnumHelper.BookingType, var real: Int = 0, var isDisable:
                              Boolean = false) : RegularModel(true)
