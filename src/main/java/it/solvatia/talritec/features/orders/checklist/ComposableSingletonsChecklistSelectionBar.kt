/*
 * Supplies a sample ChecklistSelectionBar whose select-printable and select-none actions do
 * nothing, tinted with the theme's primary color.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val selectionBarPreview =
    @Composable {
        ChecklistSelectionBar(
            actions =
                ChecklistSelectionActions(
                    onSelectPrintable = {},
                    onSelectNone = {},
                ),
            accent = MaterialTheme.colorScheme.primary,
        )
    }
