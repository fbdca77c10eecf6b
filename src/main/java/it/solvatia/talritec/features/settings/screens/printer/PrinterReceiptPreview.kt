/*
 * Renders a settings-screen preview of a printer receipt by turning the receipt's raw printer
 * lines into Compose text on a paper-like surface. ReceiptPreview stacks three cards. The first
 * card holds the title, a chip naming the selected template, the paper and one dot per template.
 * ReceiptPaper hands each raw line to ReceiptLine, which picks a spacer, a separator row or styled
 * text, using textStyle and textAlign to map printer font styles and justification onto Compose
 * values. No state is kept here, so everything is redrawn from uiState and receipt on
 * recomposition, with sizes and spacing taken from ReceiptPreviewSpec.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.models.app.PrinterTemplate
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.raw.PrinterRawLine
import it.solvatia.talritec.printers.raw.PrinterRawLineRole
import it.solvatia.talritec.printers.raw.PrinterRawLineType
import it.solvatia.talritec.printers.raw.PrinterStringJustification
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

/**
 * Entry point of the preview: only rawContent is read from receipt, while uiState supplies the
 * selected template for the chip and indicators.
 */
@Composable
internal fun ReceiptPreview(
    uiState: PrinterSettingUiState,
    receipt: PrinterReceiptResult,
    modifier: Modifier = Modifier,
) {
    // Children are spaced evenly by panelSpacing and kept left-aligned; the three panels always
    // appear in this order.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ReceiptPreviewSpec.panelSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        ReceiptPreviewPanel(
            uiState = uiState,
            content = receipt.rawContent
        )
        TemplatePreviewExamples()
        FulfillmentInfoPanel()
    }
}

/**
 * Main card: a header row, the receipt paper, then a row of template indicators. uiState.template
 * drives both the chip label and which indicator is filled.
 */
@Composable
private fun ReceiptPreviewPanel(
    uiState: PrinterSettingUiState,
    content: PrinterRawContent
) {
    PreviewCard {
        Row(verticalAlignment = Alignment.Top) {
            // The weight lets the title column take the remaining width, so the chip keeps its
            // natural size at the row's end.
            Column(Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.feature_settings_printer_receipt_preview_title),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.feature_settings_printer_receipt_preview_summary),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The chip only displays the template name; its click handler does nothing.
            AssistChip(
                onClick = {},
                label = {
                    Text(title(uiState.template))
                }
            )
        }

        Spacer(modifier = Modifier.height(ReceiptPreviewSpec.sectionSpacing))
        ReceiptPaper(content = content)
        Spacer(modifier = Modifier.height(ReceiptPreviewSpec.indicatorSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One indicator per PrinterTemplate entry, in enum declaration order. With four
            // templates and DETAILED selected, the row reads ○ ● ○ ○ if DETAILED is declared
            // second.
            for (template in PrinterTemplate.entries) {
                val isSelected = template == uiState.template
                Text(
                    text = if (isSelected) "●" else "○",
                    modifier = Modifier.padding(horizontal = ReceiptPreviewSpec.indicatorPadding),
                    color = if (isSelected) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.outline
                    }
                )
            }
        }
    }
}

/**
 * Paper surface that centres a column capped at paperContentWidth, so on wide screens the lines
 * keep a receipt-like width instead of stretching.
 */
@Composable
private fun ReceiptPaper(content: PrinterRawContent) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ReceiptPreviewSpec.paperHorizontalPadding),
        shape = RoundedCornerShape(ReceiptPreviewSpec.paperCornerRadius),
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
        tonalElevation = ReceiptPreviewSpec.paperTonalElevation,
        shadowElevation = ReceiptPreviewSpec.paperShadowElevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = ReceiptPreviewSpec.paperContentWidth)
                    .padding(
                        horizontal = ReceiptPreviewSpec.paperContentHorizontalPadding,
                        vertical = ReceiptPreviewSpec.paperContentVerticalPadding
                    ),
                verticalArrangement = Arrangement.spacedBy(ReceiptPreviewSpec.paperLineSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Lines are drawn in the order they appear in content.lines; an empty list leaves
                // just the padded paper.
                for (line in content.lines) {
                    ReceiptLine(line)
                }
            }
        }
    }
}

/**
 * Maps one raw line to a composable, checking lineType first; EMPTY and SEPARATOR lines return
 * early and ignore role, text and font style.
 */
