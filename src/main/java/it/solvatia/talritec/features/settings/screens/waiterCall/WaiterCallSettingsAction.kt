/*
 * User intents from the waiter-call settings screen: toggling the feature and editing the message
 * template.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

sealed interface WaiterCallSettingsAction {
    data class ToggleEnabled(
        val enabled: Boolean,
    ) : WaiterCallSettingsAction

    data class ChangeMessageTemplate(
        val value: String,
    ) : WaiterCallSettingsAction
}
