/*
 * Draws the UI settings screen as a stateless Compose view. It reads all values from
 * UiSettingUIState and reports each choice made in the shown sections by calling onAction with a
 * UiSettingsAction, so a change appears only after the owner of the state updates it.
 * UiSettingsScreen stacks four sections in a scrolling column inside a Scaffold. It adds the font
 * size dialog when showFontSizeDialog is set. The only local state is a scroll lock, which the
 * grouping section switches through its drag callback. The column count is kept as a string and is
 * mapped to one of the segments 1 to 5 by numberOfColumnsSelection.
 */
package it.solvatia.talritec.features.settings.screens.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingsRowWithTwoText
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.user.themeOptions
import it.solvatia.talritec.core.ui.theme.ThemeCarousel
import it.solvatia.talritec.features.settings.R

/**
 * Fallback used when the stored column count is not numeric; for example "abc" resolves to 3.
 */
private const val DEFAULT_NUMBER_OF_COLUMNS = 3
private const val MIN_NUMBER_OF_COLUMNS = 1
private const val MAX_NUMBER_OF_COLUMNS = 5

/**
 * The list is [1, 2, 3, 4, 5]. Its order gives each segment's index for itemShape, and its size of
 * 5 gives the segment count.
 */
private val numberOfColumnsOptions = (MIN_NUMBER_OF_COLUMNS..MAX_NUMBER_OF_COLUMNS).toList()

/**
 * Resolves the raw numberOfColumnsDisplayed value to a valid segment option, falling
 * back to the default when the value is not numeric.
 */
internal fun numberOfColumnsSelection(raw: String): Int =
    raw.toIntOrNull()?.coerceIn(MIN_NUMBER_OF_COLUMNS, MAX_NUMBER_OF_COLUMNS)
        ?: DEFAULT_NUMBER_OF_COLUMNS

