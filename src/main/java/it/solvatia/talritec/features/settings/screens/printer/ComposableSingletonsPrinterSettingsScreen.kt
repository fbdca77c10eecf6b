/*
 * Defines two reusable composable labels for printer settings actions, each showing one localized
 * string.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import it.solvatia.talritec.features.settings.R

/**
 * The RowScope receiver lets this fill a button's content slot; maxLines = 1 keeps the label on
 * one line.
 */
internal val saveLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.feature_settings_printer_save), maxLines = 1)
}

internal val resetToDefaultsLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.feature_settings_printer_reset_to_defaults), maxLines = 1)
}
