/*
 * Builds the Compose views for an account summary screen, from a single account row up to a lazily
 * scrolled list. AccountSummaryList places one AccountSummaryCell per account type, then the
 * tutorial cards, then an add button; each summary cell stacks AccountDetailCell rows. The
 * tutorial cards report their on-screen bounds into a state map. AccountSummaryList merges those
 * bounds with the list's own visible bounds into one rectangle and hands it to
 * updateTutorialDialog whenever it changes. Clicks flow out only through the callback parameters,
 * whose defaults do nothing.
 */
package com.zentetec.moneykeeper.ui.compose.account

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.NumberHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.AccountModel
import com.zentetec.moneykeeper.model.AccountTutorial
import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.ui.compose.ThemeProvider
import kotlinx.coroutines.launch

@Composable
fun AccountDetailCell(modifier: Modifier = Modifier, theme: ITheme, accountModel: AccountModel) {
    val context = LocalContext.current
    // The drawable is looked up by the name stored in the account's pic field.
    val painter = rememberDrawablePainter(ResourcesHelper.getDrawableByName(context, accountModel.pic))
    // Both amounts are formatted with 2 as the second argument to NumberHelper; the rate line
    // reads as a ratio, such as "1:" followed by the formatted rate.
    val initMoneyText = stringResource(id = R.string.txt_init_income) + " : " + NumberHelper.amountFormatter(accountModel.initMoney, 2)
    val moneyText = NumberHelper.amountFormatter(accountModel.money, 2)
    val rateText = stringResource(id = R.string.txt_rate) + " : 1:" + NumberHelper.amountFormatterDouble(accountModel.rate, 2)
    // Holding the hidden flag as updated state lets the icon tint and both amount colours read one
    // current value.
    val isHide by rememberUpdatedState(newValue = accountModel.isHidden)
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Spacer(modifier = Modifier.width(5.dp))
        // A hidden account's icon gets a 75% opaque gray tint; SrcAtop paints it only over the
        // icon's own pixels, so transparent areas stay clear.
        Image(painter = painter, contentDescription = null,
            colorFilter =
            if (isHide){
                ColorFilter.tint(color = Color.Gray.copy(alpha = 0.75f), blendMode = BlendMode.SrcAtop)
            } else null, modifier = Modifier.size(32.dp), )
        Spacer(modifier = Modifier.width(20.dp))
        // The name column is held to 60% of the row's width, so a long name wraps to at most two
        // lines and then ends in an ellipsis instead of pushing the balance out.
        Column(Modifier.fillMaxWidth(fraction = 0.6f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = accountModel.name,
                color = if (isHide){colorResource(id = R.color.text_gray_hide)
                }else{ colorResource(theme.textColor)},
                fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 2
            )
            Text(
                text = initMoneyText,
                color = colorResource(id = R.color.text_gray_hide),
                fontSize = 10.sp, maxLines = 1
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
        // This weighted spacer takes all leftover width, which pins the balance column to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            Text(
                text = moneyText,
                color = if (isHide){colorResource(id = R.color.text_gray_hide)
                }else{ colorResource(theme.textColor)},
                fontSize = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 2
            )
            Text(text = rateText, color = colorResource(id = R.color.text_gray_hide), fontSize = 10.sp, maxLines = 1)
        }
        Spacer(modifier = Modifier.width(5.dp))
    }
}

/**
 * A card for one account type: a header with the type name and its total, then one clickable
 * detail row per account, and an optional overlay drawn last.
 */
@Composable
fun AccountSummaryCell(modifier: Modifier = Modifier,
                       theme: ITheme,
                       accountTypeModel: AccountTypeModel,
                       onClick: (AccountModel) -> Unit = ::ignoreAccountSummaryClick,
                       content: @Composable () -> Unit = {}) {
    Card(modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorResource(id = theme.cardBackgroundColor)) {
        Box(contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier.padding(10.dp)) {
                Spacer(modifier = Modifier.height(5.dp))
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = accountTypeModel.type.typeName + "帳戶",
                        fontSize = 16.sp,
                        color = colorResource(id = theme.textColor),
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "TWD " + NumberHelper.amountFormatter(accountTypeModel.money, 2),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.text_red),
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Each row's click passes that row's own AccountModel to onClick.
                    accountTypeModel.list.forEachIndexed { index, accountModel ->
                        AccountDetailCell(modifier = Modifier.clickable { onClick(accountModel) }, theme = theme, accountModel = accountModel)
                        // Dividers go only between rows: with three accounts, one follows index 0
                        // and one follows index 1, and none follows the last.
                        if (index != accountTypeModel.list.size -1){
                            Spacer(modifier = Modifier.height(12.dp))
                            Divider(color = colorResource(id = R.color.line_gray ))
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
            }
            // Called after the Column inside the same Box, so whatever it draws sits on top of the
            // card's contents; MaskedTutorialCell uses this to cover the card.
            content()

        }
    }
}

