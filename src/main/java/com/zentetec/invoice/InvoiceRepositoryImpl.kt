/*
 * Keeps local invoices in step with remote invoice data and draw results, and works out each
 * invoice's prize from those results. The class implements most of its interface by forwarding to
 * injected delegates, then combines them in sync, which runs prize, cloud and block actions in
 * parallel and, for each cloud period, matches cloud invoice numbers and recomputes prizes through
 * syncInvoicePrize. Progress is published through two state flows: a busy flag and the overall
 * sync state, which resetSyncState clears. getDrawStatusFlow derives a per-period draw status from
 * the prize repository's normal-prize and cloud-match maps.
 */
package com.zentetec.invoice

import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.doOnAuthorize
import com.zentetec.invoice.delegate.InvoiceDaoDelegate
import com.zentetec.invoice.delegate.InvoiceModelDelegate
import com.zentetec.invoice.delegate.InvoiceSyncCloudDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrintedEDelegate
import com.zentetec.invoice.delegate.InvoiceSyncPrizeDelegate
import com.zentetec.invoice.delegate.PrefsDataDelegate
import com.zentetec.invoice.delegate.UserDataDelegate
import com.zentetec.invoice.model.CloudInvoiceSyncState
import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.InvoiceDrawStatus
import com.zentetec.invoice.model.InvoicePrizeSyncState
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.model.InvoiceSyncState
import com.zentetec.invoice.model.PrintedEInvoiceSyncSchema
import com.zentetec.invoice.model.PrintedEInvoiceSyncState
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.model.SyncPrizeResult
import com.zentetec.invoice.util.InvoicePrizeMatcher
import java.time.Clock
import java.time.ZonedDateTime
import java.time.chrono.MinguoDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Every delegate interface is forwarded by Kotlin's `by`, so this instance is also the dao, model,
 * sync and prefs API. That is why the action classes receive `this@InvoiceRepositoryImpl` rather
 * than the single delegates. The clock sets the cloud date windows, and the dispatcher runs every
 * suspend entry point.
 */
