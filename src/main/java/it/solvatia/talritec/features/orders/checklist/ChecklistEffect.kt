/*
 * Sealed set of checklist effects whose only member asks for a snackbar showing a UiText message.
 */
package it.solvatia.talritec.features.orders.checklist

import it.solvatia.talritec.core.designsystem.settings.UiText

sealed interface ChecklistEffect {
    data class ShowSnackbar(val message: UiText) : ChecklistEffect
}
