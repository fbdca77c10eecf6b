/*
 * Maps navigation content, selected item and indicator colors to Material theme roles; being
 * composable, each reads the current colorScheme, so the values follow theme changes.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object KmNavigationDefaults {
    @Composable
    fun navigationContentColor() = MaterialTheme.colorScheme.onSurfaceVariant

    @Composable
    fun navigationSelectedItemColor() = MaterialTheme.colorScheme.onPrimaryContainer

    @Composable
    fun navigationIndicatorColor() = MaterialTheme.colorScheme.primaryContainer
}