internal class InvoiceRepositoryImpl<Invoice>(
    private val dotnetNetworkDataSource: DotnetNetworkDataSource,
    private val moneyNetworkDataSource: MoneyNetworkDataSource,
    private val daoDelegate: InvoiceDaoDelegate<Invoice>,
    private val modelDelegate: InvoiceModelDelegate<Invoice>,
    private val syncCloudDelegate: InvoiceSyncCloudDelegate<Invoice>,
    private val syncPrintedEDelegate: InvoiceSyncPrintedEDelegate<Invoice>,
    private val syncPrizeDelegate: InvoiceSyncPrizeDelegate<Invoice>,
    private val prefsDataDelegate: PrefsDataDelegate,
    private val userDataDelegate: UserDataDelegate,
    private val invoicePrizeRepository: InvoicePrizeRepository,
    private val invoicePrizeMatcher: InvoicePrizeMatcher,
    private val clock: Clock = Clock.systemDefaultZone(),
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : InvoiceRepository<Invoice>,
    InvoiceDaoDelegate<Invoice> by daoDelegate,
    InvoiceModelDelegate<Invoice> by modelDelegate,
    InvoiceSyncCloudDelegate<Invoice> by syncCloudDelegate,
    InvoiceSyncPrintedEDelegate<Invoice> by syncPrintedEDelegate,
    InvoiceSyncPrizeDelegate<Invoice> by syncPrizeDelegate,
    PrefsDataDelegate by prefsDataDelegate,
    UserDataDelegate by userDataDelegate {

    /**
     * Starts as null, meaning no sync has run yet. sync sets it to true on start and to false once
     * a final state is known, on success and on error alike.
     */
    private val syncingStateFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Exposed as a read-only Flow, so only this class can change the flag.
     */
    override val isSyncing: Flow<Boolean?> = syncingStateFlow

    /**
     * Holds null until a sync starts or after resetSyncState. It holds Loading while sync runs,
     * then Complete or Error.
     */
    private val mutableSyncState = MutableStateFlow<InvoiceSyncState?>(null)

    override val syncState: Flow<InvoiceSyncState?> = mutableSyncState

    /**
     * Returns observers to the "nothing reported" state without touching the busy flag.
     */
    override suspend fun resetSyncState() {
        mutableSyncState.emit(null)
    }

    /**
     * Formats the start and end of each cloud request window as a four-digit year, two-digit month
     * and two-digit day joined by slashes.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    /**
     * All work runs inside one coroutineScope. A failure in any of the three parallel actions
     * cancels the others and surfaces in the catch as InvoiceSyncState.Error. The result is both
     * emitted and returned.
     */
    override suspend fun sync(isManual: Boolean): InvoiceSyncState = withContext(dispatcher) {

        val state = try {
            coroutineScope {
            // The busy flag and Loading are emitted before the actions start, so observers see the
            // sync begin before any action output arrives.
            syncingStateFlow.emit(true)
            mutableSyncState.emit(InvoiceSyncState.Loading(isManual))

            // The three actions start together and run concurrently. They are awaited prize first,
            // then cloud, then block.
            val jobPrizeAction = async {
                SyncPrizeAction(this@InvoiceRepositoryImpl)()
            }

            val jobCloudAction = async {
                SyncCloudAction(this@InvoiceRepositoryImpl)()
            }

            val jobBlockAction = async {
                SyncBlockAction(this@InvoiceRepositoryImpl)()
            }

            val resultSyncPrize = jobPrizeAction.await()

            val resultSyncCloude = jobCloudAction.await()

            // The block action's value is not used. Awaiting it still holds completion until the
            // action ends and rethrows its failure into the catch.
            jobBlockAction.await()

            when (resultSyncPrize) {
                is SyncPrizeResult.Success -> {
                    // Periods come from the cloud result, which syncCloud fills in for Success,
                    // VerifyCodeError and Error alike. Prize matching therefore still runs for
                    // local invoices when the cloud fetch failed.
                    val periods = resultSyncCloude.periods

                    // Periods are handled one after another inside associateWith. Each maps to the
                    // InvoicePrizeSyncState returned by syncInvoicePrize.
                    val observerInvoicePrizeSyncState = periods.associateWith { period ->
                        val normalPrizeSyncState = resultSyncPrize.syncNormalPrizeResult[period]

                        // Cloud numbers are sent for matching only when that period's normal prize
                        // synced successfully. Null invoice numbers are dropped first.
                        if (normalPrizeSyncState is SyncNormalPrizeResult.Success) {
                            getCloudInvoiceNumbers(period).filterNotNull().let { cloudInvoicesNumbers ->
                                invoicePrizeRepository.syncCloudPrizeMatchResult(
                                    period,
                                    cloudInvoicesNumbers
                                )
                            }
                        }

                        // Runs for every period whether or not cloud matching happened.
                        // syncInvoicePrize catches its own errors, so one bad period does not stop
                        // the rest.
                        syncInvoicePrize(period)
                    }

                    // The fourth argument is the first key of the prize-result map, in that map's
                    // iteration order. If the map is empty, first() throws and the catch turns the
                    // whole sync into Error.
                    InvoiceSyncState.Complete(
                        isManual,
                        observerInvoicePrizeSyncState,
                        resultSyncPrize.syncNormalPrizeResult.keys.first(),
                        resultSyncCloude is CloudInvoiceSyncState.Success,
                        resultSyncCloude is CloudInvoiceSyncState.VerifyCodeError,
                        (resultSyncCloude as? CloudInvoiceSyncState.Error)?.throwable,
                    )
                }
                is SyncPrizeResult.Error -> {
                    // Rethrown so the single catch below builds the Error state, just as it does
                    // for failures inside the actions.
                    throw resultSyncPrize.throwable
                }
            }
            }
        } catch (e: Throwable) {
            // Any Throwable from the scope becomes the final state, so both emits below always
            // run.
            InvoiceSyncState.Error(
                isManual,
                e
            )
        }

        // The final state is emitted before the busy flag drops to false.
        mutableSyncState.emit(state)
        syncingStateFlow.emit(false)
        state
    }

    /**
     * Recomputes and stores the prize of every local invoice in a period. It returns EmptyInvoice,
     * Error, NormalPrizeUnavailable or Success, and turns any thrown exception into Error for that
     * period.
     */
    override suspend fun syncInvoicePrize(period: String): InvoicePrizeSyncState = withContext(dispatcher) {
        try {
            // return@withContext leaves the whole withContext block, so an empty period skips
            // every lookup below.
            val localInvoices = daoDelegate.getInvoicesByPeriod(period).ifEmpty {
                return@withContext InvoicePrizeSyncState.EmptyInvoice(period)
            }

            // A missing prize type is reported as an Error wrapping a NullPointerException that
            // names the period, rather than being thrown.
            val prizeType = invoicePrizeRepository.getPrizeTypeByPeriod(period) ?: return@withContext InvoicePrizeSyncState.Error(
                period,
                NullPointerException("InvoicePrizeRepository.getPrizeTypeByPeriod($period) return null.")
            )

            /**
             * No prize invoice.
             */
            if (prizeType == InvoicePrizeType.NotYet) {
                // Before the draw, every invoice is reset to NotYet with the cloud-match flag
                // cleared. Earlier prize amounts are not recomputed here.
                val notYetPrizeInvoices = localInvoices.map { localInvoice ->
                    copy(
                        from = localInvoice,
                        type = InvoicePrizeType.NotYet,
                        isMatchCloudSuccess = false
                    )
                }

                // Update prize type as NotYet
                onNormalPrizeUnavailable(
                    period = period,
                    invoices = notYetPrizeInvoices
                )

                return@withContext InvoicePrizeSyncState.NormalPrizeUnavailable(
                    period = period
                )
            }

            /**
             * The invoice prize already announce.
             */
            val isAlreadyPast = prizeType == InvoicePrizeType.AlreadyPast

            // Full matching happens only when the current value of the normal-prize map holds an
            // entry for this period. Otherwise control falls through to the unavailable branch
            // below.
            if (invoicePrizeRepository.getNormalPrizeFlow().value[period] != null) {
                val cloudMatchResult = invoicePrizeRepository.getCloudPrizeMatchResultFlow().value[period]
                val isMatchCloudSuccess = cloudMatchResult is CloudMatchResult.Success

                // These counters become the Success totals. The lambda skips donated invoices, so
                // those invoices still get their prize type but add nothing to the count or
                // amount.
                var winningAmount = 0
                var winningCount = 0
                val onPrizeMatched = { prizeValue: Int, isDonated: Boolean ->
                    if (!isDonated) {
                        winningCount++
                        winningAmount += prizeValue
                    }
                }

                // The cloud prize is chosen first, then combined with the normal prize. When both
                // exist, the higher value wins.
                val prizeChangedInvoices = localInvoices.map { localInvoice ->
                    val invoiceNumber = getInvoiceNumber(localInvoice)
                    val cloudPrizeAmount = getCloudPrizeAmount(localInvoice)
                    val isCloudInvoice = getIsCloudInvoice(localInvoice)
                    // A null invoice number is matched as an empty string.
                    val normalPrizeType = invoicePrizeMatcher.matchNormal(period, invoiceNumber ?: "")

                    // The cloud prize comes from the cloud match list when matching succeeded, or
                    // else from the invoice's stored cloud amount. A non-cloud invoice yields
                    // (null, null).
                    val (cloudPrizeType, matchedCloudPrizeAmount) = if (isCloudInvoice && cloudMatchResult is CloudMatchResult.Success) {
                        val winningCloudInvoice = cloudMatchResult.list.firstOrNull { it.invoiceNumber == invoiceNumber }
                        val type = winningCloudInvoice?.let { winning ->
                            InvoicePrizeType.Cloud.values().firstOrNull { it.prizeValue == winning.prize }
                        } ?: InvoicePrizeType.None
                        // When the invoice is not in the match list, the type is None and the
                        // stored amount becomes None's prizeValue.
                        Pair(type, type.prizeValue)
                    } else if (isCloudInvoice && cloudPrizeAmount != null) {
                        // A stored amount equal to no Cloud prizeValue gives type None, but the
                        // raw amount is still kept as the cloud amount.
                        val type = InvoicePrizeType.Cloud.values().firstOrNull { it.prizeValue == cloudPrizeAmount }
                            ?: InvoicePrizeType.None
                        Pair(type, cloudPrizeAmount)
                    } else {
                        Pair(null, null)
                    }

                    // Both prizes exist here. The comparison is strict, so when the two values are
                    // equal the normal prize is chosen and counted.
                    if (normalPrizeType != null && cloudPrizeType is InvoicePrizeType.Cloud) {
                        // The higher of the cloud prize and the normal prize wins
                        val matchedPrizeType = if (cloudPrizeType.prizeValue > normalPrizeType.prizeValue) {
                            onPrizeMatched(cloudPrizeType.prizeValue, getIsDonated(localInvoice))
                            cloudPrizeType
                        } else {
                            onPrizeMatched(normalPrizeType.prizeValue, getIsDonated(localInvoice))
                            normalPrizeType
                        }
                        // The normal amount is stored even when the cloud prize wins, so the
                        // invoice keeps both amounts.
                        val normalPrizeAmount = normalPrizeType.prizeValue
                        // After the draw has passed, the stored type is AlreadyPast, but
                        // onPrizeMatched has already added the prize to the counters.
                        copy(
                            localInvoice,
                            matchedCloudPrizeAmount,
                            normalPrizeAmount,
                            if (isAlreadyPast) InvoicePrizeType.AlreadyPast else matchedPrizeType,
                            isCloudInvoice,
                            isMatchCloudSuccess
                        )
                    } else if (cloudPrizeType is InvoicePrizeType.Cloud) {
                        // Only a cloud prize, so the normal amount is stored as 0.
                        onPrizeMatched(cloudPrizeType.prizeValue, getIsDonated(localInvoice))
                        copy(
                            localInvoice,
                            matchedCloudPrizeAmount,
                            0,
                            if (isAlreadyPast) InvoicePrizeType.AlreadyPast else cloudPrizeType,
                            isCloudInvoice,
                            isMatchCloudSuccess
                        )
                    } else if (normalPrizeType != null) {
                        // Only a normal prize. The cloud amount may still be a non-null value that
                        // matched no Cloud type.
                        onPrizeMatched(normalPrizeType.prizeValue, getIsDonated(localInvoice))
                        copy(
                            localInvoice,
                            matchedCloudPrizeAmount,
                            normalPrizeType.prizeValue,
                            if (isAlreadyPast) InvoicePrizeType.AlreadyPast else normalPrizeType,
                            isCloudInvoice,
                            isMatchCloudSuccess
                        )
                    } else {
                        // No prize: the normal amount is 0 and the type is None unless the draw
                        // has passed.
                        copy(
                            localInvoice,
                            matchedCloudPrizeAmount,
                            0,
                            if (isAlreadyPast) InvoicePrizeType.AlreadyPast else InvoicePrizeType.None,
                            isCloudInvoice,
                            isMatchCloudSuccess
                        )
                    }
                }

                // All recomputed invoices are saved in one call for the period.
                onPrizeTypeChanged(
                    period = period,
                    invoices = prizeChangedInvoices
                )

                // Reports a cloud prize when cloud matching succeeded or any stored cloud amount
                // exists for the period, even if nothing in this run matched.
                val isCloudPrizeExist = cloudMatchResult is CloudMatchResult.Success ||
                    getIsAnyCloudPrizeAmountExist(period)

                return@withContext InvoicePrizeSyncState.Success(
                    period,
                    winningCount,
                    winningAmount,
                    isCloudPrizeExist,
                    cloudMatchResult is CloudMatchResult.Success,
                    isAlreadyPast
                )
            }

            // The prize type is known but the period has no normal-prize entry. Invoices are
            // marked AlreadyPast or NotYet, and the cloud-match flag is cleared.
            val alreadyPastInvoices = localInvoices.map { localInvoice ->
                copy(
                    from = localInvoice,
                    type = if (isAlreadyPast) InvoicePrizeType.AlreadyPast else InvoicePrizeType.NotYet,
                    isMatchCloudSuccess = false
                )
            }

            // Update prize type as AlreadyPast or NotYet
            onNormalPrizeUnavailable(
                period = period,
                invoices = alreadyPastInvoices
            )

            InvoicePrizeSyncState.NormalPrizeUnavailable(
                period = period
            )
        } catch (e: Throwable) {
            // Failures from the dao, the prize repository or the matcher are reported for this
            // period only.
            InvoicePrizeSyncState.Error(
                period = period,
                throwable = e
            )
        }
    }

    /**
     * Fetches cloud invoices for the current draw period and the three before it, requesting one
     * window at a time. It stores the invoices through onSuccess and reports progress through the
     * optional callbacks.
     */
    override suspend fun syncCloud(
        onStart: (suspend (monthStartDate: ZonedDateTime, monthEndDate: ZonedDateTime) -> Unit)?,
        onEach: (suspend (index: Int, timestamps: List<Pair<ZonedDateTime, ZonedDateTime>>) -> Unit)?,
        onCompletion: (suspend () -> Unit)?,
    ): CloudInvoiceSyncState = withContext(dispatcher) {
        // Number of two-month windows requested.
        val duration = 4

        val now = ZonedDateTime.now(clock)

        // Two-month draw periods, starting with the current one
        val timestamps = (0 until duration).map { index ->
            val monthStartDate = now.run {
                // Each window starts on the odd month of a pair. In month 4 (even), index 0 goes
                // back 1 month to month 3 and index 1 goes back 3 to month 1. In month 3 (odd),
                // index 0 stays in month 3 and index 1 goes back 2 to month 1.
                val monthToMinus = if (monthValue % 2 == 0) {
                    (2 * index) + 1L
                } else {
                    2 * index.toLong()
                }

                minusMonths(monthToMinus)
            }.withDayOfMonth(1)

            // The current window ends now rather than at month end. Older windows end on the last
            // day of their even month: from month 4, index 1 goes back 2 months to month 2.
            val monthEndDate = if (index == 0) {
                now
            } else {
                now.run {
                    val monthToMinus = if (monthValue % 2 == 0) {
                        2 * index.toLong()
                    } else {
                        2 * index.toLong() - 1
                    }

                    minusMonths(monthToMinus)
                }.with(TemporalAdjusters.lastDayOfMonth())
            }

            monthStartDate to monthEndDate
        }

        // Each period label is the Minguo year followed by the window's even month, zero-padded. A
        // start in month 5 of Minguo year 100 becomes month 6, giving "10006".
        val periods = timestamps.map { (monthStartDate, _) ->
            with(MinguoDate.from(monthStartDate)) {
                val year = get(ChronoField.YEAR).toString()
                val prizeMonth = get(ChronoField.MONTH_OF_YEAR).let { month ->
                    if (month % 2 == 1) month.inc() else month
                }
                val paddingZeroMonth = if (prizeMonth < 10) "0$prizeMonth" else "$prizeMonth"

                "$year$paddingZeroMonth"
            }
        }

        try {
            // Requests run in order, not in parallel. onStart fires once before the first request,
            // and onEach fires after every window.
            val authorizeResults = timestamps.mapIndexed { index, (monthStartDate, monthEndDate) ->
                if (index == 0) {
                    onStart?.invoke(monthStartDate, monthEndDate)
                }

                // The stored barcode, verify code and token are read again for each window. The
                // callback saves any new token that the authorization helper hands back.
                val authorizeResult = dotnetNetworkDataSource.doOnAuthorize(
                    getBarcode(),
                    getVerifyCode(),
                    getDotnetToken(),
                    { newToken -> setDotnetToken(newToken) },
                    request = { token ->
                        dotnetNetworkDataSource.getInvoices(
                            token,
                            dateFormatter.format(monthStartDate),
                            dateFormatter.format(monthEndDate)
                        )
                    },
                    isTokenInvalid = { response -> response.isTokenInvalid },
                    isVerifyCodeError = { response -> response.isVerifyCodeError },
                    isSuccess = { response -> response.isSuccess },
                )

                // onEach receives the full window list, so callers can work out progress from the
                // index.
                onEach?.invoke(index, timestamps)

                authorizeResult
            }

            // Results are checked only after every window has been requested. A verify-code error
            // in any window returns VerifyCodeError for all periods, skipping onSuccess and
            // onCompletion. A failed Result throws into the catch.
            val invoices = authorizeResults.map { (isVerifyCodeError, invoicesResult) ->
                if (isVerifyCodeError) {
                    return@withContext CloudInvoiceSyncState.VerifyCodeError(periods)
                }

                invoicesResult.getOrThrow().response.details
            }.flatten().map { detail ->
                createInvoiceFrom(detail)
            }

            // Invoices from all windows are flattened and stored in one call. onCompletion runs
            // only when storing succeeds.
            onSuccess(periods, invoices)

            onCompletion?.invoke()

            CloudInvoiceSyncState.Success(periods)
        } catch (e: Throwable) {
            // The periods travel with the error so that sync can still match prizes for them.
            CloudInvoiceSyncState.Error(periods, e)
        }
    }

    /**
     * The schema list is handed to InvoiceSyncPrintedE along with this repository, which runs on
     * the dispatcher.
     */
    override suspend fun syncPrintedEInvoices(schemas: List<PrintedEInvoiceSyncSchema>): Result<Unit> = withContext(dispatcher) {
        InvoiceSyncPrintedE(
            schemas = schemas,
            repository = this@InvoiceRepositoryImpl
        )()
    }

    override suspend fun syncPrintedEInvoiceFrom(
        invoiceNum: String,
        period: String,
        invoiceDate: String,
        randomNumber: String,
        rawString: String?,
        typeUpdater: suspend (Invoice) -> InvoicePrizeType,
        localInvoiceId: Long?
    ): PrintedEInvoiceSyncState<Invoice> = withContext(dispatcher) {
        // Each parameter is passed to InvoiceSyncCoroutine along with this repository, and the
        // result is returned as-is.
        InvoiceSyncCoroutine(
            rawString = rawString,
            localInvoiceId = localInvoiceId,
            repository = this@InvoiceRepositoryImpl,
            period = period,
            invoiceNum = invoiceNum,
            typeUpdater = typeUpdater,
            invoiceDate = invoiceDate,
            randomNumber = randomNumber,
        )()
    }

    /**
     * combine re-emits whenever either map changes, always pairing the latest value of each.
     */
    override fun getDrawStatusFlow(period: String): Flow<InvoiceDrawStatus> = combine(
        invoicePrizeRepository.getNormalPrizeFlow(),
        invoicePrizeRepository.getCloudPrizeMatchResultFlow(),
    ) { normalPrizeMap, cloudPrizeMatchResultMap ->
        Pair(normalPrizeMap, cloudPrizeMatchResultMap)
    }.map { (normalPrizes, cloudInvoicePrizeMatchResults) ->
        val normalPrize = normalPrizes[period]
        // True when the period has no normal prize or when the cloud-match map holds no entries at
        // all.
        val isCloudInvoiceMapNullOrEmpty = normalPrize == null || cloudInvoicePrizeMatchResults.isNullOrEmpty()
        val cloudInvoicePrizeMatchResult = cloudInvoicePrizeMatchResults[period]
        val isNormalPrizeNull = normalPrize == null

        // Builds the status from the period's normal prize, its cloud match result and the two
        // derived flags.
        DrawStatusCombiner(
            normalPrize,
            cloudInvoicePrizeMatchResult,
            isCloudInvoiceMapNullOrEmpty,
            isNormalPrizeNull
        )
    }
}
