/*
 * Forwards checklist effects to the view model's UI event stream, turning each snackbar effect
 * into a snackbar UI event with the same message.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.features.orders.checklist.ChecklistEffect

import kotlinx.coroutines.flow.FlowCollector

private class ChecklistEffectCollector(
    private val model: OrdersViewModel,
) : FlowCollector<ChecklistEffect> {

    override suspend fun emit(value: ChecklistEffect) {
        when (value) {
            is ChecklistEffect.ShowSnackbar ->
                model._uiEvents.emit(UiEvent.ShowSnackbar(value.message))
        }
    }
}

internal fun checklistEffectCollector(model: OrdersViewModel): FlowCollector<ChecklistEffect> = ChecklistEffectCollector(model)
