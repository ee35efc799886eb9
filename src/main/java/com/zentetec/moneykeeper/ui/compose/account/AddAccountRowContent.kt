/*
 * Lays out one add-account row: an icon and a one-line label, both tinted with the theme's
 * add-account text colour resource and centred between two weighted spacers. The label embeds the
 * model's type name, so each account type gets its own wording.
 */
package com.zentetec.moneykeeper.ui.compose.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.moneykeeper.model.AccountTypeModel
import com.zentetec.moneykeeper.theme.ITheme

internal class AddAccountRowContent(
    private val theme: ITheme,
    private val painter: Painter,
    private val model: AccountTypeModel,
) {
    @Composable
    fun content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This spacer and the trailing one have equal weights, so they split the leftover
            // width evenly and centre the icon and label even though the arrangement is Start.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painter,
                null,
                modifier = Modifier.size(44.dp),
                tint = colorResource(theme.customRule.addAccountTextColor),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // maxLines = 1 keeps a long type name from wrapping onto a second line.
            Text(
                text = "新增${model.type.typeName}帳戶",
                color = colorResource(theme.customRule.addAccountTextColor),
                fontSize = 16.sp,
                maxLines = 1,
            )
            Spacer(Modifier.weight(1f))
        }
    }
}
