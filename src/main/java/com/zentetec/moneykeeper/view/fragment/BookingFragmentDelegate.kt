/*
 * Routes the bookkeeping screen's user events to a BookingFragment and its bookingViewModel.
 * Picker actions hand the fragment a callback that calls forceRefresh, which refetches from the
 * current bookingModel once a choice is made. A shared flow tells the screen to clear focus before
 * the calculator opens or a new entry starts.
 */
package com.zentetec.moneykeeper.view.fragment

import android.content.Intent
import android.util.Log
import com.zentetec.moneykeeper.MapsActivity
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.model.BookingModel
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepScreenDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow

class BookingFragmentDelegate (
    val fragment: BookingFragment,
): BookkeepScreenDelegate {
    /**
     * With no replay, an emission made while nothing collects is lost. The single buffer slot lets
     * tryEmit from a plain click handler succeed while a collector is busy. A second emit while
     * that slot is still full returns false and is dropped.
     */
    private val clearFocusMutableFlow: MutableSharedFlow<Unit> = MutableSharedFlow(
        extraBufferCapacity = 1,
    )
    override val clearFocusEvent: SharedFlow<Unit> = clearFocusMutableFlow.asSharedFlow()

    /**
     * An empty flow, so collectors finish at once without receiving any callback.
     */
    override val provideDisplayStateEventCallbackFlow: Flow<(BookingModel) -> Unit>
        get() = emptyFlow()

    override fun onInvoiceScanIconClick() {
        fragment.scanQrInterfaceAction.scanFunction()
    }

    override fun onLocationClick() {
        fragment.mapResult.launch(Intent(fragment.requireContext(), MapsActivity::class.java))
    }

    override fun onSaveButtonClick() {
        fragment.onSaveButtonClick()
    }

    override fun onDeleteButtonClick() {
        fragment.onDeleteButtonClick()
    }

    override fun onAddAgainButtonClick() {
        // Focus is cleared before the fragment handles the add-again action.
        clearFocusMutableFlow.tryEmit(Unit)
        fragment.onAddAgainButtonClick()
    }

    override fun onAddToCommonButtonClick() {
        fragment.onAddToCommonButtonClick()
    }

    override fun onShowImageOperationMenu() {
        fragment.launchImageOperationMenu(
            { forceRefresh() },
        )
    }

    override fun onShowOriginalImage(path: String) {
        fragment.launchViewImage()
    }

    override fun onShowImageSelection() {
        fragment.launchPickPhotoIntent()
    }

    override fun onDateTextClick() {
        fragment.onShowDatePickerClick({ forceRefresh() },)
    }

    override fun onDateForwardClick() {
        // Closes the calculator, shifts the fragment's calendar by +1 (the backward click passes
        // -1), then refetches so the screen shows the new date.
        this.showCalculator(false)
        fragment.setCalendar(1)
        forceRefresh()
    }

    override fun onDateBackwardClick() {
        this.showCalculator(false)
        fragment.setCalendar(-1)
        forceRefresh()
    }

    override fun onProjectClick() {
        AnalyticsHelper.sendEventLog(
            fragment.requireContext(),
            "add_page_project_choose",
            ""
        )
        fragment.onSelectProjectClick(
            { forceRefresh() },
        )
    }

    override fun onCategoryClick() {
        fragment.onSelectCategory(
            { forceRefresh() },
        )
    }

    override fun onAccountClick() {
        fragment.onSelectAccountClick(
            { forceRefresh() },
        )
    }

    override fun onAdvanceViewAreaClick(isExpanded: Boolean) {
        // Only expanding is logged to analytics; collapsing just updates the state flow.
        if (isExpanded) {
            AnalyticsHelper.sendEventLog(
                fragment.requireContext(),
                "add_page_advanced_setting",
                ""
            )
        }
        fragment.bookingViewModel.isAdvanceAreaExpandedMutableStateFlow.value = isExpanded
    }

    override fun onDisplayStateChanged(updatedBookingModel: BookingModel) {
        Log.e("BookkeepScreen", "onDisplayStateChanged()")
        // Stores the screen's edited model without refetching, so the next forceRefresh builds
        // from these edits.
        fragment.bookingViewModel.bookingModel = updatedBookingModel
    }

    fun forceRefresh() {
        Log.e("BookkeepScreen", "forceRefreshCalled()")
        // Feeds the current model back into fetchBookingModel; the picker callbacks above run this
        // after a selection.
        fragment.bookingViewModel.fetchBookingModel(
            fragment.bookingViewModel.bookingModel
        )
    }

    override fun showCalculator(isShowing: Boolean) {
        // Focus is cleared only when opening; hiding the calculator emits nothing.
        if (isShowing) {
            clearFocusMutableFlow.tryEmit(Unit)
        }
        fragment.showCalculator(isShowing)
    }

}
