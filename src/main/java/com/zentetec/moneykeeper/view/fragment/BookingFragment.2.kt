package com.zentetec.moneykeeper.view.fragment

import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zentetec.moneykeeper.helper.EnumHelper
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepBottomEditToolBar
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepBottomToolBar
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepGroupContentView
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepScreenDelegate
import com.zentetec.moneykeeper.ui.compose.bookkeep.BookkeepTopBar
import com.zentetec.moneykeeper.viewModel.BookingViewModel

@Composable
fun BookkeepScreen(
    writeType: EnumHelper.WriteType,
    bookingType: EnumHelper.BookingType,
    model: BookingViewModel,
    delegate: BookkeepScreenDelegate
) {

    val bookingModelState = model.bookingModelDataCopyFlow.collectAsState(null)
    val isAdvanceExpanded = model.isAdvanceAreaExpandedMutableStateFlow.collectAsState()

    val context = LocalContext.current

    // A theme change recomposes the screen with the new colours.
    val currentTheme = ThemeManager.currentThemeFlow.collectAsState()
    val theme: ITheme = currentTheme.value.theme

    val scrollState = rememberScrollState()
    // This lets the vertical scroll share nested-scroll events with a View-based parent when the
    // screen is hosted inside a fragment.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    MaterialTheme {
        Box(
            modifier = Modifier
                .nestedScroll(nestedScrollInterop),
            contentAlignment = Alignment.TopStart
        ) {
            // Nothing is drawn until the flow emits a non-null model, because collection starts
            // from null. A null emission later clears the whole screen.
            bookingModelState.value?.let { bookingModel ->
                Log.d("BookKeepScreen", " bookingModel?.let called")
                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    color = colorResource(id = theme.informationBg)
                ) {

                    // With transparent colours, the themed Surface colour shows through the
                    // Scaffold.
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize(),
                        bottomBar = {
                                when (writeType) {
                                    // NEW offers save, add-to-common and add-again. EDIT swaps the
                                    // last two for delete.
                                    EnumHelper.WriteType.NEW -> BookkeepBottomToolBar(
                                        theme = theme,
                                        onAddToCommonButtonClick = { delegate.onAddToCommonButtonClick() },
                                        onSaveButtonClick = { delegate.onSaveButtonClick() },
                                        onAddAgainButtonClick = { delegate.onAddAgainButtonClick() },
                                    )
                                    EnumHelper.WriteType.EDIT -> BookkeepBottomEditToolBar(
                                        theme = theme,
                                        onSaveButtonClick = { delegate.onSaveButtonClick() },
                                        onDeleteButtonClick = { delegate.onDeleteButtonClick() }
                                    )
                                }
                        },
                        backgroundColor = Color.Transparent,
                        contentColor = Color.Transparent
                    ) { paddingValues ->
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        )
                        {
                            // weight(1f, fill = false) measures this column after the Spacer below
                            // it. It shrinks to fit its content, but it can never grow past the
                            // height the Spacer leaves free, so verticalScroll always has a
                            // bounded height and scrolls the rest.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .weight(weight = 1f, fill = false),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                BookkeepTopBar(
                                    theme = theme,
                                    model = bookingModel,
                                    onCategoryClick = { it -> delegate.onCategoryClick() },
                                    showCalculator = { it -> delegate.showCalculator(it)}
                                )

                                BookkeepGroupContentView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(20.dp),
                                    theme = theme,
                                    bookingModel = bookingModel,
                                    bookingType = bookingType,
                                    isAdvanceExpanded = isAdvanceExpanded.value,
                                    delegate = delegate
                                )
                            }
                            // This keeps the last content out from under the bottom bar.
                            // paddingValues is used only here, so the Scaffold's top padding is
                            // ignored.
                            Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
                        }
                    }
                }
            }
        }
    }
}
