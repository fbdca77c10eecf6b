/*
 * Lists the three roles a participant can have: server, data provider and client.
 */
package it.talritec.core.telemetry

enum class ParticipantType {
    SERVER_KM,
    DATA_PROVIDER,
    CLIENT_KM,
}
