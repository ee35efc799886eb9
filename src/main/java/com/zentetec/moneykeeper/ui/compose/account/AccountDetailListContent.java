/*
 * Captures the account and account-type lists, the icon map, theme, context and three click
 * callbacks. When invoked with a LazyListScope, it hands all of them to
 * AccountDetailCellKt.buildAccountSummaryItems, which builds the list content in that scope. Every
 * field is final, so a different list, map or callback needs a new instance.
 */
package com.zentetec.moneykeeper.ui.compose.account;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;

import com.zentetec.moneykeeper.theme.ITheme;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountDetailListContent implements Function1 {
    public final List accounts;
    public final List accountTypes;
    public final Map accountIcons;
    public final Function0 onAddClick;
    public final Function1 onAccountClick;
    public final Function1 onAccountTypeClick;
    public final Context context;
    public final ITheme theme;

    /**
     * The parameter order differs from the field order.
     */
    public AccountDetailListContent(List accounts, List accountTypes, ITheme theme, Function1 onAccountClick, Map accountIcons, Context context, Function1 onAccountTypeClick, Function0 onAddClick) {
        this.accounts = accounts;
        this.accountTypes = accountTypes;
        this.theme = theme;
        this.onAccountClick = onAccountClick;
        this.accountIcons = accountIcons;
        this.context = context;
        this.onAccountTypeClick = onAccountTypeClick;
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The arguments follow the constructor order, not the field order, and must stay aligned
        // with buildAccountSummaryItems' parameters. The scope goes last, and a non-LazyListScope
        // argument fails the cast.
        AccountDetailCellKt.buildAccountSummaryItems(accounts, accountTypes, theme, onAccountClick, accountIcons, context, onAccountTypeClick, onAddClick, (LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
