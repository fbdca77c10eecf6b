package it.solvatia.talritec.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.features.settings.navigation.rememberSettingsState
import it.solvatia.talritec.features.settings.navigation.settingsDestinationsFor

/**
 * Entry point della feature `settings`.
 *
 * Monta il contenitore delle impostazioni con le destinazioni disponibili per la modalita
 * applicativa ricevuta; se la modalita e nulla si usa quella client.
 */
@Composable
fun SettingsScreen(
    mode: ApplicationMode?,
    modifier: Modifier = Modifier,
) {
    val settingsState = rememberSettingsState()
    // Keyed on mode, so the destination list is recomputed only when the mode changes. A null mode
    // falls back to CLIENT for this lookup only.
    val availableDestinations = remember(mode) {
        settingsDestinationsFor(mode = mode ?: ApplicationMode.CLIENT)
    }

    // The original, possibly null, mode is passed on, not the CLIENT fallback.
    TopLevelSettingsScreen(
        settingsState = settingsState,
        mode = mode,
        settingsDestinations = availableDestinations,
        modifier = modifier,
    )
}
