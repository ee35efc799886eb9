/*
 * Builds fixed sample account data for previews: a base AccountModel, a short list of copies of
 * it, and per-type groups holding such lists. All of it is built once, when the object is first
 * used, and read through getters.
 */
package com.zentetec.moneykeeper.ui.compose.account

import com.zentetec.moneykeeper.helper.EnumHelper.AccountType
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTypeModel

object PreviewItem {
    private const val previewCount = 6
    private val sampleModel = AccountModel(
        1,
        "測試帳戶名稱超長嗚嗚嗚嗚嗚嗚嗚嗚嗚",
        1.0,
        "??",
        9.99012E11,
        10.0,
        10000.0,
        AccountType.MONEY.initImage,
        0.0,
        "NTD",
        0,
        true
    )
    /**
     * Property initializers run from top to bottom, so sampleModel must stay declared above this
     * line and above sampleTypeList.
     */
    private val sampleList = generateSampleAccountList(sampleModel, AccountType.MONEY, previewCount).toList()
    private val sampleTypeList = AccountType.values()
        .mapIndexed { index, type ->
            val tmpModel = sampleModel.copy(id = sampleModel.id + (index * 100))
            val sampleList = generateSampleAccountList(tmpModel, type, previewCount).toList()
            AccountTypeModel(
                typeNum = type.typeNum,
                money = sampleList.sumOf { model -> model.money },
                sort = 1,
                pic = type.initImage,
                isAssest = type.isAsset,
                list = sampleList
            )
        }.toList().take(2)

    fun generateSampleAccountList(
        sample: AccountModel,
        type: AccountType,
        size: Int
    ): Sequence<AccountModel> {
        // The sequence counts from 0 up to size, but take(2) limits it to two items for any size.
        // Each copy adds i to the id, puts "[i]" before the name and multiplies money by 11, so
        // 5.0 becomes 55.0.
        return generateSequence(0) { i ->
            if (i < size) i + 1 else null
        }
            .map { i ->
                sample.copy(
                    id = sample.id + i,
                    name = "[$i]${sample.name}",
                    money = sample.money + (sample.money * 10),
                    pic = type.initImage
                )
            }
            .take(2)
    }

    val sampleAccountModel: AccountModel get() = sampleModel

    val sampleAccountList: List<AccountModel> get() = sampleList

    val sampleAccountTypeList: List<AccountTypeModel> get() = sampleTypeList
}