@Composable
fun AccountSummaryList(modifier: Modifier = Modifier,
                       iTheme: ITheme,
                       accountList : List<AccountTypeModel>,
                       pagerAccountList: List<Pair<AccountTutorial, AccountTypeModel>>,
                       onAccountItemClicked: (AccountModel) -> Unit = ::ignoreAccountClick,
                       onPagerAddButtonClicked: (AccountTypeModel) -> Unit = ::ignoreAccountTypeClick,
                       onBottomAddButtonClicked: () -> Unit = ::ignoreUnitAction,
                       updateTutorialDialog: suspend (rect : Rect) -> Unit = {}) {
    val context = LocalContext.current
    // Both the visible bounds and the mask map are keyed on pagerAccountList, so a new tutorial
    // list starts with empty bounds.
    var visibleRect by remember(pagerAccountList) { mutableStateOf<Rect?>(null) }
    val maskRectList = remember(pagerAccountList) { mutableStateMapOf<Int, Rect>() }
    val maskBoundsList by rememberUpdatedState(newValue = maskRectList.values)
    // Area spanned by the tutorial masks, its bottom clipped to the list's visible bounds.
    val visibleTutorialArea by remember {
        derivedStateOf {
            visibleRect?.let { rect ->
                val maxY = maskBoundsList.minOfOrNull { it.top } ?: return@derivedStateOf null
                val minY = maskBoundsList.maxOfOrNull { it.bottom } ?: return@derivedStateOf null
                // The result takes left and right from the first mask in the map's values, top
                // from the smallest top and bottom from the largest bottom, capped at the list's
                // bottom. With masks spanning 400–650 and 700–950 and the list ending at 800, the
                // area runs from 400 to 800. It is null while the list is unplaced or no mask is
                // recorded.
                maskBoundsList.firstOrNull()?.copy(top = maxY, bottom = minY.coerceAtMost(rect.bottom)) ?: return@derivedStateOf null
            }
        }
    }
    // The effect restarts each time the derived area changes, which cancels the previous launch
    // before starting a new one.
    LaunchedEffect(visibleTutorialArea) {
        launch {
            // A null area is sent as Rect.Zero, so the callback always receives a rectangle.
            updateTutorialDialog(visibleTutorialArea ?: Rect.Zero)
        }
    }
    LazyColumn(
        modifier
            .onPlaced { visibleRect = it.boundsInRoot() },
        contentPadding = PaddingValues(20.dp, 0.dp, 20.dp, 20.dp)
    ) {
        // The builder is passed the LazyColumn's scope as its last argument.
        buildAccountSummaryItems(accountList, pagerAccountList, iTheme, onAccountItemClicked, maskRectList, context,
            onPagerAddButtonClicked, onBottomAddButtonClicked, this)
    }
}

/**
 * The list's items: the account types, then the tutorial cards (whose bounds go to maskRectList
 * by index; closing one marks its tutorial finished), then the add button.
 */
fun buildAccountSummaryItems(accountList: List<AccountTypeModel>,
                             pagerAccountList: List<Pair<AccountTutorial, AccountTypeModel>>,
                             iTheme: ITheme,
                             onAccountItemClicked: (AccountModel) -> Unit,
                             maskRectList: MutableMap<Int, Rect>,
                             context: Context,
                             onPagerAddButtonClicked: (AccountTypeModel) -> Unit,
                             onBottomAddButtonClicked: () -> Unit,
                             scope: LazyListScope) = with(scope) {
        // Registered first, so tutorial cards always follow every account type.
        itemsIndexed(accountList) { _, accountTypeModel ->
            AccountSummaryCell(
                theme = iTheme,
                accountTypeModel = accountTypeModel,
                onClick = onAccountItemClicked)
        }
        itemsIndexed(pagerAccountList) { index, tutorial ->
            MaskedTutorialCell(
                modifier = Modifier.onPlaced { maskRectList[index] = it.boundsInRoot() },
                theme = iTheme,
                accountTypeModel = tutorial.second,
                onClick = TutorialDismissAction(tutorial.first, context),
                onSelect = onPagerAddButtonClicked,
            )
        }
        // A single trailing item, always the last in the list.
        item {
            AddAccountColumn(theme = iTheme, onClick = onBottomAddButtonClicked)
        }
}

// The callbacks' defaults: each does nothing.
fun ignoreAccountClick(account: AccountModel) {}
fun ignoreAccountSummaryClick(account: AccountModel) {}
fun ignoreAccountTypeClick(accountType: AccountTypeModel) {}
fun ignoreAccountTypeSelect(accountType: AccountTypeModel) {}
fun ignoreAddAccountClick() {}
fun ignoreTutorialDismiss() {}
fun ignoreUnitAction() {}

