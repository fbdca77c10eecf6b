/*
 * Stacks a sequence header above four sample checklist rows, so each order line status can be seen
 * together in one column. Every sample line is a ChecklistUiLine with a fixed id, description,
 * quantity and status. Only the first row is checked. All rows share the theme's primary accent
 * and a no-op toggle.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType

internal val rowPreview =
    @Composable {
        // Top arrangement and Start alignment stack the items from the top-left with no extra
        // spacing between them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The sequence line has quantity 0.0 and type SEQUENCE. It goes to SequenceHeaderRow,
            // which takes no checked state or toggle.
            SequenceHeaderRow(
                line =
                    ChecklistUiLine(
                        id = 100,
                        description = "Sequenza 1",
                        quantity = 0.0,
                        status = OrderLineStatus.COMPLETED,
                        type = OrderLineType.SEQUENCE,
                    ),
            )
            // The item rows leave out type, so they get ChecklistUiLine's default. This requested
            // line, with quantity 2.0, is the only checked row.
            ChecklistRow(
                line =
                    ChecklistUiLine(
                        id = 1,
                        description = "Coca-Cola 33cl",
                        quantity = 2.0,
                        status = OrderLineStatus.REQUESTED,
                    ),
                checked = true,
                accent = MaterialTheme.colorScheme.primary,
                onToggle = {},
            )

            // A processing line, unchecked, with quantity 1.0.
            ChecklistRow(
                line =
                    ChecklistUiLine(
                        id = 2,
                        description = "Hamburger con patatine fritte",
                        quantity = 1.0,
                        status = OrderLineStatus.PROCESSING,
                    ),
                checked = false,
                accent = MaterialTheme.colorScheme.primary,
                onToggle = {},
            )

            // A completed line, unchecked. Compare it with the completed sequence header above.
            ChecklistRow(
                line =
                    ChecklistUiLine(
                        id = 3,
                        description = "Tiramisù",
                        quantity = 1.0,
                        status = OrderLineStatus.COMPLETED,
                    ),
                checked = false,
                accent = MaterialTheme.colorScheme.primary,
                onToggle = {},
            )

            // A canceled line, unchecked, which rounds out the four statuses in the sample.
            ChecklistRow(
                line =
                    ChecklistUiLine(
                        id = 4,
                        description = "Pizza cancellata",
                        quantity = 1.0,
                        status = OrderLineStatus.CANCELED,
                    ),
                checked = false,
                accent = MaterialTheme.colorScheme.primary,
                onToggle = {},
            )
        }
    }
