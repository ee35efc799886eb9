/*
 * Syncs one printed e-invoice with the remote server and reports the outcome as a
 * PrintedEInvoiceSyncState. It first looks up a stored invoice, then builds a default invoice from
 * the optional QR text, the given fields and that stored copy. If that invoice is already
 * verified, it returns early; otherwise it fetches the invoice detail under authorization. Each
 * outcome goes to a matching repository handler (onSuccess, onFailure, onVoid or onError), and
 * that handler's return value becomes part of the result state. The repository supplies the data
 * source, credentials, date formatter and those handlers.
 */
package com.zentetec.invoice

import com.zentetec.backend.doOnAuthorize
import com.zentetec.invoice.model.InvoiceDetailResult
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.PrintedEInvoiceSyncState
import com.zentetec.invoice.model.asExternalModel
import com.zentetec.invoice.util.QRCodeParser
import java.time.Instant
import java.time.LocalDate

/**
 * localInvoiceId, when non-null, takes precedence over the period and invoiceNum lookup;
 * invoiceDate must be parseable by repository.formatter, or the whole sync ends as Error.
 */
class InvoiceSyncCoroutine<Invoice>(
    private val rawString: String?,
    private val localInvoiceId: Long?,
    private val repository: InvoiceRepositoryImpl<Invoice>,
    private val period: String,
    private val invoiceNum: String,
    private val typeUpdater: suspend (Invoice) -> InvoicePrizeType,
    private val invoiceDate: String,
    private val randomNumber: String,
) {

    /**
     * runCatching wraps every step, so an exception from parsing, the repository or typeUpdater is
     * turned into PrintedEInvoiceSyncState.Error by the trailing getOrElse instead of propagating.
     */
    suspend fun invokeSuspend() = runCatching {
        // A null or blank rawString means no parser, so the amount and both BANs are passed to
        // createDefaultInvoice as null.
        val parser = if (!rawString.isNullOrBlank()) QRCodeParser.from(rawString) else null

        // Retrieve the stored invoice, if any, so it can serve as cache for the default invoice
        val existingInvoice = if (localInvoiceId != null) {
            repository.getInvoice(localInvoiceId)
        } else {
            repository.getInvoice(period, invoiceNum)
        }
        // This flag is captured before the default invoice is built and is handed to every
        // repository handler below.
        val invoiceExists = (existingInvoice != null)
        val defaultInvoice = repository.createDefaultInvoice(
            parser?.totalAmount?.toString(),
            // An all-zero buyer BAN is treated as no buyer
            parser?.buyerBan?.takeIf { it != "00000000" },
            Instant.now(),
            LocalDate.from(repository.formatter.parse(invoiceDate)),
            invoiceNum,
            period,
            randomNumber,
            rawString,
            parser?.sellerBan,
            existingInvoice,
        )

        // isVerified is an extension available only in the repository's scope, and comparing with
        // true treats a null value as not verified.
        if (with(repository) { defaultInvoice.isVerified } == true) {
            return@runCatching PrintedEInvoiceSyncState.AlreadyVerified(defaultInvoice)
        }

        // The prize type is computed before the network call so every branch below, including the
        // error branch, can carry it.
        val type = typeUpdater(defaultInvoice)
        val source = repository.dotnetNetworkDataSource
        val barcode = repository.getBarcode()
        val verifyCode = repository.getVerifyCode()
        val token = repository.getDotnetToken()

        // Get data from Dotnet server
        val response = source.doOnAuthorize(
            barcode,
            verifyCode,
            token,
            { repository.getDotnetToken() },
            request = { repository.getInvoiceDetail(invoiceNum, invoiceDate, randomNumber) },
            onUnauthorized = {},
            onForbidden = {},
            onError = {},
        )

        // A successful response is mapped to Success, Failure or Void, while a failed response
        // becomes GetInvoiceDetailError carrying its throwable.
        response.fold(
            onSuccess = {
                when (val detailResult = it.asExternalModel()) {
                    is InvoiceDetailResult.Success -> {
                        PrintedEInvoiceSyncState.Success(
                            repository.onSuccess(defaultInvoice, detailResult, type, invoiceExists),
                            invoiceExists,
                        )
                    }
                    InvoiceDetailResult.Failure -> {
                        PrintedEInvoiceSyncState.GetInvoiceDetailFailure(
                            repository.onFailure(defaultInvoice, type, invoiceExists),
                            type,
                        )
                    }
                    InvoiceDetailResult.Void -> {
                        PrintedEInvoiceSyncState.Void(
                            repository.onVoid(defaultInvoice, type, invoiceExists),
                            type,
                        )
                    }
                }
            },
            onFailure = {
                PrintedEInvoiceSyncState.GetInvoiceDetailError(
                    repository.onError(defaultInvoice, type, invoiceExists, it),
                    type,
                    it,
                )
            },
        )
    }.getOrElse { PrintedEInvoiceSyncState.Error(it) }
}
