/*
 * Renders the printer settings section where the user picks a receipt template from four
 * side-by-side cards. TemplateSection draws a header and summary, then one TemplateCard for each
 * of CLASSIC, DETAILED, MODERN and COMPACT, passing the same uiState and onAction to each. Each
 * card compares its own template with uiState.template to decide its highlight. A tap only sends
 * PrinterSettingsAction.ChangeTemplate, so the highlight moves only after the caller supplies a
 * new uiState whose template matches.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.models.app.PrinterTemplate
import it.solvatia.talritec.features.settings.R

/**
 * The cards appear left to right in the order they are called below.
 */
@Composable
fun TemplateSection(uiState: PrinterSettingUiState, onAction: (PrinterSettingsAction) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SectionHeader(stringResource(R.string.feature_settings_printer_templates))
        Text(
            text = stringResource(R.string.feature_settings_printer_templates_summary),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(Modifier.height(8.dp))

        // Each card has weight 1f, so the cards split the width left after the three 8dp gaps. For
        // example, a 360dp row gives (360 - 24) / 4 = 84dp per card.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            TemplateCard(
                template = PrinterTemplate.CLASSIC,
                titleRes = R.string.feature_settings_printer_template_classic,
                descRes = R.string.feature_settings_printer_template_classic_desc,
                state = uiState,
                onAction = onAction
            )

            TemplateCard(
                template = PrinterTemplate.DETAILED,
                titleRes = R.string.feature_settings_printer_template_detailed,
                descRes = R.string.feature_settings_printer_template_detailed_desc,
                state = uiState,
                onAction = onAction
            )

            TemplateCard(
                template = PrinterTemplate.MODERN,
                titleRes = R.string.feature_settings_printer_template_modern,
                descRes = R.string.feature_settings_printer_template_modern_desc,
                state = uiState,
                onAction = onAction
            )

            TemplateCard(
                template = PrinterTemplate.COMPACT,
                titleRes = R.string.feature_settings_printer_template_compact,
                descRes = R.string.feature_settings_printer_template_compact_desc,
                state = uiState,
                onAction = onAction
            )
        }
    }
}

/**
 * The RowScope receiver is what allows Modifier.weight here, so this card can only be placed
 * inside a Row such as the one in TemplateSection.
 */
@Composable
private fun RowScope.TemplateCard(
    template: PrinterTemplate,
    titleRes: Int,
    descRes: Int,
    state: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit
) {
    // If state.template matches none of the four cards shown, no card is highlighted.
    val selected = state.template == template
    Surface(
        modifier = Modifier
            .weight(1f)
            .clickable {
                // The action is sent even when this card is already selected, so the handler can
                // receive the template that is already current.
                onAction(
                    PrinterSettingsAction.ChangeTemplate(template)
                )
            },
        shape = RoundedCornerShape(12.dp),
        color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
        border = BorderStroke(
            if (selected) 2.dp else 1.dp,
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        // The fixed 190dp height keeps all cards the same height whatever their description
        // length. Without it, the Row's top alignment would let the cards end at different
        // heights.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .height(190.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The receipt preview is centred on its own, while the title and description keep the
            // column's start alignment.
            MiniReceipt(template, modifier = Modifier.align(Alignment.CenterHorizontally))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight makes the title fill the remaining width, which pushes the check icon
                // to the card's end edge.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall
                )
                // The icon reuses the title string as its content description, so assistive tools
                // read the template name for the selected mark.
                if (selected) Icon(
                    Icons.Default.CheckCircle,
                    contentDescription = stringResource(titleRes),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // The description uses the muted onSurfaceVariant colour on both selected and
            // unselected cards.
            Text(
                text = stringResource(descRes),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
