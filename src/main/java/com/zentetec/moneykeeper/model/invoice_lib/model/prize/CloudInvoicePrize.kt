/*
 * Builds the file names and the download URL or OkHttp request for one cloud-invoice prize check,
 * keyed by a period string and a prize type. Each name and URL joins the period with a short code
 * for the prize type. The three names are built once and then reused, and the base name is shared
 * by the SHA-1 and ETag names.
 */
package com.zentetec.moneykeeper.model.invoice_lib.model.prize

import android.util.Log
import com.zentetec.moneykeeper.ServerUrls

import com.zentetec.moneykeeper.database.invoice.InvoiceEntity
import com.zentetec.moneykeeper.model.invoice_lib.model.InvoicePeriod

import okhttp3.Request

data class CloudInvoicePrize(val periodString: String, val cloudPrizeType: InvoiceEntity.CloudPrizeEnum) {

    /**
     * Builds the prize from an InvoicePeriod by taking its apiDbFormatPeriod string as the period
     * key.
     */
    constructor(invoicePeriod: InvoicePeriod, cloudPrizeType: InvoiceEntity.CloudPrizeEnum) : this(
        invoicePeriod.apiDbFormatPeriod,
        cloudPrizeType
    )

    /**
     * Maps each prize type to the code used in file names and the URL: P_2k gives "2000", Yet
     * gives "yet".
     */
    private val prizeTypeString: String
        get() = when (cloudPrizeType) {
            InvoiceEntity.CloudPrizeEnum.Yet -> "yet"
            InvoiceEntity.CloudPrizeEnum.None -> "none"
            InvoiceEntity.CloudPrizeEnum.P_1M -> "1000000"
            InvoiceEntity.CloudPrizeEnum.P_2k -> "2000"
            InvoiceEntity.CloudPrizeEnum.P_500 -> "500"
            InvoiceEntity.CloudPrizeEnum.P_800 -> "800"
        }

    /**
     * Each name is built the first time it is read; for period string p and type P_500 the base
     * name is "cloudPrize_p_500", and the SHA-1 name is "sha1_cloudPrize_p_500".
     */
    private val defCloudPrizeFileNameLazy = lazy { "cloudPrize_${periodString}_${prizeTypeString}" }
    private val defCloudPrizeFileSha1NameLazy = lazy { "sha1_$defCloudPrizeFileName" }
    private val defCloudPrizeFileETagNameLazy = lazy { "etag_$defCloudPrizeFileName" }

    val defCloudPrizeFileName: String
        get() = defCloudPrizeFileNameLazy.value

    val defCloudPrizeFileSha1Name: String
        get() = defCloudPrizeFileSha1NameLazy.value

    val defCloudPrizeFileETagName: String
        get() = defCloudPrizeFileETagNameLazy.value


    @JvmOverloads
    fun generateCloudInvoiceUrl(): String {
        // The path ends in "<period>_<type code>_per_50" and is passed through ServerUrls.resolve
        // before it is used.
        val url = ServerUrls.resolve("https://prizes.example/prize/prizecloud/${periodString}_${prizeTypeString}_per_50")
        Log.e(TAG, "generateCloudInvoiceUrl: url: $url")
        return url
    }

    /**
     * Sets the URL first and then runs builderBlock, so the block can add headers or other
     * settings; the default block leaves the builder unchanged.
     */
    @JvmOverloads
    fun buildCloudInvoiceRequest(builderBlock: (Request.Builder.() -> Unit) = {}): Request =
        generateCloudInvoiceUrl().let { url ->
            Request.Builder()
                .url(url)
                .apply(builderBlock)
                .build()
        }

    companion object {
        val TAG: String = CloudInvoicePrize::class.java.simpleName

        /** The default request block: the builder is left as it is. */
        @JvmStatic fun ignoreRequestBuilder(builder: Request.Builder) {}
    }
}