@Composable
private fun ReceiptLine(line: PrinterRawLine) {
    if (line.lineType == PrinterRawLineType.EMPTY) {
        // An empty line becomes blank vertical space of emptyLineHeight rather than a Text.
        Spacer(modifier = Modifier.height(ReceiptPreviewSpec.emptyLineHeight))
        return
    }

    if (line.lineType == PrinterRawLineType.SEPARATOR) {
        // The separator character is followed by a space, repeated 16 times and the final space
        // trimmed; for '-' this gives 16 dashes with 15 spaces between them, 31 characters on one
        // centred line.
        Text(
            text = (line.separatorCharacter + " ").repeat(16).trimEnd(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.outline,
            fontFamily = FontFamily.Monospace,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        return
    }

    // The role decides a prefix before the text: products get the formatted quantity and " x ",
    // variants are indented by two spaces, notes and other lines get nothing. The when is
    // exhaustive, so a new role must be handled here before this compiles.
    val prefix = when (line.role) {
        PrinterRawLineRole.PRODUCT -> "${line.quantity.displayQuantity()} x "
        PrinterRawLineRole.VARIANT -> "  "
        PrinterRawLineRole.NOTE -> ""
        PrinterRawLineRole.OTHER -> ""
    }

    Text(
        text = prefix + line.text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = textAlign(line.justification),
        style = textStyle(line)
    )
}

/**
 * Builds the monospace style from bodySmall. Size and weight are chosen separately, so
 * BOLD_DOUBLE_HEIGHT_WIDTH is both large and bold, DOUBLE_HEIGHT is large but normal weight, and
 * BOLD_SHORT is bold at regular size.
 */
@Composable
private fun textStyle(line: PrinterRawLine): TextStyle =
    MaterialTheme.typography.bodySmall.copy(
        fontSize = when (line.fontStyle) {
            PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH,
            PrinterLineFontStyle.DOUBLE_HEIGHT,
            PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH
            -> ReceiptPreviewSpec.largeLineFontSize

            else -> ReceiptPreviewSpec.regularLineFontSize
        },
        fontWeight = when (line.fontStyle) {
            PrinterLineFontStyle.BOLD,
            PrinterLineFontStyle.BOLD_SHORT,
            PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH
            -> FontWeight.Bold

            else -> FontWeight.Normal
        },
        fontStyle = if (line.fontStyle == PrinterLineFontStyle.ITALIC) {
            FontStyle.Italic
        } else {
            FontStyle.Normal
        },
        fontFamily = FontFamily.Monospace
    )

/**
 * RIGHT maps to End, so it follows layout direction and shows on the left in a right-to-left
 * locale; UNSPECIFIED falls back to the same Start as LEFT.
 */
private fun textAlign(justification: PrinterStringJustification): TextAlign =
    when (justification) {
        PrinterStringJustification.CENTER -> TextAlign.Center
        PrinterStringJustification.RIGHT -> TextAlign.End
        PrinterStringJustification.LEFT,
        PrinterStringJustification.UNSPECIFIED -> TextAlign.Start
    }

@Composable
private fun TemplatePreviewExamples() {
    PreviewCard {
    }
}

/**
 * Info card in secondary container colours showing the fulfillment warning string, with the same
 * corner radius and border as PreviewCard.
 */
@Composable
private fun FulfillmentInfoPanel() {
    Card(
        shape = RoundedCornerShape(ReceiptPreviewSpec.panelCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        Text(
            text = stringResource(R.string.feature_settings_printer_receipt_fulfillment_warning),
            modifier = Modifier.padding(ReceiptPreviewSpec.panelPadding),
            color = MaterialTheme.colorScheme.onSecondaryContainer
        )
    }
}

/**
 * Shared card frame for the panels: full width, surface colour, outline border, and a padded
 * top-aligned column around the given content.
 */
@Composable
private fun PreviewCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ReceiptPreviewSpec.panelCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        Column(
            modifier = Modifier.padding(ReceiptPreviewSpec.panelPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

/**
 * Maps each template to its full display name. The when is an exhaustive expression, so adding a
 * PrinterTemplate entry fails to compile until a string is chosen here.
 */
@Composable
private fun title(template: PrinterTemplate): String =
    stringResource(
        when (template) {
            PrinterTemplate.CLASSIC -> R.string.feature_settings_printer_template_classic_full
            PrinterTemplate.DETAILED -> R.string.feature_settings_printer_template_detailed_full
            PrinterTemplate.MODERN -> R.string.feature_settings_printer_template_modern_full
            PrinterTemplate.COMPACT -> R.string.feature_settings_printer_template_compact_full
        }
    )
