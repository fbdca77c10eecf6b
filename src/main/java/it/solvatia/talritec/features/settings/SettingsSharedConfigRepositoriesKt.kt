/*
 * Merges the stored shared configuration with caller overrides into one UpsertSharedConfigRequest.
 * The extension reads a single current value from each of the five repository flows, then builds
 * the request field by field, so the result reflects the stored values at call time plus any
 * non-null updates.
 */
@file:JvmName("SettingsSharedConfigRepositoriesKt")

package it.solvatia.talritec.features.settings

import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest

import kotlinx.coroutines.flow.first

/**
 * Costruisce una richiesta condivisa complessiva partendo dai repository locali.
 *
 * I valori non nulli di `updates` sostituiscono quelli letti dai repository.
 */
suspend fun SettingsSharedConfigRepositories.buildSharedConfigRequest(
    updates: SharedConfigUpdates = SharedConfigUpdates(),
): UpsertSharedConfigRequest {
    // Each first() suspends until its flow emits, then stops collecting; the reads run one after
    // another in this order, not concurrently.
    val statusSnapshot = status.statusConfig.first()
    val uiSnapshot = ui.uiConfig.first()
    val operabilitySnapshot = operability.operabilityConfig.first()
    val ordersSnapshot = orders.orderConfig.first()
    val printerSnapshot = printer.printerConfig.first()

    // Each field uses elvis, so a null update falls back to the snapshot: with updates.fontSize
    // null and a stored fontSize of 14, the request carries 14. The operability snapshot supplies
    // both disableSequence and mode, and enableWaiterCall is copied from updates with no
    // repository fallback.
    return UpsertSharedConfigRequest(
        statusMode = updates.statusMode ?: statusSnapshot.statusConfigType,
        blockAfterCompletion = updates.blockAfterCompletion
            ?: statusSnapshot.blockProgressionAfterCompletion,
        statusColorOverrides = updates.statusColorOverrides ?: statusSnapshot.statusColorOverrides,
        statusCustomizationEnabled = updates.statusCustomizationEnabled
            ?: statusSnapshot.statusCustomizationEnabled,
        fontSize = updates.fontSize ?: uiSnapshot.fontSize,
        disableSequence = updates.disableSequence ?: operabilitySnapshot.disableSequence,
        autoCompleteOrders = updates.autoCompleteOrders ?: operabilitySnapshot.autoCompleteOrders,
        keepOrdersWithCompletedLines = updates.keepOrdersWithCompletedLines
            ?: ordersSnapshot.keepOrdersWithCompletedLines,
        mode = updates.mode ?: operabilitySnapshot.mode,
        completeLinesOnCustomPrint = updates.completeLinesOnCustomPrint
            ?: printerSnapshot.completeLinesOnCustomPrint,
        enableWaiterCall = updates.enableWaiterCall,
    )
}
