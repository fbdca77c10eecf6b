/*
 * Wraps a SettingsState as a plain function value, so code expecting a destination callback can
 * navigate: each call forwards the destination to that state's navigateToSettings.
 */
package it.solvatia.talritec.features.settings

import it.solvatia.talritec.features.settings.navigation.SettingsLevelDestination
import it.solvatia.talritec.features.settings.navigation.SettingsState

/**
 * Bound reference to [SettingsState.navigateToSettings].
 */
internal class NavigateToSettingsReference(
    private val state: SettingsState,
) : (SettingsLevelDestination) -> Unit {
    override fun invoke(destination: SettingsLevelDestination) {
        state.navigateToSettings(destination)
    }
}
