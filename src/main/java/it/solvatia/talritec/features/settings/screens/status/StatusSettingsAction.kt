/*
 * Lists the actions the status settings screen can send. Because the interface is sealed, a when
 * over it can cover every case without an else branch.
 */
package it.solvatia.talritec.features.settings.screens.status

import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType

sealed interface StatusSettingsAction {
    data class ChangeType(val type: StatusConfigType) : StatusSettingsAction
    data class ToggleBlockAfterCompletion(val enabled: Boolean) : StatusSettingsAction
    /**
     * Changes the color of a single status, with the color given as a String rather than a Color.
     */
    data class UpdateStatusColor(
        val status: OrderLineStatus,
        val color: String
    ) : StatusSettingsAction

    /**
     * Carries a whole StatusColorOverrides at once, unlike UpdateStatusColor, which changes one
     * status.
     */
    data class SaveStatusColorOverrides(
        val overrides: StatusColorOverrides
    ) : StatusSettingsAction

    data class ToggleStatusCustomizationEnabled(val enabled: Boolean) :
        StatusSettingsAction

    data class ToggleKeepOrdersWithCompletedLines(val enabled: Boolean) : StatusSettingsAction
}
