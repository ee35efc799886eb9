/*
 * Signals invalid invoice input; every constructor passes its message and cause straight to
 * IllegalArgumentException.
 */
package com.zentetec.moneykeeper.helper

class InvalidInvoiceException : IllegalArgumentException {

  constructor() : super()

  constructor(message: String) : super(message)

  constructor(message: String, cause: Throwable) : super(message, cause)

  constructor(cause: Throwable) : super(cause)

}
