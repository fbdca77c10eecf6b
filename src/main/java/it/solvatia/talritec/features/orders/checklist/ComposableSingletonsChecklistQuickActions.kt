/*
 * Supplies a sample ChecklistQuickActions built from previewChecklistState, with five no-op
 * callbacks passed by position to ChecklistCallbacks.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val quickActionsPreview =
    @Composable {
        ChecklistQuickActions(
            state = previewChecklistState(),
            callbacks = ChecklistCallbacks({}, {}, {}, {}, {}),
        )
    }
