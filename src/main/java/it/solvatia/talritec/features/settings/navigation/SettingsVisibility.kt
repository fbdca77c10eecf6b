package it.solvatia.talritec.features.settings.navigation

import it.solvatia.talritec.core.common.ApplicationMode

/**
 * Returns the settings destinations that are always visible and accessible in the given application mode.
 */
fun settingsDestinationsFor(mode: ApplicationMode): List<SettingsLevelDestination> {
    // Keeps enum declaration order, so the listed destinations appear in the order of
    // SettingsLevelDestination.entries.
    return SettingsLevelDestination.entries
        .filter { it.isAlwaysVisible && canAccessSettingsDestination(it, mode) }
}

/**
 * Mode policy for settings destinations.
 * MCQ, logs and waiter call sections are only accessible in SERVER mode.
 */
fun canAccessSettingsDestination(
    destination: SettingsLevelDestination,
    mode: ApplicationMode,
): Boolean {
    return when (destination) {
        // Any destination not listed here is allowed in every mode; a new server-only destination
        // must be added to this branch.
        SettingsLevelDestination.MCQ,
        SettingsLevelDestination.LOGS,
        SettingsLevelDestination.WAITER_CALL,
            -> mode == ApplicationMode.SERVER

        else -> true
    }
}
