/*
 * Provides only a logging tag, the simple name MoneyApiFetcher.
 */
package com.zentetec.moneykeeper.model.invoice_lib.api.money_server

object MoneyApiFetcher {
    val TAG: String = MoneyApiFetcher::class.java.simpleName
}
