/*
 * Draws a small, text-free receipt thumbnail for a printer template, built only from empty
 * Surfaces that take their colors from the Material theme. MiniReceipt reads every size and count
 * from one MiniReceiptSpec built from the template. It stacks a header bar, an optional accent
 * line, the item rows, a divider and a footer inside a padded column. MiniReceiptRows draws the
 * rows from that same spec.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.models.app.PrinterTemplate

@Composable
fun MiniReceipt(template: PrinterTemplate, modifier: Modifier = Modifier) {
    // The template only affects the drawing through this spec, so any change in look per template
    // has to come through its fields.
    val spec = MiniReceiptSpec.forTemplate(template)

    Surface(
        modifier = modifier.width(spec.width).height(spec.height),
        shape = RoundedCornerShape(spec.cornerRadius),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = spec.horizontalPadding, vertical = spec.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(spec.rowSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header bar's width is a fraction of the padded column's width, not a fixed dp
            // value.
            Surface(
                Modifier.fillMaxWidth(spec.headerWidthFraction).height(spec.headerHeight),
                color = MaterialTheme.colorScheme.onSurface,
            ) {}

            // When the flag is false the line is skipped entirely, so rowSpacing adds no gap for
            // it.
            if (spec.hasAccentLine) {
                Surface(
                    Modifier.fillMaxWidth().height(spec.accentLineHeight),
                    color = MaterialTheme.colorScheme.primary,
                ) {}
            }

            MiniReceiptRows(spec)

            Surface(
                Modifier.fillMaxWidth().height(spec.dividerHeight),
                color = MaterialTheme.colorScheme.outlineVariant,
            ) {}
            // Unlike the header, the footer uses a fixed width from the spec.
            Surface(
                Modifier.width(spec.footerWidth).height(spec.footerHeight),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            ) {}
        }
    }
}

@Composable
private fun MiniReceiptRows(spec: MiniReceiptSpec) {
    // A rowCount of zero or less draws no rows. With rowCount 3, rows 0 and 1 use rowWidth and row
    // 2 uses lastRowWidth. With rowCount 1, the only row uses lastRowWidth.
    repeat(spec.rowCount) { rowIndex ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(spec.itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                modifier = Modifier
                    .width(if (rowIndex == spec.rowCount - 1) spec.lastRowWidth else spec.rowWidth)
                    .height(spec.itemHeight),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            ) {}
            // The quantity block has the same width on every row and sits itemSpacing to the right
            // of the item block.
            Surface(
                modifier = Modifier.width(spec.quantityWidth).height(spec.itemHeight),
                color = MaterialTheme.colorScheme.outlineVariant,
            ) {}
        }
    }
}
