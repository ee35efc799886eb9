/*
 * Holds the money server's base URLs and endpoint paths as compile-time constants, which lets
 * MoneyApi use them directly in Retrofit annotations. Each path starts with a slash, so Retrofit
 * resolves it against the host root of whichever base URL the client is built with.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

/**
 * The constants are grouped by the comment markers retrofit, retrofit-lab and retrofit-broker, and
 * MoneyApi's referral calls use the broker group.
 */
object MoneyApiConstants {
    //retrofit
    /**
     * base url
     */
    const val baseUrl = "https://www.service.example"

    /**
     * 上傳 fcm 通知權杖 token 有用到
     */
    const val messagingTokenPath = "/a/messagingtoken"

    /**
     * 硬幣錢包
     */
    const val walletPath = "/a/wallet"

    /**
     * 成就清單
     */
    const val bonusListPath = "/a/bouns-list"

    /**
     * 優惠首頁
     */
    const val homeAdPath = "/cwmoney_home_ad"

    /**
     * 獲得成就
     */
    const val gainBonusPath = "/a/gain-bouns"

    /**
     * 登入的驗證碼
     */
    const val loginImgPath = "/einv/login-img"

    /**
     * 註冊的驗證碼
     */
    const val registerImgPath = "/einv/register-img"

    /**
     * 登入
     */
    const val loginPath = "/einv/login"

    /**
     * 商家註冊手機號碼
     */
    const val mobileCheckPath = "/einv/mobile-check"

    /**
     * 商家註冊 Email
     */
    const val registerOnePath = "/einv/register-one"

    /**
     * 上傳發票
     */
    const val invRawPath = "/a/invraw-mnkeeper"

    /**
     * 中獎清單
     */
    const val prizePath = "/a/prize"

    //retrofit-lab

    /**
     * 實驗環境
     */
    const val labBaseUrl = "https://staging.service.example"

    const val landBaseUrl = "https://web.service.example"

    const val prizeCloudPath = "/prize/prizecloud"

    //retrofit-broker

    /**
     * 手機條碼發票夾(中獎電子發票列表)
     */
    const val invBrokerPath = "/api-referral/inv-broker"

    /**
     * 手機條碼發票夾(單張電子發票)
     */
    const val invDetailBrokerPath = "/api-referral/inv-detail-broker"
}
