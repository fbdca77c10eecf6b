/*
 * Two KmEnvironment extensions: one converts it into a nested map under TelemetryConstants keys,
 * and the other picks a client id.
 */
@file:JvmName("TelemetryEnvironmentKt")

package it.talritec.core.telemetry

/**
 * Null names stay as null values, hence Any?; clients become a list of id/name maps in the order
 * the clients collection yields them.
 */
fun KmEnvironment.toSentryContextData(): Map<String, Any?> {
    return mapOf(
        TelemetryConstants.TENANT_ID to tenantId,
        TelemetryConstants.PARTICIPANTS to
            mapOf(
                TelemetryConstants.DATA_PROVIDER to
                    mapOf(
                        TelemetryConstants.ID to dataProvider.id,
                        TelemetryConstants.NAME to dataProvider.name,
                    ),
                TelemetryConstants.SERVER_KM to
                    mapOf(
                        TelemetryConstants.ID to server.id,
                        TelemetryConstants.NAME to server.name,
                    ),
                TelemetryConstants.CLIENTS_KM to
                    clients.map { participant ->
                        mapOf(
                            TelemetryConstants.ID to participant.id,
                            TelemetryConstants.NAME to participant.name,
                        )
                    },
            ),
    )
}

/** The lowest client id, or null when there are no clients. */
fun KmEnvironment.primaryClientId(): String? {
    // Ids compare as strings, so between "10" and "9" the result is "10".
    return clients.map(KmParticipant::id).minOrNull()
}
