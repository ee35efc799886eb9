/*
 * Builds one sample electronic invoice and its line items for debugging, writes several variants
 * of it to the app database, and can store a sample barcode and verification code through
 * MemberHelper. generateFakeInvoiceEntity fills the sample, and generateFakeInvoiceItem derives
 * items from the sample's json "details" array. The two suspend insert methods pass these through
 * the invoice and item DAOs. insertFakeInvoice keeps changing one InvoiceEntity instance between
 * inserts, so each change carries over to every later insert.
 */
package com.zentetec.moneykeeper.debug

import android.content.Context

import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.helper.MemberHelper

import org.json.JSONObject

object FakeDataModel {

    //假的手機條碼
    const val testBarcode: String = "/ABC1234"

    //假的驗證碼
    const val testVerifyCode = "VERIFY_CODE_PLACEHOLDER"

    val TAG: String = FakeDataModel::class.java.simpleName

    //順便設定假的手機條碼
    fun setTestBarcode(context: Context) {
        MemberHelper.setBarcode(context, testBarcode)
    }

    //順便設定假的驗證碼
    fun setTestVerifyCode(context: Context) {
        MemberHelper.setVerifyCode(context, testVerifyCode)
    }

    //順便生成假的電子發票Entity
    fun generateFakeInvoiceEntity(): InvoiceEntity {
        return InvoiceEntity().apply {
            this.barcode = FakeDataModel.testBarcode//載具條碼
            this.carrierId = FakeDataModel.testBarcode//同上
            this.invoice = "QN61794484"//發票號碼(前兩碼英文+後八碼數字)
            this.invoiceType = 0//發票類型
            this.totalAmount = 100.0//該發票的總金額
            this.invoiceTimestamp = 1628417638//發票開立的時間
            this.scannedTimestamp = 1630490693//掃描與輸入發票的時間
            this.randomNo = "0244"//隨機碼
            this.gps = null//掃描時的經緯度
            this.period = "11008"//發票期別
            this.point = 0//所獲得的發票點數
            this.sellerBan = "23541648"//賣方統一編號
            this.rawString =
                    "QN61794484110080802440000005f000000640000000023541648qHJ+ktyi04VhEcQ4EOWx5Q=="//發票原始字串
            // The item generator reads only this string's "details" array, so items follow it and
            // not totalAmount.
            this.json =
                    "{\n" +
                    "    \"msg\": \"執行成功\",\n" +
                    "    \"code\": \"200\",\n" +
                    "    \"invNum\": \"QN61794484\",\n" +
                    "    \"invoiceTime\": \"18:13:58\",\n" +
                    "    \"invStatus\": \"已確認\",\n" +
                    "    \"sellerName\": \"國園加油站股份有限公司\",\n" +
                    "    \"invPeriod\": \"11008\",\n" +
                    "    \"sellerAddress\": \"\",\n" +
                    "    \"sellerBan\": \"23541648\",\n" +
                    "    \"buyerBan\": \"\",\n" +
                    "    \"currency\": \"\",\n" +
                    "    \"details\": [\n" +
                    "        {\n" +
                    "            \"unitPrice\": \"30.2\",\n" +
                    "            \"amount\": \"100\",\n" +
                    "            \"quantity\": \"3.3\",\n" +
                    "            \"rowNum\": \"001\",\n" +
                    "            \"description\": \"九五無鉛汽油\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"invDate\": \"20210808\"\n" +
                    "}"

            // Holds the same array as the json's "details", but generateFakeInvoiceItem does not
            // read it.
            this.jsonDetail =
                    "[\n" +
                    "        {\n" +
                    "            \"unitPrice\": \"30.2\",\n" +
                    "            \"amount\": \"100\",\n" +
                    "            \"quantity\": \"3.3\",\n" +
                    "            \"rowNum\": \"001\",\n" +
                    "            \"description\": \"九五無鉛汽油\"\n" +
                    "        }\n" +
                    "    ]"
            this.sellerName = "國園加油站股份有限公司"
            this.sellerAddress = ""
            this.cardType = "3J0002"
            this.donateMark = 0
            this.newFlag = 1
            this.categoryMain = 0
            this.uploadToMoney = 0
            this.verifiedByGov = 0
        }
    }

