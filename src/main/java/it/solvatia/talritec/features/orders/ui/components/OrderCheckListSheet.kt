/*
 * Shows a full-screen overlay with a card at the bottom where the user picks which lines of an
 * order to send to print. OrderChecklistSheet owns the two filter toggles, turns the filtered
 * order lines into UiLine rows and hands everything to OrderChecklistSheetContent. The content
 * keeps the per-line check state and draws the header, filter chips, scrollable rows,
 * quick-selection bar and print buttons. Taps flow back up as callbacks: the toggles flip state in
 * the outer function, which recomputes the rows, and the print buttons call onPrint with OrderLine
 * objects taken from the full order. The smaller composables draw single pieces, and the two
 * previews render fixed data.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.features.orders.R
import it.solvatia.talritec.features.orders.ui.utils.cardColor
import it.solvatia.talritec.features.orders.ui.utils.filterChecklistLines
import it.solvatia.talritec.features.orders.ui.utils.linesOfSequence

/**
 * Bottom sheet con **checklist** per la stampa delle righe di un ordine.
 *
 * Le righe nuove risultano **selezionate** per default.
 * I toggle **“Tutte le sequenze”** e **“Mostra già stampate”** ricalcolano la lista.
 *
 * @param orderWithLines Ordine completo (header + righe).
 * @param currentSequence Sequenza cliccata dall’utente (se `null` la stampa della sequenza non è consentita).
 * @param onDismiss Callback alla chiusura.
 * @param onPrint Callback con la lista di righe da stampare.
 */
@Composable
fun OrderChecklistSheet(
    orderWithLines: OrderWithLines,
    currentSequence: Int? = null,          // può essere null → abilitazione condizionata
    onDismiss: () -> Unit,
    onPrint: (List<OrderLine>) -> Unit,
) {
    // The same accent colour goes to the filter chips, the row checkboxes and the select-all icon,
    // so all of them change with the order's target.
    val accent = cardColor(orderWithLines.order.target)

    // Both toggles start off and are keyed on the order id. Showing the sheet for another order
    // resets them to false, while recompositions of the same order keep their values.
    var wantAll by remember(orderWithLines.order.id) { mutableStateOf(false) }
    var includeAlreadyPrinted by remember(orderWithLines.order.id) { mutableStateOf(false) }

    // This runs again on every recomposition, so flipping either toggle at once changes which rows
    // the content shows. The check marks live in the content, not here.
    val ui = filterChecklistLines(
        orderWithLines.lines,
        wantAll,
        includeAlreadyPrinted
    ).map {
        // alreadyPrinted comes from printCount. A line printed once (printCount 1) shows the
        // printer icon, and a line with printCount 0 does not.
        UiLine(
            it.id,
            it.description,
            it.quantity,
            (it.printCount > 0)
        )
    }

    // The sequence print ignores the checkboxes and asks linesOfSequence for the lines of
    // currentSequence under the same two toggles. It does nothing when currentSequence is null,
    // which also disables its button. The selected-lines print maps ids back onto the full order
    // lines, so onPrint gets them in the order's own line order, not the order in which boxes were
    // ticked.
    OrderChecklistSheetContent(
        referenceId = orderWithLines.order.referenceId,
        operatorName = orderWithLines.order.operatorName,
        accent = accent,
        lines = ui,
        wantAll = wantAll,
        includeAlreadyPrinted = includeAlreadyPrinted,
        onToggleWantAll = { wantAll = !wantAll },
        onToggleIncludePrinted = { includeAlreadyPrinted = !includeAlreadyPrinted },
        canPrintCurrentSequence = currentSequence != null,
        onPrintCurrentSequence = {
            currentSequence?.let { seq ->
                onPrint(linesOfSequence(orderWithLines.lines, seq, wantAll, includeAlreadyPrinted))
            }
        },
        onDismiss = onDismiss,
        onPrintSelected = { selectedIds ->
            onPrint(orderWithLines.lines.filter { it.id in selectedIds })
        }
    )
}

/**
 * This keeps no filter state of its own. Its only state is the map of check marks keyed by line
 * id, which keeps its values across filter changes for lines that stay visible.
 */
