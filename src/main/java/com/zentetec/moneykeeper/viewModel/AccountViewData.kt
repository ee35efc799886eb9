package com.zentetec.moneykeeper.viewModel

import com.zentetec.moneykeeper.model.AccountTypeModel

/**
 * 帳戶清單數據(UI層)
 *
 * @param accountList 帳戶清單模型
 * @param assetAccountBalances 資產類帳戶餘額
 * @param liabilityAccountBalances 負債類帳戶餘額
 * @constructor 建立 AccountViewData Model
 */
data class AccountViewData(
    val accountList: List<AccountTypeModel>,
    val assetAccountBalances: Double,
    val liabilityAccountBalances: Double
) {
    val totalAsset: Double
        get() = assetAccountBalances
    /**
     * Negated so liabilities read positive, e.g. balances of -300.0 give 300.0.
     */
    val totalLiability: Double
        get() = (liabilityAccountBalances * -1)
}
