/*
 * Drives the invoice fragment's sync UI from the govSyncViewModel flows. watch starts two
 * independent collectors in the caller's scope. One feeds non-null progress values to
 * ProgressFlowCollector. The other shows or hides the sync progress UI as the fetch state flips.
 */
package com.zentetec.moneykeeper.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

//region SyncWatchScope
class SyncWatchScope(private val fragment: InvoiceFragment) {

    /**
     * Returns as soon as both coroutines are launched, without waiting on them. Cancelling the
     * given scope stops both collectors, and each call starts a new pair.
     */
    suspend fun watch(scope: CoroutineScope) {
        scope.launch { ProgressWatcher(fragment).watch() }
        scope.launch { FetchInvoiceWatcher(fragment).watch() }
    }

    class ProgressWatcher(private val fragment: InvoiceFragment) {

        suspend fun watch() {
            // filterNotNull drops null progress values before the collector sees them. collect
            // suspends for as long as the flow keeps emitting.
            fragment.govSyncViewModel.progressFlow.filterNotNull().collect(ProgressFlowCollector(fragment))
        }

    }

    class FetchInvoiceWatcher(private val fragment: InvoiceFragment) {

        suspend fun watch() {
            // Every emitted Boolean goes to FetchInvoiceCollector, including repeats of the same
            // value.
            fragment.govSyncViewModel.isFetchInvoiceFlow().collect(FetchInvoiceCollector(fragment))
        }

        //region Collector
        class FetchInvoiceCollector(private val fragment: InvoiceFragment) : FlowCollector<Boolean> {

            override suspend fun emit(value: Boolean) {
                handleFetchingState(value)
            }

            private suspend fun handleFetchingState(isFetching: Boolean) {
                // true starts the sync progress UI and false hides it.
                when (isFetching) {
                    true -> fragment.runSyncProgressUI()
                    false -> fragment.hideSyncProgressUI()
                }
            }

        }
        //endregion

    }

}
//endregion
