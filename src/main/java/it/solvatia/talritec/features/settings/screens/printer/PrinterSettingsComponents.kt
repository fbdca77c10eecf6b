/*
 * Builds the printer settings screen in Jetpack Compose: a header, a tab row, the settings cards
 * for the selected tab and a receipt preview. PrinterSettingsContent takes all state from the
 * layout object and arranges the same settings column either beside the preview or above it. Tab
 * clicks go up through onTabSelected and edits inside the cards go up through onAction. Nothing
 * here stores the selection, so the caller must supply an updated layout before a new tab shows.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.printers.raw.PrinterRawContent

/**
 * Holds no state of its own. Switching tabs only shows up once the caller handles onTabSelected
 * and recomposes with a new layout.selectedTab.
 */
@Composable
fun PrinterSettingsContent(
    layout: PrinterSettingsLayout,
    onAction: (PrinterSettingsAction) -> Unit,
    wideLayout: Boolean,
    onTabSelected: (PrinterSettingsTab) -> Unit,
) {
    // A lambda that takes a Modifier, so the wide branch can pass Row weight modifiers that only
    // exist inside RowScope. Both branches reuse the same settings content this way. The column is
    // capped at 1280dp and scrolls on its own.
    val settingsColumn: @Composable (Modifier) -> Unit = { modifier ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .widthIn(max = 1280.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            PrinterSettingsHeader()
            PrinterSettingsNavigation(
                selectedTab = layout.selectedTab,
                onTabSelected = onTabSelected,
            )
            SettingsPanel(
                uiState = layout.uiState,
                onAction = onAction,
                selectedTab = layout.selectedTab,
                testRaw = layout.testRaw,
            )
            // The action bar, which also gets the preview receipt, appears only under the
            // TEMPLATES tab; the other tabs show just their cards.
            if (layout.selectedTab == PrinterSettingsTab.TEMPLATES) {
                PrinterSettingsActions(
                    uiState = layout.uiState,
                    onAction = onAction,
                    previewReceipt = layout.previewReceipt,
                )
            }
        }
    }

    // In the wide arrangement the 1.1 : 0.9 weights split the width left after the 20dp gap. For
    // example, a 1000dp row leaves 980dp, giving 539dp to the settings and 441dp to the preview.
    if (wideLayout) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            settingsColumn(
                Modifier
                    .weight(1.1f)
                    .width(0.dp),
            )

            // The preview column has its own scroll state, so it scrolls apart from the settings
            // column beside it.
            Column(
                modifier = Modifier
                    .weight(0.9f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                ReceiptPreview(
                    uiState = layout.uiState,
                    receipt = layout.previewReceipt,
                )
            }
        }
    } else {
        // In the narrow arrangement the preview is stacked under the settings, and no weights are
        // passed down.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            settingsColumn(Modifier)
            ReceiptPreview(
                uiState = layout.uiState,
                receipt = layout.previewReceipt,
            )
        }
    }
}

/**
 * A decorative printer icon tile sits next to a title and a summary. Its contentDescription is
 * null, so accessibility services skip the icon.
 */
@Composable
fun PrinterSettingsHeader() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.primaryContainer,
        ) {
            Icon(
                imageVector = KmIcons.printer,
                contentDescription = null,
                modifier = Modifier.padding(13.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Column(
            modifier = Modifier.padding(start = 14.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.feature_settings_printer_header_title_screen),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.feature_settings_printer_header_summary),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun PrinterSettingsNavigation(
    selectedTab: PrinterSettingsTab,
    onTabSelected: (PrinterSettingsTab) -> Unit,
) {
    // The order of this list sets the order of the tabs and the index handed to TabRow. For
    // example, ADVANCED gives index 2. indexOfFirst returns -1 if selectedTab is not in the list.
    val tabs = listOf(
        PrinterSettingsTab.GENERAL to R.string.feature_settings_printer_navigation_general,
        PrinterSettingsTab.TEMPLATES to R.string.feature_settings_printer_navigation_templates,
        PrinterSettingsTab.ADVANCED to R.string.feature_settings_printer_navigation_advanced,
    )
    val selectedIndex = tabs.indexOfFirst { (tab, _) -> tab == selectedTab }

    TabRow(
        selectedTabIndex = selectedIndex,
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        // Each Tab reports its own enum value on click and marks itself selected by comparing
        // against selectedTab.
        tabs.forEach { (tab, labelRes) ->
            val selected = tab == selectedTab
            Tab(
                selected = selected,
                onClick = { onTabSelected(tab) },
                text = {
                    Text(
                        text = stringResource(labelRes),
                        maxLines = 1,
                    )
                },
            )
        }
    }
}

/**
 * Each tab maps to a fixed set of cards. testRaw reaches only the connection section on the
 * GENERAL tab.
 */
@Composable
fun SettingsPanel(
    uiState: PrinterSettingUiState,
    onAction: (PrinterSettingsAction) -> Unit,
    selectedTab: PrinterSettingsTab,
    testRaw: PrinterRawContent,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // GENERAL shows two cards, TEMPLATES shows three and ADVANCED shows four, each section
        // wrapped in its own SettingsCard.
        when (selectedTab) {
            PrinterSettingsTab.GENERAL -> {
                SettingsCard {
                    AutomaticPrintingSection(uiState = uiState, onAction = onAction)
                }
                SettingsCard {
                    PrinterConnectionSection(
                        uiState = uiState,
                        onAction = onAction,
                        testRaw = testRaw,
                    )
                }
            }
            PrinterSettingsTab.TEMPLATES -> {
                SettingsCard {
                    TemplateSection(uiState = uiState, onAction = onAction)
                }
                SettingsCard {
                    FulfillmentSection(uiState = uiState, onAction = onAction)
                }
                SettingsCard {
                    StyleCustomizationSection(uiState = uiState, onAction = onAction)
                }
            }
            PrinterSettingsTab.ADVANCED -> {
                SettingsCard {
                    ParametersSection(uiState = uiState, onAction = onAction)
                }
                SettingsCard {
                    AdvancedReceiptFieldsSection(uiState = uiState, onAction = onAction)
                }
                SettingsCard {
                    TextCustomizationSection(uiState = uiState, onAction = onAction)
                }
                SettingsCard {
                    TypedMessageAutoPrintSection(uiState = uiState, onAction = onAction)
                }
            }
        }
    }
}

/**
 * Gives every section the same frame: 14dp rounded corners, the surface color, a 1dp
 * outlineVariant border and 16dp inner padding, with the content stacked from the top.
 */
@Composable
fun SettingsCard(content: @Composable () -> Unit) {
    Card(
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            content()
        }
    }
}
