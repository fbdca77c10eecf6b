/*
 * Holds the sizes for a small receipt silhouette shown for each printer template. forTemplate sets
 * only row count, row spacing and the accent line, plus the header width for one template, and
 * leaves every other size at its default.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.models.app.PrinterTemplate

/** Variable pieces of the mini receipt silhouette per printer template. */
internal data class MiniReceiptSpec(
    val rowCount: Int,
    val rowSpacing: Dp,
    val hasAccentLine: Boolean,
    val headerWidthFraction: Float = 0.7f,
    val width: Dp = 54.dp,
    val height: Dp = 92.dp,
    val cornerRadius: Dp = 3.dp,
    val horizontalPadding: Dp = 7.dp,
    val verticalPadding: Dp = 8.dp,
    val headerHeight: Dp = 4.dp,
    val accentLineHeight: Dp = 1.dp,
    val dividerHeight: Dp = 1.dp,
    val footerWidth: Dp = 22.dp,
    val footerHeight: Dp = 3.dp,
    val itemSpacing: Dp = 3.dp,
    val rowWidth: Dp = 26.dp,
    val lastRowWidth: Dp = 18.dp,
    val quantityWidth: Dp = 9.dp,
    val itemHeight: Dp = 3.dp,
) {
    companion object {
        /**
         * With no else branch, this when must cover every PrinterTemplate value, so adding a
         * template fails to compile until it gets a spec here.
         */
        fun forTemplate(template: PrinterTemplate): MiniReceiptSpec = when (template) {
            PrinterTemplate.CLASSIC -> MiniReceiptSpec(rowCount = 3, rowSpacing = 5.dp, hasAccentLine = false)
            PrinterTemplate.DETAILED -> MiniReceiptSpec(rowCount = 5, rowSpacing = 5.dp, hasAccentLine = false)
            // MODERN is the only template with the accent line and a full-width header, with a
            // fraction of 1 instead of the default 0.7.
            PrinterTemplate.MODERN -> MiniReceiptSpec(rowCount = 4, rowSpacing = 5.dp, hasAccentLine = true, headerWidthFraction = 1f)
            // COMPACT keeps MODERN's four rows but sets rows 3.dp apart instead of 5.dp.
            PrinterTemplate.COMPACT -> MiniReceiptSpec(rowCount = 4, rowSpacing = 3.dp, hasAccentLine = false)
        }
    }
}
