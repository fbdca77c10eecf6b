/*
 * Holds two reusable composable lambdas: a semi-bold close label, and a sample footer that renders
 * ChecklistFooter with three selected items and no-op callbacks.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import it.solvatia.talritec.features.orders.R

/**
 * The RowScope receiver lets this lambda fill a slot that expects Row content, such as a Material
 * button's content.
 */
internal val closeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.orders_action_close),
        fontWeight = FontWeight.SemiBold,
    )
}

internal val footerPreview =
    @Composable {
        ChecklistFooter(
            hasSelection = true,
            accent = MaterialTheme.colorScheme.primary,
            onDismiss = {},
            onPrint = {},
            selectedCount = 3,
        )
    }
