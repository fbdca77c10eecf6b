/*
 * Renders the body of an order's checklist sheet as a private class that implements a composable
 * lambda, so an instance can be invoked wherever a `@Composable () -> Unit` is expected. The
 * `checks` snapshot map, keyed by line id, is the shared selection state: select-all/none and each
 * row checkbox write to it, while the rows and the print button read from it. The filter chips and
 * the print-current-sequence button only report clicks through callbacks, so the caller owns those
 * flags. Printing passes the ids of the checked lines to `onPrintSelected`, in the order of
 * `lines`.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.KmFilterChip
import it.solvatia.talritec.features.orders.R

/**
 * Contenuto del checklist sheet di un ordine: intestazione, chip di filtro,
 * barra di selezione, elenco delle righe e pulsanti annulla/stampa.
 */
private class OrderChecklistSheetBody(
    private val referenceId: Int,
    private val operatorName: String,
    private val lines: List<UiLine>,
    private val checks: SnapshotStateMap<Int, Boolean>,
    private val accent: Color,
    private val showSequences: Boolean,
    private val onToggleSequences: () -> Unit,
    private val showNotifications: Boolean,
    private val onToggleNotifications: () -> Unit,
    private val canPrintCurrentSequence: Boolean,
    private val onPrintCurrentSequence: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPrintSelected: (List<Int>) -> Unit,
    private val haptics: HapticFeedback,
) : @Composable () -> Unit {

    /**
     * Lays everything out in one Column. Because `checks` is snapshot state, writes to it
     * recompose the checkboxes and the print button's enabled state. The other constructor values
     * are fixed for the lifetime of this instance.
     */
    @Composable
    override fun invoke() {
    // Header — titolo + sottotitolo operatore.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
       // Formats `referenceId` into the order-title resource and keeps it to one line, ending with
       // an ellipsis when it is too long.
       Text(
          text = stringResource(R.string.orders_prefix_order, referenceId),
          style = MaterialTheme.typography.titleLarge,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
       )
       Spacer(Modifier.height(4.dp))
       Text(
          text = operatorName,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodyMedium,
       )
       Spacer(Modifier.height(12.dp))

       // Chip-bar: toggle Sequenze / Notifiche + pulsante "stampa sequenza
       // corrente", visibile solo quando la stampa è possibile.
       Row(
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.Top,
          modifier = Modifier
             .fillMaxWidth()
             .clip(MaterialTheme.shapes.large)
             .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
             .padding(horizontal = 12.dp, vertical = 8.dp),
       ) {
          // `onSelectedChange` ignores the new value and just calls the toggle. The chip's
          // `selected` state therefore changes only when the caller flips `showSequences` and
          // builds a new body.
          KmFilterChip(
             selected = showSequences,
             label = { Text(stringResource(R.string.orders_checklist_filter_sequences)) },
             onSelectedChange = { onToggleSequences() },
          )
          // Works the same way as the sequences chip: the caller must flip `showNotifications` in
          // response to `onToggleNotifications`.
          KmFilterChip(
             selected = showNotifications,
             label = { Text(stringResource(R.string.orders_checklist_filter_notifications)) },
             onSelectedChange = { onToggleNotifications() },
          )
          // Animates the button in and out whenever `canPrintCurrentSequence` changes, rather than
          // just leaving it disabled.
          AnimatedVisibility(
             visible = canPrintCurrentSequence,
          ) {
             Button(
                onClick = onPrintCurrentSequence,
                colors = ButtonDefaults.filledTonalButtonColors(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
             ) {
                Text(
                   text = stringResource(R.string.orders_checklist_print_last_sequence),
                   style = MaterialTheme.typography.labelMedium,
                )
             }
          }
       }

       // SelectionBar (below) writes true or false for every id in `lines`, overwriting existing
       // entries and adding missing ones. The haptic pulse fires before the writes.
       Spacer(Modifier.height(8.dp))
       // Bottoni "seleziona/deseleziona tutti", con feedback aptico.
       SelectionBar(
          onSelectAll = {
             haptics.performHapticFeedback(HapticFeedbackType.LongPress)
             lines.forEach { checks[it.id] = true }
          },
          onSelectNone = {
             haptics.performHapticFeedback(HapticFeedbackType.LongPress)
             lines.forEach { checks[it.id] = false }
          },
          accent = accent,
       )

       // `weight(1f)` makes the list fill the height left between the header and the button row,
       // so the buttons stay on screen however many lines there are.
       LazyColumn(
          modifier = Modifier
             .weight(1f)
             .padding(top = 8.dp, bottom = 8.dp),
          contentPadding = PaddingValues(bottom = 8.dp),
       ) {
          // Keys each row by line id so rows keep their identity when `lines` changes. LazyColumn
          // requires these keys to be unique, so two lines with the same id would fail.
          items(
             items = lines,
             key = { it.id },
          ) { line ->
             val checked = checks[line.id] ?: false
             // The `checked` value used here defaults to false for ids that are not yet in
             // `checks`. Ticking a checkbox stores that id's entry directly.
             ListItem(
                headlineContent = { Text(line.productName, maxLines = 2) },
                supportingContent = {
                   Row(
                      verticalAlignment = Alignment.CenterVertically,
                      horizontalArrangement = Arrangement.spacedBy(8.dp),
                   ) {
                      // Shows the quantity with a multiplication sign; for example, quantity 3
                      // displays as "×3".
                      Text("×${line.quantity}")
                      // The variant segment appears only when `variantName` is non-null.
                      line.variantName?.let { v ->
                         Text(
                            "· $v",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                         )
                      }
                      // Visibility depends on the `hasAddingredients` flag, while the number shown
                      // is the list size. For example, two added ingredients display as "+ 2" in
                      // the accent colour.
                      if (line.hasAddingredients) {
                         Text(
                            "+ " + line.addingredients.size,
                            color = accent,
                            style = MaterialTheme.typography.bodyMedium,
                         )
                      }
                   }
                },
                trailingContent = {
                   Checkbox(
                      checked = checked,
                      onCheckedChange = { checks[line.id] = it },
                   )
                },
             )
          }
       }

       // Bottom action row. Each button gets `weight(1f)`, so the two buttons split the width
       // equally.
       Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.Top,
       ) {
          OutlinedButton(
             onClick = onDismiss,
             modifier = Modifier.weight(1f),
          ) { Text(stringResource(R.string.orders_cancel)) }
          // Builds the payload from `lines`, not from the map. For example, with ids [5, 7, 9] and
          // checks {5: true, 7: false, 9: true}, it sends [5, 9]. The button is enabled whenever
          // any value in `checks` is true.
          Button(
             onClick = {
                onPrintSelected(lines.filter { checks[it.id] == true }.map { it.id })
             },
             modifier = Modifier.weight(1f),
             enabled = checks.values.any { it },
          ) {
             // The icon has no content description because the text label next to it carries the
             // meaning.
             Icon(Icons.Outlined.Print, contentDescription = null)
             Spacer(Modifier.width(6.dp))
             Text(stringResource(R.string.orders_checklist_print))
          }
       }
    }
    }

}
