/*
 * Holds the reply to an invoice upload, with Gson reading the nested object from the annotated
 * key.
 */
package com.zentetec.backend.model

import com.google.gson.annotations.SerializedName

data class InvoiceUploadResponse(
    @SerializedName("rev1")
    val data: Data
) {
    /**
     * Category names and numeric codes, each filled from the JSON key in its annotation.
     */
    data class Data(
        @SerializedName("mainCate")
        val mainCategory: String,
        @SerializedName("subCate")
        val childCategory: String,
        @SerializedName("mainCode")
        val mainCategoryId: Int,
        @SerializedName("subCode")
        val childCategoryId: Int,
    )
}
