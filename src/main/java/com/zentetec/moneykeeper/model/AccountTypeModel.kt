/*
 * Groups the accounts of one account type.
 */
package com.zentetec.moneykeeper.model

import com.zentetec.moneykeeper.helper.EnumHelper

data class AccountTypeModel(
    val typeNum: Int,
    val money: Double,
    val sort: Int,
    val pic: String,
    val isAssest: Boolean,
    val list: List<AccountModel>
) {

    /**
     * Set from typeNum when the object is built; as a body property it is left out of equals and
     * hashCode.
     */
    var type: EnumHelper.AccountType = EnumHelper.setType(typeNum)

}
