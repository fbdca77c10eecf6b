/*
 * Supplies a shared composable lambda that renders the localized start-using-app text inside a
 * row-scoped slot, such as button content.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import it.solvatia.talritec.features.startup.wizard.R

/**
 * As a top-level val, this lambda is created once, so every caller receives the same instance
 * instead of a new one.
 */
internal val startUsingAppButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.feature_startup_wizard_start_using_app))
}
