package com.zentetec.backend.model

/**
 * A carrier's invoice headers for a date range, in the government platform's shape.
 */
typealias InvoicesResponse = com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
