/*
 * One-shot orders UI events; the only kind shows a snackbar carrying a UiText message.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.designsystem.settings.UiText

sealed interface UiEvent {
    data class ShowSnackbar(val message: UiText) : UiEvent
}
