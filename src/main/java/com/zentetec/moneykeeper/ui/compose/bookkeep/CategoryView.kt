/*
 * Draws a tappable category tile. A themed background image fills a centered Box, and a column on
 * top stacks the parent category's picture, its name, the child category's name in larger bold
 * type and a small down icon. Every color and drawable except the category picture comes from
 * theme.customRule, so restyling the tile goes through the theme. Tapping anywhere on the tile
 * passes both models back through onClick, and the caller decides what the tap does.
 */
package com.zentetec.moneykeeper.ui.compose.bookkeep

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.CategoryModel
import com.zentetec.moneykeeper.theme.ITheme

@Composable
fun CategoryView(
    modifier: Modifier = Modifier,
    theme: ITheme,
    categoryModel: CategoryModel,
    childCategoryModel: CategoryModel,
    onClick: (CategoryModel, CategoryModel) -> Unit
) {
    val context = LocalContext.current
    // Each painter is remembered across recompositions for the drawable object it was given, so
    // the image is not rebuilt every frame.
    val picPainter = rememberDrawablePainter(categoryModel.getPicDrawable(context))
    val backgroundPainter = rememberDrawablePainter(
        drawable = ResourcesHelper.getDrawableById(
            context,
            theme.customRule.categoryViewBackgroundDrawableRes
        ))
    // clickable is chained onto the caller's modifier, so the whole tile, including any size or
    // padding the caller set, is the touch target.
    Box (modifier.clickable { onClick(categoryModel, childCategoryModel) }, contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the background to the Box without affecting the Box's size, so the
        // column's content decides how big the tile is.
        Image(painter = backgroundPainter, contentDescription = null, modifier = Modifier.matchParentSize())
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = picPainter, contentDescription = null, modifier = Modifier.size(40.dp, 40.dp))
            // Both names are limited to one line with an ellipsis, so a long name cannot make the
            // tile taller.
            Text(
                text = categoryModel.category,
                modifier = Modifier.padding(horizontal = 5.dp),
                color = colorResource(theme.customRule.categoryTextColor),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = childCategoryModel.category,
                modifier = Modifier.padding(horizontal = 5.dp),
                color = colorResource(theme.customRule.categoryTextColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Image(
                painter = painterResource(theme.customRule.categoryDownIconDrawable),
                contentDescription = null,
                modifier = Modifier.size(16.dp, 16.dp)
            )
        }
    }
}
