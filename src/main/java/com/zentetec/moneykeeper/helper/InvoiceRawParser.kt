package com.zentetec.moneykeeper.helper

import android.util.Log
import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.database.invoice.InvoiceItemEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoiceInfo
import java.util.Calendar
import okio.ByteString.Companion.decodeBase64

/**
 * Helper class for parsing raw invoice string into [InvoiceEntity] model
 */
object InvoiceRawParser {

    /**
     * Method for checking if the raw string is valid
     */
    fun isValidRawString(scanRawString: String): Boolean {
        val isString = !scanRawString.isBlank()
        // The fixed-position fields read later end at index 53, so this minimum length keeps those
        // substring calls in range.
        val isValidLength = scanRawString.length >= 76
        val result = isString && isValidLength
        return result
    }


    /**
     * Method to parse raw string into InvoiceEntity
     */
    fun parseRawStringToEntityOrThrow(scanRawString: String): InvoiceEntity {
        if (!isValidRawString(scanRawString)) {
            throw InvalidInvoiceException()
        } else {
            return generateEntityByRawString(scanRawString)
        }
    }

    // Data class for separated product info value.
    data class Item(var description: String,
                    var quantity: String,
                    var unitPriceString: String) {

        val amountValue: Double get() {
            // A zero or unparsable quantity gives 0.0, and an unparsable price counts as 0.0. For
            // example, quantity "2" and unit price "15.5" give 31.0.
            val result = if (quantityValue != 0.0) {
                unitPriceValue * quantityValue
            } else {
                0.0
            }
            return result
        }

        val quantityValue: Double
            get() {
                return quantity.toDoubleOrNull() ?: 0.0
            }

        val unitPriceValue: Double
            get() {
                return unitPriceString.toDoubleOrNull() ?: 0.0
            }
    }

    fun parseRawStringToInvoiceInfoOrThrow(scanRawString: String): InvoiceInfo {
        if (!isValidRawString(scanRawString)) {
            throw InvalidInvoiceException("scanRawString: $scanRawString")
        } else {
            return generateInvoiceInfo(scanRawString)
        }
    }

    /**
     * There is no length check here, so a string shorter than the fixed offsets makes substring
     * throw.
     */
    fun generateInvoiceInfo(scanRawString: String): InvoiceInfo {
        val invoiceEntity = generateEntityByRawString(scanRawString)
        val items = generateInvoiceItems(scanRawString)
        return InvoiceInfo(invoiceEntity, items)
    }

    /**
     * Helper for parsing raw string into entity
     */
    fun generateEntityByRawString(scanRawString: String): InvoiceEntity {

        val entity = InvoiceEntity()
        // First generates the invoice entity
        entity.rawString = scanRawString

        entity.invoice = scanRawString.substring(0, 10)
        entity.invoiceTimestamp = getTimestampByRawStringDate(scanRawString)
        entity.randomNo = getRandomNumberByRawString(scanRawString)
        entity.totalAmount = getTotalAmountByRawString(scanRawString)
        Log.e(TAG, "parseRawString: totalAmount: ${entity.totalAmount}")
        entity.sellerBan = getSellerBanByRawString(scanRawString)
        Log.e(TAG, "parseRawString: sellerBan: ${entity.sellerBan}")
        // Seconds since the epoch, truncated to Int.
        entity.scannedTimestamp = (System.currentTimeMillis() / 1000).toInt()
        return entity
    }

    /**
     * Helper for parsing the item part of the raw string into item entities
     */
    fun generateInvoiceItems(rawString: String): List<InvoiceItemEntity> {

        // These are the same first 10 characters stored as InvoiceEntity.invoice, so each item
        // carries its invoice key.
        val date = rawString.substring(0, 10)
        // Then parse out invoice items if there is any.
        val itemsString = rawString.split(":")
        // Items start at index 5
        if (itemsString.size <= 5) {
            return emptyList()
        }
        // We get the encode type at index 4; 2 means base64
        val encodeType = itemsString.getOrNull(4)?.toIntOrNull() ?: return emptyList()
        // Now parse all data.
        val items = mutableListOf<Item>()
        // Each item takes three fields: description, quantity and unit price. With 11 fields,
        // items sit at 5-7 and 8-10. A trailing group of fewer than three fields is dropped.
        var index = 5
        while (index < itemsString.size && index + 2 < itemsString.size) {
            // First we get the product info
            val description = itemsString[index].run {
                // If base64 decoding fails, the undecoded text is kept.
                if (encodeType == 2) {
                    // Base64
                    this.decodeBase64()?.utf8() ?: this
                } else {
                    this
                }
            }

            items.add(
                Item(description, itemsString[index + 1], itemsString[index + 2])
            )

            index += 3
        }
        // rowIndex is the item's order in the raw string, starting at 0.
        return items.mapIndexed { index, item ->
            InvoiceItemEntity().copy(
                rowIndex = index,
                parentInvoice = date,
                name = item.description,
                amount = item.amountValue,
                unitPrice = item.unitPriceValue,
                quantity = item.quantityValue
            )
        }
    }

    val TAG get() = tag

    private val tag = InvoiceRawParser::class.java.simpleName

    /**
     * Raw string index 10 ~ 17 is the Date Info.
     */
    private fun getTimestampByRawStringDate(rawString: String): Int {
        val date = rawString.substring(10, 17)
        // The year is three digits plus 1911, so "1130315" gives 2024-03-15. Calendar months are
        // zero-based, hence month - 1 below.
        val year = date.substring(0, 3).toInt() + 1911

        val month = date.substring(3, 5).toInt()
        val day = date.substring(5, 7).toInt()
        // Only the date fields are set, so the time of day stays that of the current moment.
        return Calendar.getInstance().run {
            set(year, month - 1, day)
            (timeInMillis / 1000).toInt()
        }
    }

    /**
     * @return Raw string index 17 ~ 21 is the Random Number (randomNo) info.
     */
    fun getRandomNumberByRawString(rawString: String): String {
        return rawString.substring(17, 21)
    }

    /**
     * @return Raw string index 45 ~ 53 is the Seller Business Accounting Number (BAN) info.
     */
    fun getSellerBanByRawString(rawString: String): String {
        return rawString.substring(45, 53)
    }

    /**
     * @return Raw string index 29 ~ 37 is the Total Amount data
     */
    fun getTotalAmountByRawString(rawString: String): Double {
        // Eight hex digits, so "0000007B" gives 123.0. Non-hex text throws NumberFormatException.
        return rawString.substring(29, 37).toLong(16).toDouble()
    }

    enum class DateFormatOption {
        FORMAT_1, FORMAT_2
    }

}
