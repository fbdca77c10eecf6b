/*
 * Carries an optional value for each of eleven shared settings; every field defaults to null, so a
 * caller passes only the settings it supplies.
 */
package it.solvatia.talritec.features.settings

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.models.usecase.FunctionalityMode

/**
 * As a data class, instances with equal field values are equal, and copy() can add fields to an
 * existing set of updates.
 */
data class SharedConfigUpdates(
    val statusMode: StatusConfigType? = null,
    val blockAfterCompletion: Boolean? = null,
    val statusColorOverrides: StatusColorOverrides? = null,
    val statusCustomizationEnabled: Boolean? = null,
    val fontSize: FontSize? = null,
    val disableSequence: Boolean? = null,
    val autoCompleteOrders: Boolean? = null,
    val keepOrdersWithCompletedLines: Boolean? = null,
    val mode: FunctionalityMode? = null,
    val completeLinesOnCustomPrint: Boolean? = null,
    val enableWaiterCall: Boolean? = null,
)
