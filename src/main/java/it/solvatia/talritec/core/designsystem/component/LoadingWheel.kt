package it.solvatia.talritec.core.designsystem.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Indeterminate progress indicator announced with [contentDescription]. */
@Composable
fun KmLoadingWheel(
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    CircularProgressIndicator(
        modifier = modifier.semantics { this.contentDescription = contentDescription },
        color = MaterialTheme.colorScheme.primary,
    )
}
