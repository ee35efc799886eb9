/*
 * Wraps a raw integer response code and turns it into readable form in two lookups: code to enum
 * constant, then enum constant to a fixed message string. Only code is stored. Both enum and
 * message are computed properties that re-run their when lookups on every read, so nothing is
 * cached. Any code outside the 21 values listed in generateRespondCodeEnum collapses to
 * Respond1000, whose message marks a client-side failure rather than a server reply.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response

class GovApiRespondCodeObject(val code: Int) {
    /**
     * There are 22 constants. Respond1000 has no matching numeric branch and is reached only
     * through the else fallback.
     */
    enum class GovApiRespondCodeEnum {
        Respond200, Respond500, Respond900, Respond901, Respond902, Respond903, Respond904, Respond907, Respond908, Respond913, Respond915, Respond919, Respond950, Respond951, Respond952, Respond953, Respond954, Respond996, Respond997, Respond998, Respond999, Respond1000
    }

    /**
     * Recomputed on each read. For example, 404 and 1000 both give Respond1000; code keeps the raw
     * value.
     */
    val enum: GovApiRespondCodeEnum
        get() = generateRespondCodeEnum(code)

    /**
     * Chains through enum. For example, code 951 gives Respond951 and then that constant's
     * message.
     */
    val message: String
        get() = generateRespondCodeMessage(enum)

    /**
     * The branch values are all distinct, so their order does not change the result. Negative or
     * zero codes land in else like any other unlisted value.
     */
    private fun generateRespondCodeEnum(respondCode: Int): GovApiRespondCodeEnum {
        return when (respondCode) {
            200 -> GovApiRespondCodeEnum.Respond200
            500 -> GovApiRespondCodeEnum.Respond500
            913 -> GovApiRespondCodeEnum.Respond913
            915 -> GovApiRespondCodeEnum.Respond915
            919 -> GovApiRespondCodeEnum.Respond919
            907 -> GovApiRespondCodeEnum.Respond907
            908 -> GovApiRespondCodeEnum.Respond908
            900 -> GovApiRespondCodeEnum.Respond900
            901 -> GovApiRespondCodeEnum.Respond901
            902 -> GovApiRespondCodeEnum.Respond902
            903 -> GovApiRespondCodeEnum.Respond903
            904 -> GovApiRespondCodeEnum.Respond904
            950 -> GovApiRespondCodeEnum.Respond950
            951 -> GovApiRespondCodeEnum.Respond951
            952 -> GovApiRespondCodeEnum.Respond952
            953 -> GovApiRespondCodeEnum.Respond953
            954 -> GovApiRespondCodeEnum.Respond954
            996 -> GovApiRespondCodeEnum.Respond996
            997 -> GovApiRespondCodeEnum.Respond997
            998 -> GovApiRespondCodeEnum.Respond998
            999 -> GovApiRespondCodeEnum.Respond999
            else -> GovApiRespondCodeEnum.Respond1000
        }
    }

    /**
     * This when has no else branch, so adding a constant to GovApiRespondCodeEnum makes this
     * method fail to compile until a message is added for it.
     */
    private fun generateRespondCodeMessage(garce: GovApiRespondCodeEnum): String {
        return when (garce) {
            GovApiRespondCodeEnum.Respond200 -> "執行成功"
            GovApiRespondCodeEnum.Respond500 -> "系統執行錯誤"
            GovApiRespondCodeEnum.Respond900 -> "建立 JSON 物件失敗"
            GovApiRespondCodeEnum.Respond901 -> "無此期別資料"
            GovApiRespondCodeEnum.Respond902 -> "期別錯誤"
            GovApiRespondCodeEnum.Respond903 -> "參數錯誤"
            GovApiRespondCodeEnum.Respond904 -> "錯誤的查詢種類"
            GovApiRespondCodeEnum.Respond907 -> "捐贈失敗，捐贈碼不存在"
            GovApiRespondCodeEnum.Respond908 -> "捐贈失敗，此發票已被捐贈"
            GovApiRespondCodeEnum.Respond913 -> "捐贈失敗，此發票開立予營業人或機關團體，不能捐贈"
            GovApiRespondCodeEnum.Respond915 -> "查無此發票詳細資料"
            GovApiRespondCodeEnum.Respond919 -> "參數驗證碼錯誤"
            GovApiRespondCodeEnum.Respond950 -> "超過最大查詢次數"
            GovApiRespondCodeEnum.Respond951 -> "連線逾時"
            GovApiRespondCodeEnum.Respond952 -> "卡片(QR 碼)有效存續時間已過(過期憑證)"
            GovApiRespondCodeEnum.Respond953 -> "卡片檢查碼有誤(偽造卡片)"
            GovApiRespondCodeEnum.Respond954 -> "簽名有誤(偽造之訊息、傳遞不完整)"
            GovApiRespondCodeEnum.Respond996 -> "查詢發票筆數超過上限，請縮小查詢日期區間"
            GovApiRespondCodeEnum.Respond997 -> "UUID 不符合規定(黑名單)"
            GovApiRespondCodeEnum.Respond998 -> "AppID 不符合規定(可能是被停權或是從未申請該 AppID)"
            // This message belongs to the server code 999 and is separate from the Respond1000
            // fallback below.
            GovApiRespondCodeEnum.Respond999 -> "未知錯誤(以避免程式當機)"
            GovApiRespondCodeEnum.Respond1000 -> "RespondBody.isFailure, Client-end Custom Error"
        }
    }
}
