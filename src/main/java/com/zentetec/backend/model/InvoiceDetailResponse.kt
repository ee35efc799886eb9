package com.zentetec.backend.model

/**
 * One invoice with its items, in the government platform's shape.
 */
typealias InvoiceDetailResponse = com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