    //順便生成假的商品資料Entity
    fun generateFakeInvoiceItem(invoiceEntity: InvoiceEntity): List<InvoiceItemEntity> {
        val list = mutableListOf<InvoiceItemEntity>()

        // json!! throws NullPointerException when json is null, and a malformed string or a
        // missing "details" key throws JSONException; an empty array gives an empty list.
        val jsonObject = JSONObject(invoiceEntity.json!!)

        val detailsJSONArray = jsonObject.getJSONArray("details")

        for (index in 0 until detailsJSONArray.length()) {
            // Each element must be an object, or the cast throws ClassCastException.
            val detailJSONObject = detailsJSONArray.get(index) as JSONObject

            val invoiceItemEntity = InvoiceItemEntity().apply {
                this.name = detailJSONObject.getString("description")
                // getDouble also parses numeric strings, so "100" in the sample becomes 100.0.
                this.amount = detailJSONObject.getDouble("amount")
                // Uses the invoice number current at call time, so the number must be set before
                // items are built.
                this.parentInvoice = invoiceEntity.invoice
            }
            list.add(invoiceItemEntity)
        }

        return list
    }

    //順便生成假的電子發票
    suspend fun insertFakeInvoice(context: Context) {
        val db = AppDatabase(context)
        val dao = db.invoiceDao

        val invoiceEntity = generateFakeInvoiceEntity()
        // Each insertFakeInvoiceItem call comes after the insert of the invoice whose number it
        // reads.
        dao.insert(invoiceEntity)
        insertFakeInvoiceItem(context, invoiceEntity)

        // Only the fields set before an insert differ from the previous one; the third insert
        // still carries timestamp 1625825638 and total 2000.0 from the second.
        invoiceEntity.invoiceTimestamp = 1625825638
        invoiceEntity.totalAmount = 2000.0
        dao.insert(invoiceEntity)


        invoiceEntity.cardType = "BG0001"
        invoiceEntity.carrierId = "9999000000579970"
        dao.insert(invoiceEntity)


        invoiceEntity.invoiceTimestamp = 1633083238
        invoiceEntity.period = "11010"
        invoiceEntity.invoice = "PW42212338"
        dao.insert(invoiceEntity)
        // This call and the next each add one item with amount 100.0 from the unchanged json,
        // whatever totalAmount holds.
        insertFakeInvoiceItem(context, invoiceEntity)

        invoiceEntity.invoice = "QK33765230"
        invoiceEntity.totalAmount = 100.123
        dao.insert(invoiceEntity)
        insertFakeInvoiceItem(context, invoiceEntity)


        // The last two inserts keep invoice QK33765230 and give an empty cardType and carrierId,
        // then null ones.
        invoiceEntity.cardType = ""
        invoiceEntity.carrierId = ""
        invoiceEntity.invoiceTimestamp = 1637576038
        invoiceEntity.period = "11012"
        dao.insert(invoiceEntity)

        invoiceEntity.cardType = null
        invoiceEntity.carrierId = null
        invoiceEntity.invoiceTimestamp = 1637662438
        invoiceEntity.period = "11012"
        invoiceEntity.totalAmount = 1234567.321
        dao.insert(invoiceEntity)
    }

    //順便生成假的商品資料
    suspend fun insertFakeInvoiceItem(context: Context, invoiceEntity: InvoiceEntity) {
        // Items are built before the database is opened, so bad json fails before any item is
        // written.
        val list = generateFakeInvoiceItem(invoiceEntity)
        val db = AppDatabase(context)
        val dao = db.invoiceItemDao

        for (invoiceItemEntity in list) {
            dao.insert(invoiceItemEntity)
        }
    }
}
