package com.zentetec.backend.model

/**
 * A period's prize numbers and amounts.
 */
typealias CommonPrizeResponse = com.zentetec.moneykeeper.model.invoice_lib.model.prize.MoneyNormalPrizeResponseBody
