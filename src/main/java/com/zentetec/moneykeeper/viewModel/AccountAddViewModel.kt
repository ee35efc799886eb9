/*
 * Holds the editable fields of an account form. initModel resets them to defaults, and setModel
 * fills them from a stored AccountEntity. setRateNumber keeps the plain rate field and an
 * observable LiveData copy in step.
 */
package com.zentetec.moneykeeper.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentetec.moneykeeper.database.account.AccountEntity
import com.zentetec.moneykeeper.helper.EnumHelper

class AccountAddViewModel: ViewModel() {
    /** 清空數據 **/
    fun initModel() {
        /** 帳戶名稱 **/
        this.text = ""
        /** 帳戶圖片 **/
        this.image = ""
        /** 帳戶類型 **/
        this.type = EnumHelper.AccountType.MONEY
        /** 金額 **/
        this.money = 0.0
        /** 帳戶幣別 **/
        this.currency = "TWD"
        /** 帳戶匯率 **/
        this.rate = 1.0
        /** 帳戶備註 **/
        this.note = ""
        /** 計算總資產 **/
        this.isInclude = true
    }
    /** 填上數據 **/
    fun setModel(account: AccountEntity) {
        this.text = account.name
        this.image = account.pic
        val type = EnumHelper.setType(account.type)
        this.type = type
        // For non-asset types the stored initial amount is negated, so an init of -500 is shown as
        // 500.
        this.money = if (type.isAsset()) account.init else account.init * -1
        this.currency = account.currency
        this.rate = account.rate
        this.isInclude = account.isIncludedAssets
        // A null note becomes an empty string.
        this.note = account.note ?: ""
    }
    /** 帳戶名稱 **/
    var text: String = ""
    /** 帳戶圖片 **/
    var image: String = ""
    /** 帳戶類型 **/
    var type: EnumHelper.AccountType = EnumHelper.AccountType.MONEY
    /** 金額 **/
    var money: Double = 0.0
    /** 帳戶幣別 **/
    var currency: String = "TWD"
    /** 帳戶匯率 **/
    var rate: Double = 0.0
    /** 設定匯率 **/
    fun setRateNumber(num: Double) {
        // postValue delivers to observers later on the main thread, while rate changes at once.
        mutableRateLiveData.postValue(num)
        rate = num
    }
    /** 設定匯率LiveData **/
    private val mutableRateLiveData = MutableLiveData<Double>()
    var rateLiveData: LiveData<Double> = mutableRateLiveData
    /** 帳戶備註 **/
    var note: String = ""
    /** 計算總資產 **/
    var isInclude: Boolean = true

    /**
     * Runs after every property initializer, so rate starts at 1.0, not 0.0. The LiveData gets no
     * value here.
     */
    init {
        /** 初始化 **/
        initModel()
    }
}