@Composable
private fun OrderChecklistSheetContent(
    referenceId: Int,
    operatorName: String,
    accent: Color,
    lines: List<UiLine>,
    wantAll: Boolean,
    includeAlreadyPrinted: Boolean,
    onToggleWantAll: () -> Unit,
    onToggleIncludePrinted: () -> Unit,
    canPrintCurrentSequence: Boolean,
    onPrintCurrentSequence: () -> Unit,
    onDismiss: () -> Unit,
    onPrintSelected: (List<Int>) -> Unit
) {
    // This is read once per composition and used by each row toggle to give a short vibration.
    val haptics = LocalHapticFeedback.current

    // The map is keyed on referenceId, so a different order reference starts with an empty map.
    // Everywhere below, a missing entry counts as checked.
    val checks = remember(referenceId) { mutableStateMapOf<Int, Boolean>() }
    // Le righe nuove partono selezionate, quelle non più presenti vengono rimosse
    LaunchedEffect(referenceId, lines) {
        val ids = lines.map { it.id }.toSet()
        lines.forEach { line ->
            if (checks[line.id] == null) {
                // Only missing entries are written, so a line the user unticked stays false across
                // recompositions that still show it.
                checks[line.id] = true
            }
        }
        (checks.keys - ids).forEach { checks.remove(it) }
    }

    // Backdrop con transizione
    Box(Modifier.fillMaxSize()) {
        // The dimmed layer covers the whole screen behind the card. Tapping it calls onDismiss
        // through noRippleClickable, so no ripple shows.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = .32f))
                    .noRippleClickable { onDismiss() }
            )
        }

        // Sheet
        AnimatedVisibility(
            visible = true,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .imePadding(),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut(),
        ) {
            // The card is inset 16dp from the screen edges. The paddings on its AnimatedVisibility
            // lift it above the navigation bar and the keyboard.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = MaterialTheme.shapes.extraLarge,
                tonalElevation = 10.dp,
                shadowElevation = 12.dp
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // Header
                    BottomSheetHeader(
                        title = stringResource(R.string.orders_checklist_sheet_title),
                        subtitle = stringResource(
                            R.string.orders_header_with_op,
                            referenceId,
                            operatorName
                        ),
                        onClose = onDismiss,
                        modifier = Modifier.semantics {
                            // This gives the header a single spoken label that combines the
                            // reference and the operator for screen readers.
                            contentDescription =
                                "Ordine #$referenceId, operatore $operatorName"
                        }
                    )

                    Spacer(Modifier.height(8.dp))

                    // Toolbar toggle (MenuChip coerenti)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each chip has weight 1f, so the two toggles split the row width equally.
                        // Their selected state mirrors the values owned by OrderChecklistSheet.
                        MenuChip(
                            text = "Tutte le sequenze",
                            selected = wantAll,
                            accentColor = accent,
                            onClick = onToggleWantAll,
                            modifier = Modifier.weight(1f)
                        )
                        MenuChip(
                            text = "Mostra già stampate",
                            selected = includeAlreadyPrinted,
                            accentColor = accent,
                            onClick = onToggleIncludePrinted,
                            modifier = Modifier.weight(1f)
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    // Corpo scrollabile
                    val scroll = remember { ScrollState(0) }
                    // The list is capped at 440dp and scrolls past that. All rows are composed at
                    // once in a plain Column, not lazily.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(max = 440.dp)
                            .verticalScroll(scroll)
                    ) {
                        // When no rows are shown, a hint suggesting the two toggles takes their
                        // place.
                        if (lines.isEmpty()) {
                            EmptyState(
                                title = stringResource(R.string.common_nothing_to_print),
                                subtitle = "Prova ad attivare “Tutte le sequenze” o “Mostra già stampate”."
                            )
                        } else {
                            // A row with no entry yet, as on the first frame before the effect
                            // fills the map, reads as checked, which matches what the effect will
                            // write. onToggle writes the opposite of the value read here, so it
                            // acts on the state as of this composition.
                            lines.forEach { line ->
                                val currentChecked = checks[line.id] ?: true
                                OrderChecklistRow(
                                    label = line.description,
                                    quantity = line.quantity,
                                    checked = currentChecked,
                                    alreadyPrinted = line.alreadyPrinted,
                                    accent = accent,
                                    onToggle = {
                                        checks[line.id] = !currentChecked
                                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    }
                                )
                            }
                        }
                    }

                    // The quick-selection actions below set true or false only for the rows now
                    // shown. Entries for hidden rows have already been removed by the effect
                    // above.
                    Spacer(Modifier.height(12.dp))

                    // Selezione rapida
                    SelectionBar(
                        onSelectAll = { lines.forEach { checks[it.id] = true } },
                        onSelectNone = { lines.forEach { checks[it.id] = false } },
                        accent = accent
                    )

                    Spacer(Modifier.height(12.dp))

                    // Azioni di stampa
                    val selectedIds = lines.filter { checks[it.id] ?: true }.map { it.id }
                    // selectedIds, computed just above, counts only visible rows and treats a
                    // missing entry as checked. Lines hidden by the toggles are therefore never
                    // printed from here, even if they were ticked earlier.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                    ) {
                        // This button is disabled when no sequence was passed in, and the helper
                        // text below then explains why.
                        OutlinedButton(
                            onClick = onPrintCurrentSequence,
                            enabled = canPrintCurrentSequence
                        ) {
                            Text("Stampa sequenza", maxLines = 1)
                        }
                        // This button is enabled only while at least one visible row is checked,
                        // so it stays disabled when the list is empty.
                        Button(
                            onClick = { onPrintSelected(selectedIds) },
                            enabled = selectedIds.isNotEmpty()
                        ) {
                            Text("Stampa selezionati", maxLines = 1)
                        }
                    }
                    if (!canPrintCurrentSequence) {
                        Text(
                            "Seleziona una sequenza per stampare in modo rapido.",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }

                    Spacer(Modifier.height(12.dp))

                    // Footer (Chiudi)
                    SheetFooterCloseButton(
                        text = "Chiudi",
                        enabled = true,
                        onClick = onDismiss
                    )
                }
            }
        }
    }
}

