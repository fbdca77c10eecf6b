/*
 * Holds the settings for a shared-config upsert as one serializable value. Every property has a
 * default, so a request can be built or decoded from any subset of its fields.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.config

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, any field missing from the input takes its default here.
 * enableWaiterCall alone defaults to null, so leaving it out stays distinguishable from an
 * explicit false.
 */
@Serializable
data class UpsertSharedConfigRequest(
    val statusMode: StatusConfigType = StatusConfigType.BASIC,
    val blockAfterCompletion: Boolean = false,
    val statusColorOverrides: StatusColorOverrides = StatusColorOverrides(),
    val statusCustomizationEnabled: Boolean = false,
    val fontSize: FontSize = FontSize.M,
    val disableSequence: Boolean = false,
    val autoCompleteOrders: Boolean = false,
    val keepOrdersWithCompletedLines: Boolean = false,
    val mode: FunctionalityMode = FunctionalityMode.DIVIDED_ORDER,
    val completeLinesOnCustomPrint: Boolean = false,
    val enableWaiterCall: Boolean? = null
)
