/*
 * Provides a themed close icon and a sample ChecklistHeader filled with fixed values, both kept as
 * top-level composable lambdas.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.features.orders.R

/**
 * The close string resource serves as the content description, so accessibility services announce
 * the same text the close label shows.
 */
internal val closeIconPreview: @Composable (() -> Unit) =
    {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(R.string.orders_action_close),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

/**
 * With three of seven lines selected, the header shows a partial selection.
 */
internal val headerPreview =
    @Composable {
        ChecklistHeader(
            referenceId = 11,
            operatorName = "CASSA",
            accent = MaterialTheme.colorScheme.primary,
            selectedCount = 3,
            totalCount = 7,
            onDismiss = {},
        )
    }
