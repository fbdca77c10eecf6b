package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable

// Chip shown inside the animated area that prints the current sequence.
private class PrintSequenceChip(
    private val onPrintCurrentSequence: () -> Unit,
    private val label: @Composable () -> Unit
) {
    /**
     * Tapping calls onPrintCurrentSequence directly, and the label comes from the caller, so the
     * chip itself holds no state.
     */
    @Composable
    fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        AssistChip(
            onClick = onPrintCurrentSequence,
            label = label
        )
    }
}