/**
 * Each checklist entry shows a checkbox, the description with its quantity beneath, and a small
 * printer icon for lines already printed.
 */
@Composable
private fun OrderChecklistRow(
    label: String,
    quantity: Double,
    checked: Boolean,
    alreadyPrinted: Boolean,
    accent: Color,
    onToggle: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the checkbox toggles, not the whole row. onCheckedChange ignores the new value and
        // calls onToggle, which flips the stored state itself.
        Checkbox(
            checked = checked,
            onCheckedChange = { onToggle() },
            colors = CheckboxDefaults.colors(
                checkedColor = accent,
                uncheckedColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
        )
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            // The quantity is formatted with Double.toString, so 2.0 appears as "2.0" inside the
            // orders_qty_label text.
            Text(
                stringResource(R.string.orders_qty_label, quantity.toString()),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The icon and its spacer appear only for printed lines, so unprinted rows give the text
        // the full width.
        if (alreadyPrinted) {
            Spacer(Modifier.width(8.dp))
            Icon(
                Icons.Outlined.Print,
                contentDescription = "Già stampata",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Two chips sit at opposite ends of a tinted, rounded strip. The bar holds no state and only
 * forwards the taps.
 */
@Composable
private fun SelectionBar(
    onSelectAll: () -> Unit,
    onSelectNone: () -> Unit,
    accent: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Sinistra: Seleziona tutte
        val selectAllChipColors = AssistChipDefaults.assistChipColors(
            labelColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The select-all icon is tinted with the accent, while the clear icon on the other chip
        // keeps the default tint. Both icons have a null content description, so the labels carry
        // the meaning.
        AssistChip(
            onClick = onSelectAll,
            label = { Text("Seleziona tutte", maxLines = 1) },
            leadingIcon = { Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = accent) },
            colors = selectAllChipColors
        )

        // Destra: Deseleziona tutte
        val selectNoneChipColors = AssistChipDefaults.assistChipColors(
            labelColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
        AssistChip(
            onClick = onSelectNone,
            label = { Text("Deseleziona tutte", maxLines = 1) },
            leadingIcon = { Icon(Icons.Outlined.Clear, contentDescription = null) },
            colors = selectNoneChipColors
        )
    }
}

/** Utility click senza ripple, per il backdrop. */
@Composable
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Because this is created inside composed, each element that uses the modifier remembers its
    // own interaction source.
    val interaction = remember { MutableInteractionSource() }
    // indication = null removes the ripple, so tapping the backdrop gives no visual feedback
    // before onDismiss runs.
    this.clickable(
        interactionSource = interaction,
        indication = null,
        onClick = { onClick() }
    )
}

/**
 * The preview renders the content with four fixed lines, two of them marked as printed, and no-op
 * callbacks. Since canPrintCurrentSequence is true, the helper text stays hidden.
 */
@Composable
@ThemePreviews
fun OrderChecklistSheetContentPreview() {
    val fake = listOf(
        UiLine(1, "Pizza Margherita", 2.0, alreadyPrinted = true),
        UiLine(2, "Birra 0.5L", 3.0, alreadyPrinted = false),
        UiLine(3, "Patatine fritte", 1.0, alreadyPrinted = true),
        UiLine(4, "Acqua naturale", 2.0, alreadyPrinted = false),
    )
    Surface(tonalElevation = 0.dp) {
        OrderChecklistSheetContent(
            referenceId = 112,
            operatorName = "Mario Rossi",
            accent = MaterialTheme.colorScheme.tertiary,
            lines = fake,
            wantAll = false,
            includeAlreadyPrinted = false,
            onToggleWantAll = {},
            onToggleIncludePrinted = {},
            canPrintCurrentSequence = true,
            onPrintCurrentSequence = {},
            onDismiss = {},
            onPrintSelected = {}
        )
    }
}

/**
 * The preview shows a single checked, already-printed row, so both the printer icon and the
 * accent-coloured checkbox are visible.
 */
@ThemePreviews
@Composable
fun OrderChecklistRowPreview() {
    Surface {
        OrderChecklistRow(
            label = "Lasagna al forno",
            quantity = 1.0,
            checked = true,
            alreadyPrinted = true,
            accent = MaterialTheme.colorScheme.primary,
            onToggle = {}
        )
    }
}
