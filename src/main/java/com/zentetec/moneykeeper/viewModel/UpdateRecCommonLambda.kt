/*
 * Loads the RecCommonEntity whose id is in model.commonModel, overwrites its fields from that
 * model plus the given name and type, and writes it back, returning the Int from db.update.
 */
package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.database.rec.RecCommonDao
import com.zentetec.moneykeeper.database.rec.RecCommonEntity
import com.zentetec.moneykeeper.helper.EnumHelper

 class UpdateRecCommonLambda(
     private val db: RecCommonDao,
     private val model: CommonViewModel,
     private val name: String,
     private val type: EnumHelper.BookingType,
) {
    suspend operator fun invoke(): Int {
        val entity: RecCommonEntity = db.getRecCommon(model.commonModel.id)
        entity.apply {
            // The this@ labels are needed because the entity's own name and type properties would
            // otherwise shadow the constructor values.
            this.name = this@UpdateRecCommonLambda.name
            amount = model.commonModel.amount
            category = model.commonModel.categoryModel.id
            childCategory = model.commonModel.childCategoryModel.id
            account = model.commonModel.accountNum
            project = model.commonModel.projectNum
            type = this@UpdateRecCommonLambda.type.typeNum
            // sort is set to its own value, so the row keeps its existing order.
            sort = entity.sort
            remark = model.commonModel.note
        }
        return db.update(entity)
    }
}
