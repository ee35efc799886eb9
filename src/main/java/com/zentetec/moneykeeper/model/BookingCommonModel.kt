/*
 * Holds one booking's categories, amount, account, project, note and sort position as a record
 * identified by an id passed to CommonModel.
 */
package com.zentetec.moneykeeper.model

/**
 * Only id is read-only; every other field is var and can be changed in place.
 */
data class BookingCommonModel(val id: Int, var name: String, var categoryModel: CategoryModel,
                              var childCategoryModel: CategoryModel, var amount: Double, var accountStr: String,
                              var accountNum: Int, var projectStr: String, var projectNum: Int,
                              var note: String, var sort: Int): CommonModel(id)