/**
 * The Box holds both the Scaffold and the optional dialog, so the dialog is composed only while
 * the state asks for it. It goes away only when showFontSizeDialog turns false again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UiSettingsScreen(
    uiState: UiSettingUIState,
    onAction: (UiSettingsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.feature_settings_ui_title)) }) },
            containerColor = MaterialTheme.colorScheme.background
        ) { padding ->
            val scrollState = rememberScrollState()
            // Remembered inside the Scaffold content and set only by GroupingSection's
            // onDragActiveChange. While it is true, verticalScroll is disabled, so a drag that
            // GroupingSection reports as active does not also scroll the page.
            var scrollLocked by remember { mutableStateOf(false) }

            // The Scaffold insets and the extra 16dp are applied before verticalScroll, so the
            // padding sits outside the scrolling viewport and does not scroll away with the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(16.dp)
                    .verticalScroll(scrollState, enabled = !scrollLocked)
            ) {
                // Sections are laid out top to bottom in this order. Only GroupingSection receives
                // the scroll-lock callback.
                DisplaySection(uiState, onAction)
                OrderCardLayoutSection(uiState.orderCardLayout, onAction)
                GroupingSection(uiState, onAction, onDragActiveChange = { scrollLocked = it })
                ThemeSection(uiState, onAction)
            }
        }

        if (uiState.showFontSizeDialog) {
            FontSizeDialog(uiState.fontSize, onAction)
        }
    }
}

@Composable
private fun DisplaySection(state: UiSettingUIState, onAction: (UiSettingsAction) -> Unit) {
    Column {
        SectionHeader(stringResource(R.string.feature_settings_display))
        Spacer(modifier = Modifier.height(8.dp))
        // The raw string is clamped before display. "7" shows as 5, "0" shows as 1 and "abc" shows
        // as 3. A tap sends the chosen number back as a string, so picking 2 sends
        // NumberOfColumnsChanged("2").
        NumberOfColumnsSelector(
            selected = numberOfColumnsSelection(state.numberOfColumnsDisplayed),
            onSelected = { onAction(UiSettingsAction.NumberOfColumnsChanged(it.toString())) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The whole card is clickable and only asks for the dialog to open. The font size itself
        // is changed inside FontSizeDialog.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(UiSettingsAction.ShowFontSizeDialog(true)) },
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 4.dp
        ) {
            // Shows the enum constant's name exactly as declared, with no string resource lookup.
            SettingsRowWithTwoText(
                title = stringResource(R.string.feature_settings_font_size),
                value = state.fontSize.name
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The card receives only the boolean and derives the toggle action from it.
        ReverseImageCard(state.reverseImageStateWithCategory, onAction)
    }
}

@Composable
private fun OrderCardLayoutSection(
    layout: OrderCardLayout,
    onAction: (UiSettingsAction) -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        SectionHeader(stringResource(R.string.feature_settings_order_card_layout))
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.feature_settings_order_card_layout_description),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 4.dp
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.feature_settings_order_card_layout_preview),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.height(8.dp))
                OrderCardLayoutPreview(layout = layout)
                Spacer(modifier = Modifier.height(16.dp))
                SingleChoiceSegmentedButtonRow(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // One segment per OrderCardLayout entry, in declaration order. A segment is
                    // selected when it equals the current layout, and index plus entries.size give
                    // each segment its rounded-end or middle shape.
                    OrderCardLayout.entries.forEachIndexed { index, option ->
                        SegmentedButton(
                            selected = option == layout,
                            onClick = { onAction(UiSettingsAction.SelectOrderCardLayout(option)) },
                            shape = SegmentedButtonDefaults.itemShape(index, OrderCardLayout.entries.size),
                            colors = SegmentedButtonDefaults.colors(
                                activeContainerColor = MaterialTheme.colorScheme.primary,
                                activeContentColor = MaterialTheme.colorScheme.onPrimary
                            )
                        ) {
                            Text(
                                text = stringResource(
                                    when (option) {
                                        OrderCardLayout.HORIZONTAL -> R.string.feature_settings_order_card_layout_horizontal
                                        OrderCardLayout.VERTICAL -> R.string.feature_settings_order_card_layout_vertical
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun NumberOfColumnsSelector(
    selected: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.feature_settings_number_of_columns_displayed),
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
            // Because selected has already been clamped to 1..5, exactly one segment matches and
            // appears selected.
            numberOfColumnsOptions.forEachIndexed { index, value ->
                SegmentedButton(
                    selected = value == selected,
                    onClick = { onSelected(value) },
                    shape = SegmentedButtonDefaults.itemShape(index, numberOfColumnsOptions.size),
                    colors = SegmentedButtonDefaults.colors(
                        activeContainerColor = MaterialTheme.colorScheme.primary,
                        activeContentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    Text(text = value.toString())
                }
            }
        }
    }
}

@Composable
private fun ReverseImageCard(
    reverseImageState: Boolean,
    onAction: (UiSettingsAction) -> Unit
) {
    // Tapping the card sends the negated current value, while the Switch sends the value it
    // reports. Both paths produce the same ToggleReverseImageState action, and the switch shows
    // the new position only after the state changes.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(UiSettingsAction.ToggleReverseImageState(!reverseImageState)) },
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.feature_settings_reverse_image_status_with_category),
                modifier = Modifier.weight(1f)
            )
            // The Switch handles its own taps, so tapping it does not also trigger the card's
            // clickable and send a second toggle.
            Switch(
                checked = reverseImageState,
                onCheckedChange = { onAction(UiSettingsAction.ToggleReverseImageState(it)) }
            )
        }
    }
}

@Composable
private fun ThemeSection(state: UiSettingUIState, onAction: (UiSettingsAction) -> Unit) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        SectionHeader(stringResource(R.string.feature_settings_app_theme))
        Spacer(modifier = Modifier.height(8.dp))
        // The carousel gets a fixed 400dp height because the enclosing column scrolls vertically
        // and would otherwise offer it unbounded height.
        ThemeCarousel(
            options = themeOptions,
            selectedBrand = state.themeBrand,
            onSelect = { brand -> onAction(UiSettingsAction.SelectThemeBrand(brand)) },
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        )
    }
}

@Composable
private fun FontSizeDialog(size: FontSize, onAction: (UiSettingsAction) -> Unit) {
    // A tap outside, a back press and the Close button all send ShowFontSizeDialog(false). There
    // is no confirm button. Picking a size only sends SelectFontSize, and the dialog stays open
    // until the state's showFontSizeDialog turns false.
    AlertDialog(
        onDismissRequest = { onAction(UiSettingsAction.ShowFontSizeDialog(false)) },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { onAction(UiSettingsAction.ShowFontSizeDialog(false)) }) {
                Text(stringResource(R.string.feature_settings_close))
            }
        },
        title = { Text(stringResource(R.string.feature_settings_select_font_size)) },
        text = {
            Column {
                // One row per FontSize entry, in declaration order. The row and its radio button
                // send the same SelectFontSize action, and the radio button is checked when the
                // entry equals the current size.
                FontSize.entries.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onAction(UiSettingsAction.SelectFontSize(option)) }
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = option == size,
                            onClick = { onAction(UiSettingsAction.SelectFontSize(option)) }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Uses the raw enum name, matching the value shown on the font size card
                        // in DisplaySection.
                        Text(text = option.name)
                    }
                }
            }
        }
    )
}
