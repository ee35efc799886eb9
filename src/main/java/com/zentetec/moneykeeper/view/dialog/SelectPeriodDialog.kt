/*
 * Shows a full-screen, see-through dialog that lists selectable periods with Compose inside a
 * view-binding layout and hands the tapped item back to the caller. Callers set list,
 * selectedSyncPeriod and onClick; these are Compose state, so changing them while the dialog is
 * shown redraws the list. onCreate attaches the host's owners to the window, inflates the binding,
 * sets the Compose content and content view, then stretches the window and clears its background.
 * Tapping a row calls onClick and then dismisses; tapping the outer area cancels.
 */
package com.zentetec.moneykeeper.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.accompanist.appcompattheme.AppCompatTheme
import com.zentetec.moneykeeper.databinding.DialogSelectInvoiceBookkeepSyncPeriodBinding
import com.zentetec.moneykeeper.helper.WindowHelper
import com.zentetec.moneykeeper.view.activity.SyncPeriod

class SelectPeriodDialog : AppCompatDialog {
    /**
     * Set on the dialog window's decor view in onCreate so the Compose content can find a
     * lifecycle.
     */
    val viewLifecycleOwner: LifecycleOwner
    val viewModelStoreOwner: ViewModelStoreOwner
    val savedStateRegistryOwner: SavedStateRegistryOwner

    lateinit var binding: DialogSelectInvoiceBookkeepSyncPeriodBinding

    /**
     * Rows to show, in display order; read inside setContent, so assigning a new list recomposes
     * it.
     */
    var list: List<SelectablePeriodItem> by mutableStateOf(listOf())
    /**
     * Period to draw in bold; null means no row is bold.
     */
    var selectedSyncPeriod: SyncPeriod? by mutableStateOf(null)
    /**
     * Called with the tapped row before the dialog dismisses itself; the default does nothing.
     */
    var onClick: (selectedItem: SelectablePeriodItem) -> Unit by mutableStateOf({ })

    /**
     * Generates Java overloads with and without theme; 0 leaves the theme choice to
     * AppCompatDialog.
     */
    @JvmOverloads
    constructor(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        theme: Int = 0,
    ) : super(context, theme) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.viewModelStoreOwner = viewModelStoreOwner
        this.savedStateRegistryOwner = savedStateRegistryOwner
    }

    constructor(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : this(context, viewLifecycleOwner, viewModelStoreOwner, savedStateRegistryOwner) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    /**
     * A ComponentActivity is a lifecycle, view-model-store and saved-state owner at once, so it is
     * passed for all three.
     */
    constructor(
        componentActivity: ComponentActivity,
        theme: Int = 0,
    ) : this(componentActivity, componentActivity, componentActivity, componentActivity, theme) {
        ownerActivity = componentActivity
    }

    constructor(
        componentActivity: ComponentActivity,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : this(componentActivity) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Compose content inside the dialog window needs the view tree owners of the host
        window?.decorView?.let { decorView ->
            decorView.setViewTreeLifecycleOwner(viewLifecycleOwner)
            decorView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            decorView.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
        }
        binding =
            DialogSelectInvoiceBookkeepSyncPeriodBinding.inflate(layoutInflater, null, false).also {
                it.composeRv.setContent {
                    AppCompatTheme {
                        // The index is null when nothing is selected, and -1 when the period is
                        // not in the list; neither equals a row index, so no row is bold. With
                        // three items where the second matches, the index is 1 and only that row
                        // is bold.
                        SelectablePeriodItemList(
                            list,
                            selectedSyncPeriod?.let { list.indexOfFirst { it.period == selectedSyncPeriod } },
                            onItemClick = { selectedItem ->
                                onClick.invoke(selectedItem)
                                dismiss()
                            }
                        )
                    }
                }
                // Uses cancel rather than dismiss, so a cancel listener passed to a constructor
                // runs here but not on a row tap.
                it.clOutside.setOnClickListener {
                    cancel()
                }
                // The bound root becomes the dialog content only after its Compose content has
                // been set.
                setContentView(it.root)
            }

        // Filling the whole screen lets the outer layout catch taps anywhere around the list.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A transparent window background lets the area around the content show what lies behind
        // the dialog.
        window?.let {
            WindowHelper.setWindowBackgroundColor(
                Color.TRANSPARENT,
                it
            )
        }
    }
}

@Composable
private fun SelectablePeriodItemList(
    list: List<SelectablePeriodItem>,
    selectedIndex: Int? = null,
    onItemClick: (SelectablePeriodItem) -> Unit
) {
    val context = LocalContext.current
    LazyColumn {
        // Each row is bold only when its position equals selectedIndex.
        itemsIndexed(list) { index, item ->
            SelectablePeriodItemRow(item, index == selectedIndex, onItemClick)
        }
    }
}

@Composable
private fun SelectablePeriodItemRow(
    item: SelectablePeriodItem,
    selected: Boolean,
    onItemClick: (SelectablePeriodItem) -> Unit
) {
    // The whole row width is clickable, with 15 dp padding on every side.
    Row(
        modifier = Modifier
            .clickable { onItemClick(item) }
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null font weight keeps the default weight for rows that are not selected.
        Text(
            text = item.displayTitle,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else null
        )
    }
}