@Composable
fun AddAccountColumn(theme : ITheme, onClick: () -> Unit = ::ignoreAddAccountClick) {
    val context = LocalContext.current
    val addDrawable = rememberDrawablePainter(ResourcesHelper.getDrawableById(context, R.drawable.icon_add))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.5.dp,
                color = colorResource(id = theme.customRule.addAccountTextColor),
                shape = RoundedCornerShape(50),
            )
            .clip(RoundedCornerShape(50))
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {
        Box(contentAlignment = Alignment.Center) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Image(
                    painter = addDrawable,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(color = colorResource(id = theme.customRule.addAccountTextColor)),
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = "新增帳戶",
                    fontSize = 16.sp,
                    color = colorResource(id = theme.customRule.addAccountTextColor)
                )
            }
        }
    }
}

/**
 * A preview card for an account type that is not set up yet. A themed mask with an add icon covers
 * the card, and its click calls onSelect with the type. A close icon sits at the top end, and its
 * click calls onClick.
 */
@Composable
fun MaskedTutorialCell(modifier: Modifier = Modifier,
                       theme: ITheme,
                       accountTypeModel: AccountTypeModel,
                       onClick: () -> Unit = ::ignoreTutorialDismiss,
                       onSelect: (AccountTypeModel) -> Unit = ::ignoreAccountTypeSelect) {
    val context = LocalContext.current
    val closePainter = rememberDrawablePainter(drawable = ResourcesHelper.getDrawableById(context, R.drawable.icon_close_circle))
    val addPainter = rememberDrawablePainter(drawable = ResourcesHelper.getDrawableById(context, R.drawable.icon_add_square))

    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // The 10dp top and end padding shifts the card down and in, leaving room for the close
        // icon to overlap its corner.
        AccountSummaryCell(modifier = Modifier.padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp),
            theme = theme,
            accountTypeModel = accountTypeModel) {
            // matchParentSize sizes the mask to the card's inner Box, covering the header and
            // every row, so taps on the card land on onSelect rather than on the rows.
            Surface(modifier = Modifier.matchParentSize().clickable { onSelect(accountTypeModel) },
                color = colorResource(id = theme.customRule.addAccountMaskBackgroundColor),) {
                Image(painter = addPainter, null)
            }
        }
        // Declared after the card, the close icon draws above the mask and is first to receive
        // taps where the two overlap.
        Image(painter = closePainter, contentDescription = null, modifier = Modifier
            .size(20.dp)
            .align(Alignment.TopEnd)
            .clickable { onClick() })
    }
}

@Preview
@Composable
fun SampleAccountDetailCell(@PreviewParameter(provider = ThemeProvider::class) theme: ITheme) {
    // The sample model comes from PreviewItem.
    val model = PreviewItem.sampleAccountModel
    MaterialTheme() {
        Box(contentAlignment = Alignment.TopStart) {
            AccountDetailCell(Modifier.fillMaxWidth(), theme,model)
        }
    }
}

@Preview
@Composable
fun SampleAccountSummaryCell(@PreviewParameter(provider = ThemeProvider::class) theme: ITheme) {
    // With an empty sample list, the preview shows nothing.
    val model = PreviewItem.sampleAccountTypeList.firstOrNull() ?: return
    MaterialTheme() {
        Box(contentAlignment = Alignment.TopStart) {
            AccountSummaryCell(Modifier.fillMaxWidth(), theme,model)
        }
    }
}

/**
 * Lays out the same order of items as AccountSummaryList, but without callbacks or bounds
 * tracking. The first sample type doubles as the tutorial card.
 */
@Preview
@Composable
fun SampleAccountSummaryList(@PreviewParameter(provider = ThemeProvider::class) theme: ITheme) {
    val list = PreviewItem.sampleAccountTypeList
    MaterialTheme() {
        Box(contentAlignment = Alignment.TopStart) {
            LazyColumn(contentPadding = PaddingValues(20.dp)) {
                itemsIndexed(list) { _, accountTypeModel ->
                    AccountSummaryCell(
                        theme = theme,
                        accountTypeModel = accountTypeModel)
                }
                item {
                    // The item is still added when the list is empty, but it then draws nothing.
                    list.firstOrNull()?.let {
                        MaskedTutorialCell(theme = theme, accountTypeModel = it)
                    }
                }
                item {
                    AddAccountColumn(theme = theme)
                }
            }
        }
    }
}

@Preview
@Composable
fun SampleMaskedTutorialCell(@PreviewParameter(provider = ThemeProvider::class) theme: ITheme) {
    // With an empty sample list, the preview shows nothing.
    val model = PreviewItem.sampleAccountTypeList.firstOrNull() ?: return
    MaterialTheme() {
        Box(contentAlignment = Alignment.TopStart) {
            MaskedTutorialCell(
                theme = theme,
                accountTypeModel = model
            )
        }
    }
}
