/*
 * Maps the four status color override fields one-to-one between the app model and the stored
 * proto, in both directions, for the read and write paths of the status config.
 */
package it.solvatia.talritec.core.datastore

import it.solvatia.talritec.core.models.app.StatusColorOverrides

internal fun StatusColorOverridesProto.toModel() = StatusColorOverrides(
    requested = requested,
    requestedProcessing = requestedProcessing,
    processing = processing,
    completed = completed
)

/**
 * Builds a new proto from all four model fields, so no field keeps its earlier stored value.
 */
internal fun StatusColorOverrides.toProto(): StatusColorOverridesProto {
    return StatusColorOverridesProto.newBuilder()
        .setRequested(requested)
        .setRequestedProcessing(requestedProcessing)
        .setProcessing(processing)
        .setCompleted(completed)
        .build()
}
