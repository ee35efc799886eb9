/*
 * Defines the Room row for invoice_table and works out the prize each stored invoice has won. The
 * unique index on i_invoice keeps each invoice string to one row. The prize columns hold text
 * labels. The getEnumBy… methods turn a label into an enum, and the getAmountBy… methods turn that
 * enum into a cash amount. winPrizeType and winPrizeAmount combine both prize columns to pick the
 * larger win. Nothing is cached: each getter re-reads the current string fields every time it is
 * called.
 */
package com.zentetec.moneykeeper.database.invoice

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on i_invoice means a second insert with the same invoice text cannot add a row.
 * The DAO's conflict strategy decides whether that insert fails, is ignored or replaces the row.
 */
@Entity(
    tableName = InvoiceEntity.TABLE_NAME,
    indices = [
        Index(value = ["i_invoice"], unique = true)
    ]
)
/**
 * As a data class, equals and hashCode cover every constructor property, including the generated
 * _id. Two copies of the same invoice that differ only in _id are therefore not equal. toString is
 * overridden further down.
 */
data class InvoiceEntity(
    @ColumnInfo(name = "i_id", typeAffinity = ColumnInfo.INTEGER)
    @PrimaryKey(autoGenerate = true)
    @NonNull
    var _id: Int = 0,

    @ColumnInfo(name = "i_barcode", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var barcode: String? = null,

    @ColumnInfo(name = "i_carrier_id", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var carrierId: String? = null,

    @ColumnInfo(name = "i_invoice", typeAffinity = ColumnInfo.TEXT)
    @NonNull
    var invoice: String = "",

    @ColumnInfo(name = "i_invoice_type", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var invoiceType: Int = 0,

    @ColumnInfo(
        name = "i_total_amount",
        typeAffinity = ColumnInfo.REAL,
        defaultValue = "0"
    )
    @NonNull
    var totalAmount: Double = 0.0,

    @ColumnInfo(name = "i_invoice_timestamp", typeAffinity = ColumnInfo.INTEGER)
    @NonNull
    var invoiceTimestamp: Int = 0,

    @ColumnInfo(name = "i_scanned_timestamp", typeAffinity = ColumnInfo.INTEGER)
    @Nullable
    var scannedTimestamp: Int? = null,

    @ColumnInfo(name = "i_normal_prize_type", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var normalPrizeType: String? = null,

    @ColumnInfo(name = "i_cloud_prize_type", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var cloudPrizeType: String? = null,

    @ColumnInfo(name = "i_random_no", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var randomNo: String? = null,

    @ColumnInfo(name = "i_gps", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var gps: String? = null,

    @ColumnInfo(name = "i_inv_period", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var period: String? = null,

    @ColumnInfo(name = "i_points", typeAffinity = ColumnInfo.INTEGER)
    @Nullable
    var point: Int? = null,

    @ColumnInfo(name = "i_seller_ban", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var sellerBan: String? = null,

    @ColumnInfo(name = "i_qrcode_raw", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var rawString: String? = null,

    @ColumnInfo(name = "i_einvoice_json", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var json: String? = null,

    @ColumnInfo(name = "i_einvoice_detail_json", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var jsonDetail: String? = null,

    @ColumnInfo(name = "i_seller_name", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var sellerName: String? = null,

    @ColumnInfo(name = "i_seller_address", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var sellerAddress: String? = null,

    @ColumnInfo(name = "i_buyer_ban", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var buyerBan: String? = null,

    @ColumnInfo(name = "i_cardtype", typeAffinity = ColumnInfo.TEXT)
    @Nullable
    var cardType: String? = null,

    @ColumnInfo(name = "i_donate_mark", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var donateMark: Int = 0,

    @ColumnInfo(name = "i_newflag", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var newFlag: Int = 0,

    @ColumnInfo(name = "i_category_main_system_id", typeAffinity = ColumnInfo.INTEGER)
    var categoryMain: Int? = 0,

    @ColumnInfo(name = "i_category_child_system_id", typeAffinity = ColumnInfo.INTEGER)
    var categoryChild: Int? = 0,

    @ColumnInfo(name = "i_is_uploaded", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var isUploadToMoney: Int = 0,

    @ColumnInfo(name = "i_is_verified", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var isVerifiedByGov: Int = 0,

    @ColumnInfo(name = "i_is_bookkept_or_skipped", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    @NonNull
    var isBookkeptOrSkipped: Boolean = false,

    @ColumnInfo(name = "i_is_deleted", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    var isDeleted: Boolean = false,

    @ColumnInfo(name = "i_extra_text_0", typeAffinity = ColumnInfo.TEXT)
    var i_extra_text_0: String? = null,
    @ColumnInfo(name = "i_extra_text_1", typeAffinity = ColumnInfo.TEXT)
    var i_extra_text_1: String? = null,
    @ColumnInfo(name = "i_extra_text_2", typeAffinity = ColumnInfo.TEXT)
    var i_extra_text_2: String? = null,

    @ColumnInfo(name = "i_extra_int_0", typeAffinity = ColumnInfo.INTEGER)
    var i_extra_int_0: Int? = null,
    @ColumnInfo(name = "i_extra_int_1", typeAffinity = ColumnInfo.INTEGER)
    var i_extra_int_1: Int? = null,
    @ColumnInfo(name = "i_extra_int_2", typeAffinity = ColumnInfo.INTEGER)
    var i_extra_int_2: Int? = null,

    @ColumnInfo(name = "i_extra_real_0", typeAffinity = ColumnInfo.REAL)
    var i_extra_real_0: Double? = null,
    @ColumnInfo(name = "i_extra_real_1", typeAffinity = ColumnInfo.REAL)
    var i_extra_real_1: Double? = null,
    @ColumnInfo(name = "i_extra_real_2", typeAffinity = ColumnInfo.REAL)
    var i_extra_real_2: Double? = null
) {
    // Yet is the in-memory state for a null column, meaning no result has been recorded yet. None
    // means the invoice was checked and did not win. The column stores the label text from
    // getIndexByCloudPrizeEnum, not the ordinal.
    enum class CloudPrizeEnum {
        Yet,
        None, // 無中獎
        P_1M, // 一百萬元
        P_2k, // 兩千元獎
        P_500, // 五百元獎
        P_800, // 八百元獎
    }

    // Declaration order does not follow prize size: Special and SuperSpecial come last but pay the
    // most. Ranking must go through getAmountByNormalPrizeEnum, not ordinal.
    enum class NormalPrizeEnum {
        Yet,
        None, // 無中獎
        First, // 頭獎
        Second, // 二獎
        Third, // 三獎
        Forth, // 四獎
        Fifth, // 五獎
        Sixth, // 六獎
        Special, // 特獎
        SuperSpecial, // 特別獎
    }

    // TABLE_NAME must stay a compile-time const because the @Entity annotation above reads it.
    companion object {
        const val TABLE_NAME = "invoice_table"
        val TAG: String = InvoiceEntity::class.java.simpleName
    }

    // Names the column whose prize amount is larger. None covers equal amounts.
    enum class WinPrizeType {
        Normal, Cloud, None
    }

    // Any non-null label that is not listed falls to None, not Yet. A stored label with a typo
    // therefore reads as checked and lost rather than pending.
    fun getEnumByNormalPrizeIndex(prizeIndex: String?): NormalPrizeEnum {
        return if (prizeIndex != null) {
            when (prizeIndex) {
                "特別獎" -> NormalPrizeEnum.SuperSpecial
                "特獎" -> NormalPrizeEnum.Special
                "頭獎" -> NormalPrizeEnum.First
                "二獎" -> NormalPrizeEnum.Second
                "三獎" -> NormalPrizeEnum.Third
                "四獎" -> NormalPrizeEnum.Forth
                "五獎" -> NormalPrizeEnum.Fifth
                "六獎" -> NormalPrizeEnum.Sixth
                "無中獎" -> NormalPrizeEnum.None
                else -> NormalPrizeEnum.None
            }
        } else {
            // A null column means the draw has not been checked, so it maps to Yet.
            NormalPrizeEnum.Yet
        }
    }

    // Follows the same null-to-Yet and unknown-to-None rules as the normal prize parser, over the
    // cloud labels.
    fun getEnumByCloudPrizeIndex(prizeIndex: String?): CloudPrizeEnum {
        return if (prizeIndex != null) {
            when (prizeIndex) {
                "一百萬元" -> CloudPrizeEnum.P_1M
                "兩千元獎" -> CloudPrizeEnum.P_2k
                "八百元獎" -> CloudPrizeEnum.P_800
                "五百元獎" -> CloudPrizeEnum.P_500
                "無中獎" -> CloudPrizeEnum.None
                else -> CloudPrizeEnum.None
            }
        } else {
            CloudPrizeEnum.Yet
        }
    }

    // This is the inverse of getEnumByNormalPrizeIndex, and every constant round-trips, including
    // Yet to null to Yet. The exhaustive when makes the compiler demand a branch here for any new
    // constant.
    fun getIndexByNormalPrizeEnum(prizeEnum: NormalPrizeEnum): String? {
        return when (prizeEnum) {
            NormalPrizeEnum.Yet -> null
            NormalPrizeEnum.None -> "無中獎"
            NormalPrizeEnum.First -> "頭獎"
            NormalPrizeEnum.Second -> "二獎"
            NormalPrizeEnum.Third -> "三獎"
            NormalPrizeEnum.Forth -> "四獎"
            NormalPrizeEnum.Fifth -> "五獎"
            NormalPrizeEnum.Sixth -> "六獎"
            NormalPrizeEnum.Special -> "特獎"
            NormalPrizeEnum.SuperSpecial -> "特別獎"
        }
    }

    // Returns the text to store in cloudPrizeType. Yet maps to null so the column stays empty
    // until a result exists.
    fun getIndexByCloudPrizeEnum(prizeEnum: CloudPrizeEnum): String? {
        return when (prizeEnum) {
            CloudPrizeEnum.Yet -> null
            CloudPrizeEnum.None -> "無中獎"
            CloudPrizeEnum.P_1M -> "一百萬元"
            CloudPrizeEnum.P_2k -> "兩千元獎"
            CloudPrizeEnum.P_500 -> "五百元獎"
            CloudPrizeEnum.P_800 -> "八百元獎"
        }
    }

    // Yet and None both pay 0, so an unchecked invoice and a losing one count the same in
    // winPrizeType. The largest value, 10000000, fits easily in Int.
    private fun getAmountByNormalPrizeEnum(prizeEnum: NormalPrizeEnum): Int {
        return when (prizeEnum) {
            NormalPrizeEnum.Yet -> 0
            NormalPrizeEnum.None -> 0
            NormalPrizeEnum.First -> 200000
            NormalPrizeEnum.Second -> 40000
            NormalPrizeEnum.Third -> 10000
            NormalPrizeEnum.Forth -> 4000
            NormalPrizeEnum.Fifth -> 1000
            NormalPrizeEnum.Sixth -> 200
            NormalPrizeEnum.Special -> 2000000
            NormalPrizeEnum.SuperSpecial -> 10000000
        }
    }

    // None of these amounts equals a non-zero normal prize amount, so the two columns can only tie
    // when both pay 0.
    private fun getAmountByCloudPrizeEnum(prizeEnum: CloudPrizeEnum): Int {
        return when (prizeEnum) {
            CloudPrizeEnum.Yet -> 0
            CloudPrizeEnum.None -> 0
            CloudPrizeEnum.P_1M -> 1000000
            CloudPrizeEnum.P_2k -> 2000
            CloudPrizeEnum.P_500 -> 500
            CloudPrizeEnum.P_800 -> 800
        }
    }

    // Subtracts the cloud amount from the normal amount, and the sign picks the winner. Example:
    // normal 六獎 (200) and cloud 八百元獎 (800) give 200 - 800 = -600, so Cloud. Both null or both
    // losing give 0 - 0 = 0, so None.
    val winPrizeType: WinPrizeType
        get() = (getAmountByNormalPrizeEnum(getEnumByNormalPrizeIndex(normalPrizeType)) -
                getAmountByCloudPrizeEnum(getEnumByCloudPrizeIndex(cloudPrizeType))).let {
            // A positive difference means the normal prize is strictly larger.
            if (it > 0) {
                WinPrizeType.Normal
            } else if (it < 0) {
                WinPrizeType.Cloud
            } else {
                WinPrizeType.None
            }
        }

    // Takes the type from winPrizeType, then looks the amount up again, so the result is the
    // larger of the two amounts. Example: First (200000) against P_1M (1000000) gives Cloud and
    // 1000000. Each access parses both labels twice.
    val winPrizeAmount: Int
        get() = when (winPrizeType) {
            WinPrizeType.Normal -> getAmountByNormalPrizeEnum(getEnumByNormalPrizeIndex(normalPrizeType))
            WinPrizeType.Cloud -> getAmountByCloudPrizeEnum(getEnumByCloudPrizeIndex(cloudPrizeType))
            // None only arises when both amounts are 0, so returning 0 matches either column.
            WinPrizeType.None -> 0
        }

    // Checks the argument, not the invoice field. It requires exactly 10 characters that are not
    // all whitespace and does not check which characters they are. "AB12345678" passes, while ten
    // spaces fail the blank check.
    fun isValidInvoiceNum(invoiceNum: String): Boolean =
        !invoiceNum.isBlank() && invoiceNum.length == 10

    // Builds a multi-line string with one field per line, and only invoice is wrapped in quotes.
    // Only the fields appended here appear, so a new column shows up in logs only if a line is
    // added for it.
    override fun toString(): String =
        StringBuilder("InvoiceEntity(").apply {
            append("\n _id= ").append(_id)
            append(",\n barcode= ").append(barcode)
            append(",\n carrierId= ").append(carrierId)
            append(",\n invoice= '").append(invoice)
            append("',\n invoiceType= ").append(invoiceType)
            append(",\n totalAmount= ").append(totalAmount)
            append(",\n invoiceTimestamp= ").append(invoiceTimestamp)
            append(",\n scannedTimestamp= ").append(scannedTimestamp)
            append(",\n normalPrizeType= ").append(normalPrizeType)
            append(",\n cloudPrizeType= ").append(cloudPrizeType)
            append(",\n randomNo= ").append(randomNo)
            append(",\n gps= ").append(gps)
            append(",\n period= ").append(period)
            append(",\n point= ").append(point)
            append(",\n sellerBan= ").append(sellerBan)
            append(",\n rawString= ").append(rawString)
            append(",\n json= ").append(json)
            append(",\n jsonDetail= ").append(jsonDetail)
            append(",\n sellerName= ").append(sellerName)
            append(",\n sellerAddress= ").append(sellerAddress)
            append(",\n cardType= ").append(cardType)
            append(",\n donateMark= ").append(donateMark)
            append(",\n newFlag= ").append(newFlag)
            append(",\n categoryMain= ").append(categoryMain)
            append(",\n categoryChild= ").append(categoryChild)
            append(",\n")
        }.toString()
}
