/*
 * Draws the small indented rows under an order line (variation, note, price) and builds a line's
 * price text only when it should be shown. All three composables share one padding and one
 * font-size rule, so they change together.
 */
package it.solvatia.talritec.core.ui.lines

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.isProductLine
import it.solvatia.talritec.core.ui.R

import kotlin.ranges.coerceAtLeast

@Composable
fun VariationLine(variation: String, width: Dp) {
    // Font size comes from width, not from layout: width minus 5 dp, floored at 8 dp, read as sp.
    // So 14 dp gives 9 sp and 10 dp gives 8 sp.
    Text(
        text = variation,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 0.dp, end = 6.dp, bottom = 8.dp),
        fontSize = (width - 5.dp).coerceAtLeast(8.dp).value.sp,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun LineNote(
    lineNote: String,
    width: Dp
) {
    // The localized note prefix and a space come before the note text.
    Text(
        text = "${stringResource(R.string.core_ui_order_line_note_prefix)} $lineNote",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 0.dp, end = 6.dp, bottom = 8.dp),
        fontSize = (width - 5.dp).coerceAtLeast(8.dp).value.sp,
        fontStyle = FontStyle.Italic,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun PriceLine(
    price: String,
    width: Dp
) {
    Text(
        text = price,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 0.dp, end = 6.dp, bottom = 8.dp),
        fontSize = (width - 5.dp).coerceAtLeast(8.dp).value.sp,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Returns null unless the receiver is a product line, its category is in priceVisibleCategoryIds
 * and its price is not blank, so an empty set hides every price. Otherwise "3,50" becomes "3,50
 * €".
 */
fun OrderLine.displayPriceOrNull(priceVisibleCategoryIds: Set<Int>): String? {
    val price = this.price
        .takeIf {
            isProductLine &&
                categoryId in priceVisibleCategoryIds &&
                it.isNotBlank()
        }

    return price?.let { "$it $EURO_SYMBOL" }
}

private const val EURO_SYMBOL = "\u20AC"
